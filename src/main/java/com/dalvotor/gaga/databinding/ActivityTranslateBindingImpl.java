/*
 * Implements the activity_translate binding by collecting the layout's views into a 17-slot array
 * and passing them to the abstract parent. A static table maps fifteen view ids to slots 2 through
 * 16, while slots 0 and 1 are filled without an id entry and hold the two root containers. The
 * layout declares no variables or observed fields, so rebinding only tracks a dirty flag:
 * invalidateAll raises it and requests a rebind, executeBindings lowers it, and hasPendingBindings
 * reports whether it is raised. All flag access happens under the instance lock.
 */
package com.dalvotor.gaga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvotor.gaga.R;

public class ActivityTranslateBindingImpl extends ActivityTranslateBinding {

    /**
     * Stays null because the layout contains no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Key is the view id, value is its slot in the bindings array; for example R.id.vp_scroll goes
     * to slot 2, which the private constructor casts to ViewPager.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public ActivityTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 17-element array using the id
        // table plus the tags on untabled views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing in this layout is observed; the indices below
        // must match the slots assigned in the static table.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (com.dalvotor.gaga.promote.IndicatorView) bindings[13]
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
        // Clears the tags that identified these two untabled views as slots 0 and 1, so the tags
        // are free for other use after mapping.
        this.flRoot.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorRoot.setTag(null);
        // Tags the root with this binding so later bind calls on the same view can find the
        // existing instance.
        setRootTag(root);
        // Forces an initial rebind pass through the dirty flag even though there are no
        // expressions to evaluate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only flag bit this binding uses; any nonzero value makes
                // hasPendingBindings return true.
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
        // Returning false tells the framework no rebind is needed, which holds because there are
        // no observed fields to change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass consists only of marking the binding
            // clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
