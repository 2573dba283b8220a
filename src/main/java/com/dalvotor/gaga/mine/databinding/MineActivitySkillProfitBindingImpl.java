/*
 * Builds the binding for the skill profit screen. mapBindings collects the inflated views into a
 * 10-slot array whose positions come from sViewsWithIds, and the private constructor casts each
 * slot into the parent's fields. The root RelativeLayout sits in slot 0 and is passed up as the
 * public flRoot, so this class keeps no private root field. The dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.dalvotor.gaga.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.mine.R;

public class MineActivitySkillProfitBindingImpl extends MineActivitySkillProfitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fills slots 1 to 9; slot 0 is the root, which is why mapBindings is given a size of 10.
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.person_user_head_icon, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.tv_tixian, 4);
        sViewsWithIds.put(R.id.fl_tab, 5);
        sViewsWithIds.put(R.id.ll_tab, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.btn_right, 9);
    }

    public MineActivitySkillProfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MineActivitySkillProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, btnRight
        // comes first but is read from bindings[9], where btn_right was put.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // flRoot is the root view itself. Clearing its tag and then calling setRootTag attaches
        // this binding to the root so a later bind() on it can find it.
        this.flRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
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
        // The 0 given as the field count means nothing is observed, so no change is ever handled.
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
