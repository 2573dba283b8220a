/*
 * Concrete binding for mine_activity_me_set_new. mapBindings walks the inflated tree once and
 * returns 26 views in an array indexed by the static id table, and the private constructor casts
 * each slot into the parent's fields. Slots 0 to 2 hold the root FrameLayout, a CoordinatorLayout
 * and an included toolbar view, and slots 3 to 25 come from view ids. No variables or observables
 * exist, so the dirty flag only records whether a rebind is pending, and executeBindings writes
 * nothing to any view.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.mine.R;

public class MineActivityMeSetNewBindingImpl extends MineActivityMeSetNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include table, the included toolbar reaches the constructor only as a plain view
        // in slot 2, which is then bound separately.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings returns. Slots must be
        // unique and below 26, the size passed to mapBindings. For example, R.id.account_manager
        // maps to 19, and the constructor passes bindings[19] as the accountManager argument.
        sViewsWithIds.put(R.id.ll_new_msg, 3);
        sViewsWithIds.put(R.id.cb_new_msg, 4);
        sViewsWithIds.put(R.id.ll_voice, 5);
        sViewsWithIds.put(R.id.cb_voice, 6);
        sViewsWithIds.put(R.id.ll_vibrate, 7);
        sViewsWithIds.put(R.id.cb_vibrate, 8);
        sViewsWithIds.put(R.id.ll_dark, 9);
        sViewsWithIds.put(R.id.cb_dark, 10);
        sViewsWithIds.put(R.id.set_new_msg, 11);
        sViewsWithIds.put(R.id.rl_list_setting, 12);
        sViewsWithIds.put(R.id.tv_list_setting, 13);
        sViewsWithIds.put(R.id.cb_list_setting, 14);
        sViewsWithIds.put(R.id.set_password_lin, 15);
        sViewsWithIds.put(R.id.set_archives, 16);
        sViewsWithIds.put(R.id.ll_edit_language, 17);
        sViewsWithIds.put(R.id.tv_edit_des_language, 18);
        sViewsWithIds.put(R.id.account_manager, 19);
        sViewsWithIds.put(R.id.network_detection, 20);
        sViewsWithIds.put(R.id.clean_app_cache, 21);
        sViewsWithIds.put(R.id.set_clean_size, 22);
        sViewsWithIds.put(R.id.set_aboutme_lay, 23);
        sViewsWithIds.put(R.id.set_exit, 24);
        sViewsWithIds.put(R.id.tv_big_title, 25);
    }
    /**
     * Binding for the included toolbar layout, built from the view in slot 2. It stays null when
     * that slot is empty.
     */
    @Nullable
    private final MineIncludeToolbarShadowBinding mIncludedToolbarShadow;
    /**
     * The CoordinatorLayout from slot 1. It has no public field in the parent class.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public MineActivityMeSetNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 26 slots, numbered 0 through 25, which matches the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MineActivityMeSetNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that belongs to that parameter's view. Argument order follows
        // the parent constructor, not slot numbers, and 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (com.dalvotor.gaga.base.sys.view.SwitchView) bindings[10]
            , (com.dalvotor.gaga.base.sys.view.SwitchView) bindings[14]
            , (com.dalvotor.gaga.base.sys.view.SwitchView) bindings[4]
            , (com.dalvotor.gaga.base.sys.view.SwitchView) bindings[8]
            , (com.dalvotor.gaga.base.sys.view.SwitchView) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag that mapping read from the root frame, leaving the tag free.
        this.flRoot.setTag(null);
        // bind wraps the already inflated include rather than inflating it again.
        this.mIncludedToolbarShadow = bindings[2] != null ? MineIncludeToolbarShadowBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Replaces the initial all-ones flag with the single bit 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's lock, the same lock hasPendingBindings and
        // executeBindings use to read and clear it.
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
        // Accepts any variable id and stores nothing, because there is no variable field here to
        // receive it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag. With no bound expressions, no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed, so no field change can call for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
