/*
 * Creates the binding for the mine_activity_hobbit view tree. ViewDataBinding.mapBindings gathers
 * the root LinearLayout and three id-tagged views into a four-slot array. The typed views go to
 * the parent constructor, the root is tagged with this binding, and invalidateAll schedules a pass
 * that only resets the dirty flag, since no variables are bound.
 */
package com.dalvotor.gaga.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineActivityHobbitBindingImpl extends MineActivityHobbitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.titleBar, 1);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.select_list, 2);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.list, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineActivityHobbitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineActivityHobbitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is the list view and bindings[2] the select_list view, passed in the
        // parent's list-then-selectList order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set here; any nonzero value makes hasPendingBindings report
                // true until executeBindings resets it.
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
            // Returns true for every id and value without storing anything.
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
     * Initialized to all ones, so a binding is pending from construction onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
