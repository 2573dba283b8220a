/*
 * Builds the concrete binding for mine_activity_dress_up. mapBindings walks the inflated tree once
 * and places each view whose id is listed in sViewsWithIds at that index of a five-slot array. The
 * private constructor then hands those slots to the MineActivityDressUpBinding fields. The layout
 * declares no variables or observable fields, so the dirty-flag methods only record whether the
 * scheduled rebind has run. mDirtyFlags is read and written under the instance lock because the
 * rebind runs later on the UI thread.
 */
package com.dalvotor.gaga.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineActivityDressUpBindingImpl extends MineActivityDressUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is kept for the root view, so ids start at 1; the array size 5 passed to
        // mapBindings is these four ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.iv_back, 1);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.tab_layout, 2);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.btn_right, 3);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings returns the views by index; for example, the view with id btn_right lands in
     * bindings[3].
     */
    public MineActivityDressUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineActivityDressUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the index order: btnRight takes
        // bindings[3] and ivBack takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Slot 0 is always the root, here a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that let mapBindings recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true; 0x1L is the only bit
                // used because nothing else is bound.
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
        // Accepts any variable id and stores nothing, since this binding has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
