/*
 * Builds the record binding by mapping the inflated tree into four slots and passing them to the
 * superclass. Two slots come from the id table and two from binding tags. With no variables or
 * observed fields, the dirty flag only records whether a rebind is pending, and executeBindings
 * just clears it.
 */
package com.dalvotor.gaga.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.mine.R;

public class MineActivityRecordBindingImpl extends MineActivityRecordBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set to -1 during construction, then 1 after invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout mboundView0;

    static {
        // Only the recycler view and title get id slots, 2 and 3; slots 0 and 1 come from binding
        // tags, so the count passed below is 4.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_big_title, 3);
    }

    public MineActivityRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MineActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the public FrameLayout rootView, and slot 1 is kept as the private
        // CoordinatorLayout below.
        super(bindingComponent, root, 0, (RecyclerView)bindings[2], (FrameLayout)bindings[0], (TextView)bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (CoordinatorLayout)bindings[1];
        // Both tagged containers have their binding tags cleared once mapping has used them.
        this.mboundView0.setTag((Object)null);
        this.rootView.setTag((Object)null);
        // Attaches this binding to the root view and schedules the first rebind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }
}
