/*
 * Binds the payment layout. mapBindings fills a 10-slot array: slot 9 becomes the title bar passed
 * to the superclass, slots 0 and 1 become the two LinearLayouts, and slots 2 through 8 are wrapped
 * in seven included-layout bindings. mDirtyFlags starts at all ones, becomes 1 when the
 * constructor calls invalidateAll, and becomes 0 once executeBindings runs. That pass updates no
 * views, since setVariable keeps nothing.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gaga.mine.R;

public class MineActivityVipPayBindingImpl extends MineActivityVipPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title bar is found by id here; every other slot from 0 to 8 is located without
        // this map.
        sViewsWithIds.put(R.id.layout_title, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.dalvotor.gaga.mine.databinding.MineIncludePayTopLineBinding mboundView10;
    @Nullable
    private final com.dalvotor.gaga.mine.databinding.MineIncludePayTopBinding mboundView11;
    @Nullable
    private final com.dalvotor.gaga.mine.databinding.MineIncludePayCenterLineBinding mboundView12;
    @Nullable
    private final com.dalvotor.gaga.mine.databinding.MineIncludePayCenterYhqBinding mboundView13;
    @Nullable
    private final com.dalvotor.gaga.mine.databinding.MineIncludePayCenterLineBinding mboundView14;
    @Nullable
    private final com.dalvotor.gaga.mine.databinding.MineIncludePayBottomListBinding mboundView15;
    @Nullable
    private final com.dalvotor.gaga.mine.databinding.MineIncludePayBtnBinding mboundView16;

    public MineActivityVipPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, and the title bar at slot 9 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MineActivityVipPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Field numbers run eight above their slots, so mboundView10 comes from slot 2 and
        // mboundView16 from slot 8; each include is null when its slot holds no view.
        this.mboundView10 = (bindings[2] != null) ? com.dalvotor.gaga.mine.databinding.MineIncludePayTopLineBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView11 = (bindings[3] != null) ? com.dalvotor.gaga.mine.databinding.MineIncludePayTopBinding.bind((android.view.View) bindings[3]) : null;
        // Slots 4 and 6 both use MineIncludePayCenterLineBinding, which gives two independent
        // bindings of the same include.
        this.mboundView12 = (bindings[4] != null) ? com.dalvotor.gaga.mine.databinding.MineIncludePayCenterLineBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView13 = (bindings[5] != null) ? com.dalvotor.gaga.mine.databinding.MineIncludePayCenterYhqBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView14 = (bindings[6] != null) ? com.dalvotor.gaga.mine.databinding.MineIncludePayCenterLineBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView15 = (bindings[7] != null) ? com.dalvotor.gaga.mine.databinding.MineIncludePayBottomListBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView16 = (bindings[8] != null) ? com.dalvotor.gaga.mine.databinding.MineIncludePayBtnBinding.bind((android.view.View) bindings[8]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the start value with the single dirty bit, so hasPendingBindings
                // stays true until executeBindings clears it.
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
            // Reports every variable id as accepted, although nothing is stored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
