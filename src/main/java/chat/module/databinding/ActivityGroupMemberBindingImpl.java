/*
 * Fills the fields of ActivityGroupMemberBinding from a view tree built from its layout. Five view
 * ids get the slots 1 to 5 in a static table; mapBindings collects them with the root at slot 0,
 * and the private constructor casts each slot, wrapping the included block in its own
 * SearchNoresultLayoutBinding. No variables or observed fields exist, so mDirtyFlags alone records
 * whether a pass is pending, guarded by the object's lock.
 */
package chat.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.module.R;

public class ActivityGroupMemberBindingImpl extends ActivityGroupMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the include is reached through its id in sViewsWithIds, not through an
        // include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        // Slot 2 holds the root view of the included layout, not a plain view of this one.
        sViewsWithIds.put(R.id.noresult_layout, 2);
        sViewsWithIds.put(R.id.tv_member_search, 3);
        sViewsWithIds.put(R.id.iv_line, 4);
        sViewsWithIds.put(R.id.rv_members, 5);
    }
    // all bits set: everything needs binding
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityGroupMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGroupMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes a nested binding via SearchNoresultLayoutBinding.bind, or null when that
        // view is missing; the other slots are cast straight to their field types.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (bindings[2] != null) ? SearchNoresultLayoutBinding.bind((View) bindings[2]) : null
            , (com.dalvotor.lib.indexlist.IndexStickyView) bindings[5]
            , (android.view.View) bindings[1]
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[3]
            );
        // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a pass scheduled, so hasPendingBindings reports true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, since the layout binds no expressions.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still owed; the lock matches the one in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and true is returned for any
        // input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is returned for every field id.
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
