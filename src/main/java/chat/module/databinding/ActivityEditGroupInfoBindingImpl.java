/*
 * Fills the group-info editing binding with the views of its inflated layout and keeps a rebind
 * cycle that writes nothing. mapBindings walks the tree into a nine-slot array. The private
 * constructor passes seven of those slots to the base class in its parameter order, binds the
 * included title layout from slot 1, and keeps the root LinearLayout from slot 0. invalidateAll
 * then sets mDirtyFlags under the instance lock and requests a rebind, and executeBindings later
 * only clears those flags.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.R;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;

public class ActivityEditGroupInfoBindingImpl extends ActivityEditGroupInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 2 because slot 0 (the root) and slot 1 (the included title layout)
        // are found from tags rather than ids.
        sViewsWithIds.put(R.id.ll_upload_group_icon, 2);
        sViewsWithIds.put(R.id.group_icon, 3);
        sViewsWithIds.put(R.id.edit_group_icon_tv, 4);
        sViewsWithIds.put(R.id.et_group_name, 5);
        sViewsWithIds.put(R.id.tv_name_count, 6);
        sViewsWithIds.put(R.id.tv_dec_count, 7);
        sViewsWithIds.put(R.id.et_group_dec, 8);
    }
    // views
    @Nullable
    private final chat.module.databinding.TitleLayoutRightTextBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditGroupInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditGroupInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example, slot 8
        // (et_group_dec) goes second as etGroupDec, and slot 5 goes third as etGroupName.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (CheckEditText) bindings[8]
            , (CheckEditText) bindings[5]
            , (com.dalvotor.lib.res.widget.imageview.CircleImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // When slot 1 is empty the title binding stays null, so any use of mboundView1 must check
        // for null.
        this.mboundView1 = bindings[1] != null ? chat.module.databinding.TitleLayoutRightTextBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
