package com.dalvotor.calling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.calling.R;

/**
 * Concrete binding for calling_activity_match, which has no variables or expressions.
 * sViewsWithIds gives each ID'd child a slot from 1 to 19 in the array that mapBindings fills,
 * slot 0 holding the root, and the private constructor casts each slot into the matching
 * base-class field. mDirtyFlags records pending work: invalidateAll sets it and requests a rebind,
 * and executeBindings only clears it, because there is nothing to write to the views. setVariable
 * and onFieldChange accept calls but store nothing.
 */
public class CallingActivityMatchBindingImpl extends CallingActivityMatchBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array; for example R.id.radar maps to 5, so
        // bindings[5] is cast to RadarViewGroup and passed as radar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_meteor_01, 1);
        sViewsWithIds.put(R.id.iv_meteor_02, 2);
        sViewsWithIds.put(R.id.iv_meteor_03, 3);
        sViewsWithIds.put(R.id.iv_meteor_04, 4);
        sViewsWithIds.put(R.id.radar, 5);
        sViewsWithIds.put(R.id.id_scan_circle, 6);
        sViewsWithIds.put(R.id.iv_match, 7);
        sViewsWithIds.put(R.id.tv_start_match, 8);
        sViewsWithIds.put(R.id.tv_matching, 9);
        sViewsWithIds.put(R.id.tv_matching_no, 10);
        sViewsWithIds.put(R.id.ll_match_result, 11);
        sViewsWithIds.put(R.id.viewpager_banner, 12);
        sViewsWithIds.put(R.id.rl_info, 13);
        sViewsWithIds.put(R.id.ll_info, 14);
        sViewsWithIds.put(R.id.iv_country, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.iv_start_video, 17);
        sViewsWithIds.put(R.id.tv_continue_match, 18);
        sViewsWithIds.put(R.id.title_bar, 19);
    }

    public CallingActivityMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover the root at index 0 plus the nineteen IDs 1 to 19 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CallingActivityMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count matches onFieldChange always returning false, since no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalvotor.calling.view.RadarView) bindings[6]
            , (com.dalvotor.lib.res.widget.imageview.CircleImageView) bindings[15]
            , (com.dalvotor.lib.res.widget.imageview.CardImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (com.dalvotor.calling.view.RadarViewGroup) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.dalvotor.lib.titlebar.TitleBar) bindings[19]
            , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[18]
            , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[9]
            , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[8]
            , (com.dalvotor.lib.banner.viewpager.BannerView) bindings[12]
            );
        // container is bindings[0], the root; its layout tag has already been used for matching
        // and is cleared before setRootTag attaches this binding to the root.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass runs, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag for this layout; the all-ones starting value is replaced
                // on the first call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and value, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated, because the layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
