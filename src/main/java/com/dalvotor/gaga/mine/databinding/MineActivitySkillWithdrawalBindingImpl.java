/*
 * Builds the binding for the skill withdrawal screen. mapBindings walks the inflated tree into a
 * 16-slot array whose positions come from sViewsWithIds, and the private constructor casts the
 * slots into the parent's fifteen fields. The root LinearLayout has no public field, so this class
 * keeps it privately as mboundView0. The dirty flag is the only state: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.dalvotor.gaga.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.mine.R;

public class MineActivitySkillWithdrawalBindingImpl extends MineActivitySkillWithdrawalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fills slots 1 to 15. Slot 0 is the root, so mapBindings is given a size of 16.
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.view_shadow, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.tv_withdrawal_all_gold, 5);
        sViewsWithIds.put(R.id.et_apply_gold, 6);
        sViewsWithIds.put(R.id.ll_application_amount, 7);
        sViewsWithIds.put(R.id.tv_apply_amount, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
        sViewsWithIds.put(R.id.ll_tips, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_txt_01, 12);
        sViewsWithIds.put(R.id.tv_txt_02, 13);
        sViewsWithIds.put(R.id.tv_txt_03, 14);
        sViewsWithIds.put(R.id.tv_txt_04, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineActivitySkillWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MineActivitySkillWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its mapped slot. For example, etApplyGold is the second argument
        // and et_apply_gold was put at 6, so it reads bindings[6]; tvWithdrawalAllGold, near the
        // end of the list, comes from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.dalvotor.gaga.base.sys.view.editext.CheckEditText) bindings[6]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dalvotor.lib.res.widget.nestedscrollview.SpringScrollView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // The root is not one of the parent's fields, so this binding keeps its own reference to
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then attaches this
        // binding to the root view for later bind() lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0, nothing is observed, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so executing a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
