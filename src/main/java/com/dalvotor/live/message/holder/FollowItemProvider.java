/*
 * Binds follow-prompt rows (view type 2). The background, state icon and label show whether the
 * user already follows the anchor, and ImageLoader loads the anchor's avatar. A tap asks the
 * shared listener to unfollow or follow at the row's adapter position. This provider never changes
 * the entity, so the row's look changes only after the data is updated and the row is rebound.
 */
package com.dalvotor.live.message.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.live.message.LiveMessageAdapter;
import com.dalvotor.live.message.data.LiveFollowEntity;
import com.dalvotor.live.message.data.LiveMessage;

import org.jetbrains.annotations.NotNull;

public class FollowItemProvider extends BaseItemProvider<LiveMessage> {

    private LiveMessageAdapter.OnChatItemListener listener;

    public FollowItemProvider(LiveMessageAdapter.OnChatItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType() {
        // Must equal the item type that follow messages report to LiveMessageAdapter.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.listview_msg_follow_item;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LiveMessage msgWrapItem) {
        LiveFollowEntity itemEntity = msgWrapItem.getFollowEntity();
        // Both branches set the background, icon and label, so a recycled holder keeps nothing
        // from its previous state.
        if (itemEntity.isMyCareAnchor()) {
            helper.setBackgroundColor(R.id.cl_follow, ContextCompat.getColor(getContext(), R.color.live_msg_follow));
            helper.setImageResource(R.id.iv_anchor_follow_state, R.drawable.live_msg_follow);
            helper.setText(R.id.tv_anchor_follow, R.string.live_already_follow);
        } else {
            helper.setBackgroundColor(R.id.cl_follow, ContextCompat.getColor(getContext(), R.color.live_msg_follow_un));
            helper.setImageResource(R.id.iv_anchor_follow_state, R.drawable.live_msg_unfollow);
            helper.setText(R.id.tv_anchor_follow, R.string.live_follow_the_anchor);
        }
        ImageLoader.getInstance().loadImage((ImageView) helper.getView(R.id.iv_anchor_avatar), itemEntity.getAnchorAvatar());
        helper.getView(R.id.cl_follow).setOnClickListener(v -> onFollowClick(itemEntity, helper, v));
    }

    private void onFollowClick(LiveFollowEntity itemEntity, BaseViewHolder helper, View v) {
        // The listener is called without a null check, so it must be non-null before any row is
        // tapped.
        if (itemEntity.isMyCareAnchor()) {
            // getAdapterPosition can return -1 if the row is detached while a layout is pending,
            // and that value is passed on unchanged.
            listener.disCareAnchor(helper.getAdapterPosition());
        } else {
            listener.careAnchor(helper.getAdapterPosition());
        }
    }
}
