/*
 * Binds the activity_my_gift layout. mapBindings gathers five views in one pass, with the
 * RelativeLayout root in slot 0 and the title bar, app bar, tab layout and pager in slots 1 to 4.
 * The constructor gives those four to the parent in that class's parameter order and keeps the
 * root here. No variables or expressions are bound, so invalidateAll and executeBindings only set
 * and clear one dirty bit.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.dalvotor.gaga.find.R;

public class ActivityMyGiftBindingImpl extends ActivityMyGiftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of these puts rather than the parent's parameter order.
        // For example, appbar is slot 2 but is the first view argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.tablayout_x, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityMyGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 5 covers the root in slot 0 plus the four id slots 1 to 4. The highest index read
        // below is bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[1]
            , (com.dalvotor.lib.tablayout.XTabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root RelativeLayout's tag before setRootTag links root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit. Calling this from the constructor leaves a rebind
                // pending until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero flags, including the all-bits-set value present before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate, so clearing the flags under the same lock completes the
        // rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
