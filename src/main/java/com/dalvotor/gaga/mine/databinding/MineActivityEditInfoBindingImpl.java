/*
 * Builds the concrete binding for mine_activity_edit_info. mapBindings scans the inflated tree
 * once and fills a 24-slot array: slot 0 is the root, and each of the 23 ids in sViewsWithIds has
 * its own slot. The private constructor casts the slots and passes them to
 * MineActivityEditInfoBinding in that class's parameter order. The layout binds no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags,
 * always under the instance lock.
 */
package com.dalvotor.gaga.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineActivityEditInfoBindingImpl extends MineActivityEditInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot in the array; mapBindings uses this map to know where each
        // view it finds should go.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.titleBar, 1);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.ll_avatar, 2);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.iv_avatar, 3);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.et_info, 4);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.ll_edit_nickname, 5);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.tv_edit_des_nickname, 6);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.ll_edit_sex, 7);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.tv_edit_des_sex, 8);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.ll_edit_nationality, 9);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.tv_edit_des_nationality, 10);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.iv_edit_flag, 11);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.ll_edit_profession, 12);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.tv_edit_des_profession, 13);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.ll_edit_age, 14);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.tv_edit_des_age, 15);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.ll_edit_height, 16);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.tv_edit_des_height, 17);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.ll_edit_weight, 18);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.tv_edit_des_weight, 19);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.ll_edit_hobby, 20);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.select_list, 21);
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.ll_edit_language, 22);
        // The highest index is 23, so the array needs 24 slots with the root at 0.
        sViewsWithIds.put(com.dalvotor.gaga.mine.R.id.tv_edit_des_language, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 24 passed here must cover every index in sViewsWithIds plus the root, or filling the
     * last slot would run past the array.
     */
    public MineActivityEditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MineActivityEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters, not the slot order: etInfo is
        // bindings[4], ivAvatar is bindings[3], and ivEditFlag is bindings[11].
        super(bindingComponent, root, 0
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[4]
            , (com.dalvotor.lib.res.widget.imageview.CircleImageView) bindings[3]
            , (com.dalvotor.lib.res.widget.imageview.CircleImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            );
        // The root LinearLayout sits in slot 0 and has no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single dirty bit; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything, since the binding keeps no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
