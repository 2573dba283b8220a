/*
 * Binds a coordinator-based purchase layout to typed view fields and holds no data variables. The
 * public constructor lets mapBindings collect the views into a 15-slot array. The private
 * constructor casts each slot and passes most of them to the superclass. It binds the included
 * layouts at slots 2 and 3 when they are present, then marks itself dirty. Because setVariable
 * stores nothing and executeBindings only clears mDirtyFlags, no rebind ever changes a view.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gaga.mine.R;

public class MineActivityVipBuyBindingImpl extends MineActivityVipBuyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array slots, for example R.id.include_bottom to slot 2, which
        // is later wrapped in MineIncludeBottomBinding; slots 0, 1 and 3 are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_bottom, 2);
        sViewsWithIds.put(R.id.nestedscroll, 4);
        sViewsWithIds.put(R.id.vp_scroll, 5);
        sViewsWithIds.put(R.id.recycler_view_info, 6);
        sViewsWithIds.put(R.id.vip_level_tips, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.tv_big_title, 9);
        sViewsWithIds.put(R.id.fl_tab, 10);
        sViewsWithIds.put(R.id.ll_tab, 11);
        sViewsWithIds.put(R.id.tv_tab_svip, 12);
        sViewsWithIds.put(R.id.tv_tab_vip, 13);
        sViewsWithIds.put(R.id.indicator_view, 14);
    }
    // views
    @Nullable
    private final com.dalvotor.gaga.mine.databinding.MineIncludeToolbarShadowBinding mboundView1;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public MineActivityVipBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must exceed the highest slot used, which is 14; a view placed at slot 15
        // would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MineActivityVipBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (bindings[2] != null) ? com.dalvotor.gaga.mine.databinding.MineIncludeBottomBinding.bind((android.view.View) bindings[2]) : null
            , (com.dalvotor.gaga.base.widget.IndicatorView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.flRoot.setTag(null);
        this.mboundView1 = (bindings[3] != null) ? com.dalvotor.gaga.mine.databinding.MineIncludeToolbarShadowBinding.bind((android.view.View) bindings[3]) : null;
        // Despite its name, mboundView0 comes from slot 1; slot 0 went to the superclass as a
        // FrameLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for the single dirty state, and it replaces the initial
                // all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
