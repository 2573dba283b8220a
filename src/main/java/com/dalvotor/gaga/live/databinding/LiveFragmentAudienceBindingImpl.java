/*
 * Connects the audience live-room layout to typed view fields and tracks only whether a rebind was
 * requested. The static id table gives each view a slot in a 52-entry array. `mapBindings` fills
 * that array from the inflated root, and the private constructor casts each slot into the parent
 * binding's fields. No variables or observable fields are bound. So `invalidateAll` sets a flag
 * and schedules a pass, `executeBindings` clears it, and `hasPendingBindings` reports whether it
 * is still set. All flag access is synchronized on the instance.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiveFragmentAudienceBindingImpl extends LiveFragmentAudienceBinding {

    /**
     * Null because nothing is resolved as an included layout; every view is found through the id
     * table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 never appears here because it is
     * the root view, which the constructor reads as `bindings[0]`.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Filled once in the static initializer, so the table is complete before any constructor
        // can pass it to `mapBindings`.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number is the array index the constructor casts. For example,
        // `anchor_video_view` lands in slot 1 and becomes the `TXCloudVideoView` argument read
        // from `bindings[1]`. Slots 1 to 51 are each used once.
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.anchor_video_view, 1);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.frameLayout1, 2);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.video_player1, 3);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.loading_background1, 4);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.loading_imageview1, 5);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.btn_kick_out1, 6);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.frameLayout2, 7);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.video_player2, 8);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.loading_background2, 9);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.loading_imageview2, 10);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.btn_kick_out2, 11);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.frameLayout3, 12);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.video_player3, 13);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.loading_background3, 14);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.loading_imageview3, 15);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.btn_kick_out3, 16);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.anchor_rl_controllLayer, 17);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.ll_top, 18);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.iv_anchor_avatar, 19);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.tv_anchor_nickname, 20);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.iv_anchor_tag, 21);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.tv_anchor_tag, 22);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.tv_anchor_room_id, 23);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.iv_anchor_option, 24);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.rl_live_room_anchor_guard_star, 25);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.iv_top_guard_star_avatar, 26);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.iv_top_guard_star_bg, 27);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.tv_top_guard_number, 28);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.fl_avatar, 29);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.anchor_rv_avatar, 30);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.tv_audience_number, 31);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.layout_guardian_danmaku, 32);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.layout_guardian_enter, 33);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.cl_michat, 34);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.tv_michat_start, 35);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.iv_turntable, 36);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.fl_invite_tip, 37);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.bottom_menu, 38);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.tv_send_message, 39);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.iv_linkmic, 40);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.iv_open_gifts, 41);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.iv_share_live, 42);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.iv_close, 43);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.fl_message, 44);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.message_recycler_view, 45);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.tv_unread_message, 46);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.close_record, 47);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.record, 48);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.retry_record, 49);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.heart_layout, 50);
        sViewsWithIds.put(com.dalvotor.gaga.live.R.id.view_pager, 51);
    }

    /**
     * Starts as -1 (every bit set) so a binding counts as pending from creation. The constructor's
     * `invalidateAll` then narrows it to 0x1, and any nonzero value means a pass is due.
     */
    private long mDirtyFlags = -1L;

    public LiveFragmentAudienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 52 must exceed the highest slot in the id table (51) by one. A view added to the
        // table at slot 52 needs this size raised, or `mapBindings` has no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    private LiveFragmentAudienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parent constructor's parameter order, since each cast
        // picks a slot by index. The 0 is the number of observable local fields, which matches
        // `onFieldChange` never handling one.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[11]
                , (android.widget.Button) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.FrameLayout) bindings[29]
                , (com.dalvotor.lib.res.widget.framelayout.CardFrameLayout) bindings[37]
                , (com.dalvotor.gaga.base.widget.NestedScrollableHost) bindings[44]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[12]
                , (com.dalvotor.live.common.widget.like.TCHeartLayout) bindings[50]
                , (com.dalvotor.lib.res.widget.imageview.CircleImageView) bindings[19]
                , (android.widget.ImageView) bindings[24]
                , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[21]
                , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[43]
                , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[40]
                , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[41]
                , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[42]
                , (com.dalvotor.lib.res.widget.imageview.CircleImageView) bindings[26]
                , (android.widget.ImageView) bindings[27]
                , (com.dalvotor.lib.res.widget.imageview.DalvotorImageView) bindings[36]
                , (com.dalvotor.live.common.widget.danmaku.GuardianDanmakuLayout) bindings[32]
                , (com.dalvotor.live.common.widget.EnterRoomGuardianLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[45]
                , (android.widget.ImageView) bindings[48]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[23]
                , (com.dalvotor.lib.res.widget.textview.DalvotorTextview) bindings[22]
                , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[31]
                , (android.widget.TextView) bindings[35]
                , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[39]
                , (android.widget.TextView) bindings[28]
                , (com.dalvotor.lib.res.widget.textview.CardTextView) bindings[46]
                , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[3]
                , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[8]
                , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[13]
                , (androidx.viewpager2.widget.ViewPager2) bindings[51]
        );
        // Clears the tag on the root layout view so it no longer carries a layout marker once its
        // slot is mapped.
        audiencePlayRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // Schedules the first bindings pass; until it runs, `hasPendingBindings` returns true.
        invalidateAll();
    }

    /**
     * Resets the flags to a single bit rather than OR-ing, because only one dirty state exists;
     * `requestRebind` then queues `executeBindings`.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use. Any nonzero value, including the
     * initial -1, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored. The method returns true for every id and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observable fields registered, no change can mark the binding dirty, so this always
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags under the lock; no view property is written, so calling this
     * repeatedly has no visible effect.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
