/*
 * A static table maps each child view id to an array slot, mapBindings walks the root tree filling
 * those slots, and the private constructor hands each slot to the parent's typed fields. The
 * layout has no variables or expressions, so the rebind cycle reduces to a dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. Every read and write of the flag holds the
 * instance lock.
 */
package com.dalvotor.calling.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.calling.R;

public class CallingVideocallActivityCallMainBindingImpl extends CallingVideocallActivityCallMainBinding {

    /**
     * Null: no included layouts are mapped into slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root (bindings[0] becomes clRoot), so ids take slots 1 to 32,
        // giving the 33 slots requested in mapBindings. For example, R.id.tv_time maps to 13, and
        // bindings[13] is passed on as tvTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trtc_layout_manager, 1);
        sViewsWithIds.put(R.id.gl_horizontal_top, 2);
        sViewsWithIds.put(R.id.iv_sponsor_avatar_bg, 3);
        sViewsWithIds.put(R.id.iv_sponsor_avatar_bg_top, 4);
        sViewsWithIds.put(R.id.viewpager_banner, 5);
        sViewsWithIds.put(R.id.iv_float, 6);
        sViewsWithIds.put(R.id.cl_send_info, 7);
        sViewsWithIds.put(R.id.iv_avatar_send, 8);
        sViewsWithIds.put(R.id.tv_nick_name_send, 9);
        sViewsWithIds.put(R.id.iv_pay_status, 10);
        sViewsWithIds.put(R.id.iv_send_gift_status, 11);
        sViewsWithIds.put(R.id.iv_record_ball, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.tv_give, 14);
        sViewsWithIds.put(R.id.iv_give_gift, 15);
        sViewsWithIds.put(R.id.tv_waiting_tips, 16);
        sViewsWithIds.put(R.id.shade_sponsor, 17);
        sViewsWithIds.put(R.id.group_inviting, 18);
        sViewsWithIds.put(R.id.tv_inviting_tag, 19);
        sViewsWithIds.put(R.id.ll_img_container, 20);
        sViewsWithIds.put(R.id.ll_mute, 21);
        sViewsWithIds.put(R.id.tv_mute, 22);
        sViewsWithIds.put(R.id.ll_hangup, 23);
        sViewsWithIds.put(R.id.tv_hangup, 24);
        sViewsWithIds.put(R.id.ll_handsfree, 25);
        sViewsWithIds.put(R.id.tv_handsfree, 26);
        sViewsWithIds.put(R.id.ll_video, 27);
        sViewsWithIds.put(R.id.tv_video, 28);
        sViewsWithIds.put(R.id.ll_dialing, 29);
        sViewsWithIds.put(R.id.tv_dialing, 30);
        sViewsWithIds.put(R.id.iv_gift, 31);
        sViewsWithIds.put(R.id.gl_horizontal_bottom, 32);
    }
    /**
     * All bits set, so a fresh instance counts as needing a bind even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public CallingVideocallActivityCallMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 33 is the largest slot index plus one. An id not found in the inflated
        // tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private CallingVideocallActivityCallMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order here must match the parent constructor's parameter order exactly,
        // since each slot is cast to the type at that position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.dalvotor.lib.res.widget.imageview.CircleImageView) bindings[8]
            , (com.dalvotor.lib.res.widget.imageview.CardImageView) bindings[6]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.view.View) bindings[17]
            , (com.dalvotor.calling.ui.videocall.videolayout.TRTCVideoLayoutManager) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (com.dalvotor.lib.banner.viewpager.BannerView) bindings[5]
            );
        // Clears the tag on the root that mapBindings has already read. setRootTag then attaches
        // this binding to the root so it can be found from the view later.
        this.clRoot.setTag(null);
        setRootTag(root);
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
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, and no variable affects the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag and writes no view property, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
