/*
 * Fills ActivityGroupMuteMembersBinding from an inflated view tree. A static table gives nine view
 * ids the slots 1 to 9, mapBindings collects them with the root at slot 0, and the private
 * constructor casts each slot, wrapping slot 1 in a SearchNoresultLayoutBinding. The layout binds
 * no expressions, so mDirtyFlags alone says whether a pass is pending, read and written under the
 * object's lock.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.R;

public class ActivityGroupMuteMembersBindingImpl extends ActivityGroupMuteMembersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include table; the included block is found through its id in slot 1.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the root of the included layout; slots 2 to 9 are views of this layout.
        sViewsWithIds.put(R.id.noresult_layout, 1);
        sViewsWithIds.put(R.id.rl_titlebar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_menu, 5);
        sViewsWithIds.put(R.id.ll_member_search, 6);
        sViewsWithIds.put(R.id.tv_member_search, 7);
        sViewsWithIds.put(R.id.iv_line, 8);
        sViewsWithIds.put(R.id.rv_members, 9);
    }
    // all bits set: everything needs binding
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityGroupMuteMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at index 0 plus nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGroupMuteMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes a nested binding via SearchNoresultLayoutBinding.bind, or null if absent;
        // the others are cast in the parent's parameter order, so a type mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (bindings[1] != null) ? SearchNoresultLayoutBinding.bind((View) bindings[1]) : null
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dalvotor.lib.indexlist.IndexStickyView) bindings[9]
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The root must be a LinearLayout here, unlike the RelativeLayout roots of the two other
        // member layouts.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a pass, so hasPendingBindings is true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used since nothing else can change; the lock keeps it consistent
                // with the reads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, including the initial -1 before the constructor
            // finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set; every id is ignored and true returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change notice is declined with false.
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            // Clearing to 0 ends the pending state until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
