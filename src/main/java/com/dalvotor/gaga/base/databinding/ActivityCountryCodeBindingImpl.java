/*
 * Concrete binding for activity_country_code. It locates the layout's views once, at construction,
 * and because the layout has no variables or expressions, its rebind cycle only sets and clears a
 * dirty flag under a lock on the instance.
 */
package com.dalvotor.gaga.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.view.Sidebar;

public class ActivityCountryCodeBindingImpl extends ActivityCountryCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll sets it to 1. executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so ids take 1 to 8; for example, R.id.lv_country lands in bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.et_country_search, 2);
        sViewsWithIds.put(R.id.loading_progressbar, 3);
        sViewsWithIds.put(R.id.lv_country, 4);
        sViewsWithIds.put(R.id.iv_up_arrow, 5);
        sViewsWithIds.put(R.id.side_bar, 6);
        sViewsWithIds.put(R.id.noresult_layout, 7);
        sViewsWithIds.put(R.id.tv_noresult_hint, 8);
    }

    public ActivityCountryCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed to mapBindings is the array size: the root plus eight id slots, one more
        // than the highest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCountryCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast back to the types the abstract class declares. For example, bindings[4]
        // becomes lvCountry as a ListView, and bindings[0], the root, becomes rlRoot.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (ImageView) bindings[5]
                , (ProgressBar) bindings[3]
                , (ListView) bindings[4]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[0]
                , (Sidebar) bindings[6]
                , (View) bindings[1]
                , (TextView) bindings[8]
        );
        this.rlRoot.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it;
        // invalidateAll then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, under the same lock that invalidateAll uses, so hasPendingBindings
        // returns false until the next invalidation.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
