/*
 * Concrete binding for fragment_guardian_level. The constructor maps the root's tagged views into
 * an array, passes four of them to the parent's fields, keeps the root scroll view and marks
 * itself dirty. Dirty state lives in mDirtyFlags, guarded by synchronizing on this. invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without changing any view.
 */
package com.dalvotor.gaga.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.live.R;

public class FragmentGuardianLevelBindingImpl extends FragmentGuardianLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; slot 0 is the root, so mapBindings
        // is asked for five entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.tv_guard_privilege_title, 2);
        sViewsWithIds.put(R.id.rv_guard_privilege, 3);
        sViewsWithIds.put(R.id.tv_guard_open_now, 4);
    }
    @NonNull
    private final com.dalvotor.lib.res.widget.nestedscrollview.DalvotorNestedScrollView mboundView0;

    public FragmentGuardianLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGuardianLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent constructor's parameter order, not slot order: slot 3
        // (rv_guard_privilege) comes second and slot 2 (tv_guard_privilege_title) goes last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.dalvotor.lib.res.widget.nestedscrollview.DalvotorNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings returns true until executeBindings runs.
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
            // Returns true for every variableId without storing anything.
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

    /**
     * This initializer runs after the parent constructor returns and before the constructor body,
     * so invalidateAll in the constructor replaces the all-ones value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
