/*
 * Implements the translate screen binding by walking the inflated tree once and collecting its
 * views into a 17-slot array. It then hands those views to the superclass constructor as typed
 * fields. The layout declares no variables and no observable fields, so the rebind cycle tracks a
 * single dirty flag. invalidateAll sets it and asks for a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.mine.R;

public class MineActivityTranslateBindingImpl extends MineActivityTranslateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed
        // because they hold the root FrameLayout and the CoordinatorLayout, whose tags are cleared
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_scroll, 2);
        sViewsWithIds.put(R.id.recycler_view_info, 3);
        sViewsWithIds.put(R.id.ll_introduce, 4);
        sViewsWithIds.put(R.id.tv_tips_01, 5);
        sViewsWithIds.put(R.id.tv_tips_02, 6);
        sViewsWithIds.put(R.id.tv_big_title, 7);
        sViewsWithIds.put(R.id.tv_big_right, 8);
        sViewsWithIds.put(R.id.fl_tab, 9);
        sViewsWithIds.put(R.id.ll_tab, 10);
        sViewsWithIds.put(R.id.tv_tab_translate_vip, 11);
        sViewsWithIds.put(R.id.tv_tab_translate_package, 12);
        sViewsWithIds.put(R.id.indicator_view, 13);
        sViewsWithIds.put(R.id.ll_bottom_pay, 14);
        sViewsWithIds.put(R.id.tv_trans_total, 15);
        sViewsWithIds.put(R.id.tv_trans_pay, 16);
    }
    /**
     * Slot 1 holds this CoordinatorLayout; it has no public field because it is not in
     * sViewsWithIds, and keeping it lets the constructor clear its tag.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public MineActivityTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot (16, tv_trans_pay); mapBindings traverses root once
        // and leaves a slot null if no matching view is found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MineActivityTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count matches onFieldChange, which never reports a change;
        // each cast throws ClassCastException if the layout puts a different widget type at that
        // slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (com.dalvotor.gaga.base.widget.IndicatorView) bindings[13]
            , (com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Clearing the tags leaves the views' tag property free for app code once mapBindings has
        // finished with them.
        this.flRoot.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be retrieved later from that view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replaces it with 0x1
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this object's lock, here and in
        // hasPendingBindings and executeBindings.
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
     * The layout declares no variables, so nothing is stored, yet true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only resets the flag to 0, after which
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any
     * rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
