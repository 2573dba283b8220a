/*
 * Concrete binding for mine_fragment_mine. The constructor lets mapBindings gather the layout's
 * views into a 16-slot array, then wraps included sections in their own bindings and hands
 * everything to the parent constructor. mapBindings finds most views by id through sViewsWithIds
 * and slots 0 to 2 by their binding tags. The layout binds no variables or expressions, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.mine.R;

public class MineFragmentMineBindingImpl extends MineFragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, for example R.id.refresh to slot 7,
     * which the constructor casts to SmartRefreshLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No includes are registered, so included sections are found by id like any other view and
        // then bound with their own bind methods.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_mine_user, 3);
        sViewsWithIds.put(R.id.merge_mine_follow_fan_visitors, 4);
        sViewsWithIds.put(R.id.merge_mine_center, 5);
        sViewsWithIds.put(R.id.include_bottom, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.sv_content, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.rl_title_bar, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.iv_scan, 12);
        sViewsWithIds.put(R.id.iv_setting, 13);
        sViewsWithIds.put(R.id.view_toolbar_shadow, 14);
        sViewsWithIds.put(R.id.v_unloginview, 15);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public MineFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: indices 0 to 15, the highest being v_unloginview at 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MineFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , bindings[6] != null ? com.dalvotor.gaga.mine.databinding.MineIncludeListBottomBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , bindings[3] != null ? com.dalvotor.gaga.mine.databinding.MineIncludeUserInfoBinding.bind((android.view.View) bindings[3]) : null
            , bindings[5] != null ? com.dalvotor.gaga.mine.databinding.MineIncludeCenterBinding.bind((android.view.View) bindings[5]) : null
            , bindings[4] != null ? com.dalvotor.gaga.mine.databinding.MineIncludeFollowFanVisitorsBinding.bind((android.view.View) bindings[4]) : null
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dalvotor.lib.res.widget.nestedscrollview.ObservableScrollView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.dalvotor.gaga.base.sys.view.UnloginView) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            );
        // Slots 0 to 2 have no entry in sViewsWithIds and were located through their tags; those
        // tags are cleared once mapping is done.
        this.flAd.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rlMineContent.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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

    /**
     * This layout declares no variables; the method returns true for any id without storing the
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The local field count passed to the parent is 0, so no observable field is watched and no
     * change triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
