/*
 * Builds the face detail binding by walking the inflated view tree once, matching view ids against
 * a static table, and handing the found views to the parent constructor. It also keeps the rebind
 * bookkeeping that ViewDataBinding expects: a dirty-flag word that is set when invalidated and
 * cleared when bindings run. No values are pushed into views, so executing bindings only marks the
 * binding clean.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.R;

public class ActivityLayoutFaceDetailBindingImpl extends ActivityLayoutFaceDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, with slot 0 reserved
        // for the root. The slot numbers must match the bindings[i] casts in the private
        // constructor, or a view lands in the wrong field or the cast fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.con_top, 1);
        sViewsWithIds.put(R.id.title_bg, 2);
        sViewsWithIds.put(R.id.chat_iv_new_face_detail_top, 3);
        sViewsWithIds.put(R.id.chat_face_detail_img_back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.view_bg, 6);
        sViewsWithIds.put(R.id.chat_tv_new_face_detail_header_name, 7);
        sViewsWithIds.put(R.id.chat_tv_new_face_detail_header_price, 8);
        sViewsWithIds.put(R.id.chat_iv_sent_head, 9);
        sViewsWithIds.put(R.id.chat_tv_sent_name, 10);
        sViewsWithIds.put(R.id.chat_send_group, 11);
        sViewsWithIds.put(R.id.chat_con_new_face_top, 12);
        sViewsWithIds.put(R.id.ll_buy, 13);
        sViewsWithIds.put(R.id.ll_price, 14);
        sViewsWithIds.put(R.id.tv_price, 15);
        sViewsWithIds.put(R.id.tv_buy, 16);
        sViewsWithIds.put(R.id.tv_free, 17);
    }

    public ActivityLayoutFaceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root plus the 17 ids above, in slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLayoutFaceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[6]
            );
        // Once the views are mapped, the root's tag is cleared, and setRootTag then stores this
        // binding on the root so it can be fetched from the view later. invalidateAll marks the
        // binding dirty and schedules the first pass.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the single flag this binding uses, and requestRebind arranges for
                // executeBindings to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and any id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so running bindings just clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
