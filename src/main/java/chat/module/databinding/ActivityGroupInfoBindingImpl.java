/*
 * Connects the views of one layout to the fields of ActivityGroupInfoBinding. A static table gives
 * sixteen view ids the slots 1 to 16, mapBindings fills a 17-slot array with the root in slot 0,
 * and the private constructor casts each slot into the matching parent field. The layout has no
 * variables and no observed fields, so the only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.R;

public class ActivityGroupInfoBindingImpl extends ActivityGroupInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here, so every view is found by its id alone.
        sIncludes = null;
        // Each id maps to its index in the bindings array, and index 0 is kept for the root; for
        // example R.id.layout_title lands in slot 1 and R.id.tv_group_request in slot 16, the last
        // one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.scrollMain, 2);
        sViewsWithIds.put(R.id.ll_group_head_layout, 3);
        sViewsWithIds.put(R.id.ri_group_avatar, 4);
        sViewsWithIds.put(R.id.title_me, 5);
        sViewsWithIds.put(R.id.ll_groupnumber, 6);
        sViewsWithIds.put(R.id.tv_group_set_groupno, 7);
        sViewsWithIds.put(R.id.tv_group_set_groupno_value, 8);
        sViewsWithIds.put(R.id.tv_group_set_groupdes_value, 9);
        sViewsWithIds.put(R.id.rl_group_set_gm, 10);
        sViewsWithIds.put(R.id.tv_group_set_gm, 11);
        sViewsWithIds.put(R.id.tv_group_set_gm_value, 12);
        sViewsWithIds.put(R.id.rl_group_set_groupmem, 13);
        sViewsWithIds.put(R.id.tv_group_set_groupmem, 14);
        sViewsWithIds.put(R.id.tv_group_set_groupmem_value, 15);
        sViewsWithIds.put(R.id.tv_group_request, 16);
    }
    // all bits set: everything needs binding
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityGroupInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: the root at index 0 plus the sixteen ids at 1 through 16, so the
        // highest index in sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityGroupInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is tracked; each slot is cast in the
        // parent constructor's parameter order, so a slot holding another view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dalvotor.lib.res.widget.imageview.CardImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on its root before setRootTag records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the first scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked; the lock keeps this
                // write in step with the reads and clears in the other two methods.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the pass it schedules ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, whether the initial -1 or the 1 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is ignored and true is still returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is ever acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            // From here on hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
