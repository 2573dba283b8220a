/*
 * Binds the mine_activity_generate view tree. The public constructor has
 * ViewDataBinding.mapBindings scan the root for the ten ids listed in the static block and fill an
 * eleven-slot array, whose slot 0 is the root RelativeLayout. The private constructor casts each
 * slot to its view type and passes the views to the parent in its parameter order, then tags the
 * root with this binding and marks it dirty. No variables or observed fields exist, so the bind
 * cycle only clears a flag.
 */
package com.dalvotor.gaga.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineActivityGenerateBindingImpl extends MineActivityGenerateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the array indices the private constructor reads; changing one
        // means changing the matching cast below.
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.ll_top, 1);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.layout_title, 2);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.iv_english_logo, 3);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.ll_bottom, 4);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.ll_add_friend, 5);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.rl_user_info, 6);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.fl_avatar, 7);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.iv_mine_avatar, 8);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.tv_mine_name, 9);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.tv_mine_gagahi, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MineActivityGenerateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MineActivityGenerateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent constructor, not the slots: fl_avatar is slot 7 but is
        // passed first, and tv_mine_name, slot 9, is passed last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the first executeBindings runs even though there
        // is nothing to copy into the views.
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
        // Returning false means a change to an observed field never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
