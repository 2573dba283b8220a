/*
 * Binds the attention list screen's layout to three views and tracks whether a rebind is pending.
 * The static table gives three view ids slots 1 to 3 in the array that mapBindings fills, and slot
 * 0 holds the root ConstraintLayout. The private constructor casts those slots and passes the
 * list, refresh layout and title bar to the superclass. mDirtyFlags is read and written under
 * synchronized(this): invalidateAll sets it, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package com.dalvotor.gaga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gagahi.R;

public class MineActivityAttentionBindingImpl extends MineActivityAttentionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are the indices the private constructor reads back from the bindings
        // array, so a changed slot needs the matching cast changed too.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.listSmartRefresh, 2);
        sViewsWithIds.put(R.id.listRecyclerView, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineActivityAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is root slot 0 plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineActivityAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag on the root container is cleared, and then setRootTag ties the binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting mask with bit 0 and schedules the first rebind.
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
            // No variables are bound, so there is nothing to push to the views and the pass only
            // clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // Starts with every flag set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
