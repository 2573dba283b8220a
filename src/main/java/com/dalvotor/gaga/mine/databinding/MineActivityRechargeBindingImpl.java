/*
 * Concrete binding for the recharge layout. A static table maps fourteen view ids to array slots 3
 * to 16. The constructor asks mapBindings for a 17-slot array, passes the slots to the parent in
 * its field order, and binds an included toolbar view found in slot 2. With no variables and no
 * observed fields, executeBindings only resets the dirty flag, so hasPendingBindings reports true
 * only between invalidateAll and the next binding pass.
 */
package com.dalvotor.gaga.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;

@SuppressWarnings("unchecked")
public class MineActivityRechargeBindingImpl extends MineActivityRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 have no entry in this table. 0 is the FrameLayout root, 1 is the
        // CoordinatorLayout and 2 is the included layout, as the private constructor reads them.
        sViewsWithIds.put(R.id.nestedscroll, 3);
        sViewsWithIds.put(R.id.tv_my_gold_title, 4);
        sViewsWithIds.put(R.id.tv_gold, 5);
        sViewsWithIds.put(R.id.iv_recharge_help, 6);
        sViewsWithIds.put(R.id.tv_select, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.tv_service, 9);
        sViewsWithIds.put(R.id.tv_other, 10);
        sViewsWithIds.put(R.id.et_other, 11);
        sViewsWithIds.put(R.id.tv_big_title, 12);
        sViewsWithIds.put(R.id.tv_big_right, 13);
        sViewsWithIds.put(R.id.ll_bottom_pay, 14);
        sViewsWithIds.put(R.id.tv_total, 15);
        sViewsWithIds.put(R.id.tv_pay, 16);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Null when slot 2 was left empty, so any code that uses it must check first.
     */
    @Nullable
    private final MineIncludeToolbarShadowBinding mboundView1;

    public MineActivityRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 is the highest slot read below, 16, plus one. A smaller count would make
        // the read of bindings[16] go past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MineActivityRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckEditText) bindings[11]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[6]
            , (CardLinearLayout) bindings[14]
            , (NestedScrollView) bindings[3]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (CardTextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            );
        // Clears the root's plain tag. setRootTag then stores this binding on the root view.
        this.flRoot.setTag(null);
        // Wraps the included view in its own binding through the static bind, which uses the
        // default component, and leaves the field null if slot 2 is empty.
        this.mboundView1 = (bindings[2] != null) ? MineIncludeToolbarShadowBinding.bind((View) bindings[2]) : null;
        // The CoordinatorLayout comes from slot 1 even though the field is named mboundView0. It
        // is used here only to clear its tag.
        this.mboundView0 = (CoordinatorLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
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
        // No fields are observed (local field count 0), so a change notification never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same monitor that hasPendingBindings reads the flag with.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
