/*
 * Concrete binding for activity_imagepager. The constructor finds all nine views in one pass,
 * passes eight of them up to the abstract class and keeps the root privately. With no bound
 * variables, invalidateAll, hasPendingBindings and executeBindings only set, test and clear a
 * dirty flag under a lock on the instance.
 */
package com.dalvotor.gaga.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.view.HackyViewPager;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public class ActivityImagepagerBindingImpl extends ActivityImagepagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds the root RelativeLayout from bindings[0]. Unlike the country-code layout's root, it
     * has no public field in the abstract class.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding is pending from creation. The constructor's
     * invalidateAll changes it to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // View id to array slot, with slot 0 reserved for the root; for example, R.id.pager maps
        // to 1 and R.id.iv_pic_save maps to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.tv_image_count, 4);
        sViewsWithIds.put(R.id.preview_bottom, 5);
        sViewsWithIds.put(R.id.iv_pic_delete, 6);
        sViewsWithIds.put(R.id.find_origin, 7);
        sViewsWithIds.put(R.id.iv_pic_save, 8);
    }

    public ActivityImagepagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 covers the root at index 0 plus the eight id slots up to index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityImagepagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot map: bindings[1] becomes the HackyViewPager pager, bindings[7] the
        // CardTextView findOrigin, and bindings[6] and bindings[8] the delete and save
        // CardImageViews.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (CardTextView) bindings[7]
                , (CardImageView) bindings[6]
                , (CardImageView) bindings[8]
                , (HackyViewPager) bindings[1]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here has nothing to update but clearing the flag.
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
        // There are no variables to receive, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
