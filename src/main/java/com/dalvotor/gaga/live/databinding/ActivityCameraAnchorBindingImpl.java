/*
 * Binds the camera-anchor layout for Android data binding. The static table maps 53 view ids to
 * slots 2 to 54 of a 55-slot array that mapBindings fills from the inflated tree, and the private
 * constructor passes each slot, cast to its view type, to the superclass. The layout declares no
 * variables, so the dirty-flag methods only track whether a rebind is owed: invalidateAll sets a
 * flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 * Construction finishes mapping and tagging before it calls invalidateAll at its end.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCameraAnchorBindingImpl extends ActivityCameraAnchorBinding {

    /**
     * With no include table, mapBindings places the included view at slot 2 like any other id, and
     * the constructor wraps it with LayoutLivePusherInfoBinding.bind itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Keys are view ids and values are slot indexes in the array mapBindings returns. The
        // constructor reads each slot back by the same index, so an index changed here must change
        // there too. Slots 0 and 1 have no entry because they are the root and the control layer,
        // which are located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.ll_anchor_info, 2);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.anchor_video_view, 3);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.rl_top_guard_star, 4);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.iv_top_guard_star_avatar, 5);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.iv_top_guard_star_bg, 6);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.tv_top_guard_number, 7);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.fl_avatar, 8);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.anchor_rv_avatar, 9);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.anchor_tv_member_counts, 10);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.layout_guardian_danmaku_anchor, 11);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.layout_guardian_enter_anchor, 12);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.switch_michat_anchor, 13);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.iv_michat_switch, 14);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.fl_message, 15);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.im_msg_listview, 16);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.anchor_tv_unread_counts, 17);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.fl_invite_tip, 18);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.ll_bottom_toolbar, 19);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.btn_message_input, 20);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.anchor_btn_flash, 21);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.switch_cam, 22);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.beauty_btn, 23);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.btn_audio_ctrl, 24);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.iv_share_live, 25);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.btn_close, 26);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.heart_layout, 27);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.ll_preview, 28);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.iv_flip, 29);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.iv_preview_close, 30);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.fl_cover_img, 31);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.iv_cover, 32);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.et_room_name, 33);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.ll_location, 34);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.tv_location, 35);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.iv_beauty, 36);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.tv_start, 37);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.audio_panel, 38);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.beauty_panel, 39);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.frameLayout1, 40);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.video_player1, 41);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.loading_background1, 42);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.loading_imageview1, 43);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.btn_kick_out1, 44);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.frameLayout2, 45);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.video_player2, 46);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.loading_background2, 47);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.loading_imageview2, 48);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.btn_kick_out2, 49);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.frameLayout3, 50);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.video_player3, 51);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.loading_background3, 52);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.loading_imageview3, 53);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.btn_kick_out3, 54);
    }

    /**
     * Starts at -1, with all bits set, so a binding counts as pending even before invalidateAll
     * runs. Afterwards only bit 0x1 is ever set, and executeBindings resets the word to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry used when the layout is inflated; 55 is the slot count, one past the highest index
     * (54) in sViewsWithIds.
     */
    public ActivityCameraAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    /**
     * Each argument is bindings[n] cast to the type the superclass expects, given in the
     * superclass's parameter order rather than slot order. A slot that holds a different view
     * class fails here with ClassCastException.
     */
    private ActivityCameraAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable local fields are tracked, which matches onFieldChange ignoring
        // every change. Slot 2 is optional: if the included view is absent, the superclass gets
        // null instead of a nested binding, while every other slot is passed through as found.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[21]
                , (com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[10]
                , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[17]
                , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[3]
                , (com.dalvotor.liteav.audiosettingkit.AudioEffectPanel) bindings[38]
                , (android.widget.Button) bindings[23]
                , (com.dalvotor.liteav.demo.beauty.view.BeautyPanel) bindings[39]
                , (android.widget.Button) bindings[24]
                , (android.widget.Button) bindings[26]
                , (android.widget.Button) bindings[44]
                , (android.widget.Button) bindings[49]
                , (android.widget.Button) bindings[54]
                , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[20]
                , (com.dalvotor.lib.res.widget.edittext.DalvotorEditText) bindings[33]
                , (android.widget.FrameLayout) bindings[8]
                , (com.dalvotor.lib.res.widget.framelayout.CardFrameLayout) bindings[31]
                , (com.dalvotor.lib.res.widget.framelayout.CardFrameLayout) bindings[18]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[40]
                , (android.widget.FrameLayout) bindings[45]
                , (android.widget.FrameLayout) bindings[50]
                , (com.dalvotor.live.common.widget.like.TCHeartLayout) bindings[27]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[30]
                , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[25]
                , (com.dalvotor.lib.res.widget.imageview.CircleImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.dalvotor.live.common.widget.danmaku.GuardianDanmakuLayout) bindings[11]
                , (com.dalvotor.live.common.widget.EnterRoomGuardianLayout) bindings[12]
                , (bindings[2] != null) ? LayoutLivePusherInfoBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.LinearLayout) bindings[19]
                , (com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout) bindings[34]
                , (com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout) bindings[28]
                , (android.widget.FrameLayout) bindings[42]
                , (android.widget.FrameLayout) bindings[47]
                , (android.widget.FrameLayout) bindings[52]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[48]
                , (android.widget.ImageView) bindings[53]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.Button) bindings[22]
                , (com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout) bindings[13]
                , (android.widget.TextView) bindings[35]
                , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[37]
                , (android.widget.TextView) bindings[7]
                , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[41]
                , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[46]
                , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[51]
        );
        // The two tag-located views have their binding tags cleared once mapping is done, so their
        // tags hold no layout markers afterwards.
        this.anchorRlControllLayer.setTag(null);
        this.rlRoot.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field above has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is read and written under this object's lock, so invalidateAll,
        // hasPendingBindings and executeBindings see the same value across threads.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now; with no variables, the scheduled
        // pass only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, and true again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. Every id, known or not, is reported as set, and nothing is marked
        // dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        // There is nothing to push into views, so a bind pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
