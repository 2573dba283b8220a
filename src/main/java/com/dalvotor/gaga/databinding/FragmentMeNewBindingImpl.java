/*
 * Builds the fragment_me_new binding from a flat array that mapBindings fills with 18 slots,
 * indexed 0 to 17. The constructor casts each slot to its field type and binds the included
 * layouts found at slots 3, 4 and 5. The binding has no variables and observes no fields. Because
 * of that, executeBindings only clears mDirtyFlags, which invalidateAll sets and
 * hasPendingBindings reads under the object's lock.
 */
package com.dalvotor.gaga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMeNewBindingImpl extends FragmentMeNewBinding {

    /**
     * With no include table, the included roots at slots 3 and 4 are located by id through
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    public FragmentMeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array. Slots 0, 1, 2 and 5 have no entry in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange never reacting to a change.
        // For slots 3 and 4, an included binding is built only when mapBindings put a view there;
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (bindings[3] != null) ? com.dalvotor.gaga.mine.databinding.MineIncludeUserInfoBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[4] != null) ? com.dalvotor.gaga.mine.databinding.MineIncludeCenterBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[10]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dalvotor.gaga.me.view.ObservableScrollView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.dalvotor.gaga.base.sys.view.UnloginView) bindings[17]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            );
        // Clears the tags on the views in slots 2, 0 and 1 once they are mapped.
        this.flAd.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included layout at slot 5 is bound but kept private; no public field exposes it.
        this.listBottomBinding = (bindings[5] != null) ? com.dalvotor.gaga.mine.databinding.MineIncludeListBottomBinding.bind((android.view.View) bindings[5]) : null;
        this.rlMineContent.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so a first executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used, since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock as the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted: nothing is stored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to push into views, a binding pass only resets the dirty state. After it,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.dalvotor.gaga.mine.databinding.MineIncludeListBottomBinding listBottomBinding;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvotor.gaga.R.id.ll_mine_user, 3);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.merge_mine_center, 4);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.refresh, 6);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.sv_content, 7);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.view_line, 8);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.rl_mine_live_state, 9);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.mineLiveState, 10);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.tv_mine_to_live, 11);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.rl_title_bar, 12);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.tv_title, 13);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.iv_scan, 14);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.iv_setting, 15);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.view_toolbar_shadow, 16);
        sViewsWithIds.put(com.dalvotor.gaga.R.id.v_unloginview, 17);
    }
}
