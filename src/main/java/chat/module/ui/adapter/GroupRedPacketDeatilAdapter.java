/*
 * Shows the people who took a red packet. For each ContactOfRedPacket it loads a round avatar with
 * Glide and fills in the time, nickname, formatted amount and a best-luck marker. The list comes
 * from setData and is read by getItemCount and onBindViewHolder, and a null list shows no rows.
 * The holder keeps its views private and exposes them through static getters that the adapter
 * calls while binding.
 */
package chat.module.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.data.model.pojo.ContactOfRedPacket;

import java.util.ArrayList;
import java.util.List;

public class GroupRedPacketDeatilAdapter extends RecyclerView.Adapter<GroupRedPacketDeatilAdapter.RedPacketDeatilHodler> {
    /**
     * The list passed to setData; it is null until then.
     */
    private List<ContactOfRedPacket> redPacket;

    @Override
    public int getItemCount() {
        // A null list reports 0 rows, so onBindViewHolder is not reached before setData.
        return redPacket == null ? 0 : redPacket.size();
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes to that list appear
     * whenever the RecyclerView next binds rows.
     */
    public void setData(ArrayList<ContactOfRedPacket> redPacketContacts) {
        this.redPacket = redPacketContacts;
    }

    @Override
    public void onBindViewHolder(@NonNull RedPacketDeatilHodler holder, int position) {
        ContactOfRedPacket redPackeTContact = redPacket.get(position);
        String qiniuAvatarUrl = Util.getPicUrl(redPackeTContact.getAvatarUrl());
        // URLs that Util.isQiNiuPicUrl accepts get a query suffix with width and height 80 added
        // before loading. Other URLs are loaded exactly as Util.getPicUrl returns them.
        if (Util.isQiNiuPicUrl(qiniuAvatarUrl)) {
            qiniuAvatarUrl = qiniuAvatarUrl + "?imageView2/1/w/80/h/80";
            loadAvatar(RedPacketDeatilHodler.getAvatarView(holder), qiniuAvatarUrl, RedPacketDeatilHodler.getAvatarView(holder).getContext());
        } else {
            loadAvatar(RedPacketDeatilHodler.getAvatarView(holder), Util.getPicUrl(redPackeTContact.getAvatarUrl()), RedPacketDeatilHodler.getAvatarView(holder).getContext());

        }
        // Util.getLocalDataTime turns the creation date into display text.
        RedPacketDeatilHodler.getTimeView(holder).setText(Util.getLocalDataTime(redPackeTContact.getCreatedate()));
        RedPacketDeatilHodler.getNameView(holder).setText(redPackeTContact.getNickname());
        // The received amount is shown as Util.formatMoneyDouble formats it.
        RedPacketDeatilHodler.getMoneyView(holder).setText(Util.formatMoneyDouble(redPackeTContact.getReceiveMoney()));
        String uuid = redPackeTContact.getUuid();
        // A win value of 1 shows the best-luck view, and any other value sets it to GONE, so a
        // recycled row never keeps the marker from an earlier item.
        if (redPackeTContact.getWin() == 1) {
            RedPacketDeatilHodler.getBestLuckyView(holder).setVisibility(View.VISIBLE);
        } else {
            RedPacketDeatilHodler.getBestLuckyView(holder).setVisibility(View.GONE);
        }
    }

    /**
     * Glide is tied to the image view's context. It shows default_portrait until the image
     * arrives, and circleCrop makes the result round.
     */
    private void loadAvatar(AppCompatImageView avatar, String avatarUrl, Context context) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_portrait).circleCrop();
        Glide.with(context)
                .load(avatarUrl)
                .apply(options)
                .into(avatar);

    }

    @NonNull
    @Override
    public RedPacketDeatilHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item's root is not measured against the RecyclerView's
        // layout params.
        View view = View.inflate(parent.getContext(), R.layout.chat_item_take_envelpoe, null);
        return new RedPacketDeatilHodler(view);
    }

    /**
     * Holds the five views of one row; the ids come from chat_item_take_envelpoe.
     */
    public class RedPacketDeatilHodler extends RecyclerView.ViewHolder {
        private AppCompatTextView nameView;
        private AppCompatImageView avatarView;
        private AppCompatTextView timeView;
        private AppCompatTextView moneyView;
        private AppCompatTextView bestLuckyView;

        public RedPacketDeatilHodler(@NonNull View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.chat_red_packet_detail_take_envelope_name);
            this.avatarView = itemView.findViewById(R.id.chat_red_packet_detail_take_envelope_head);
            this.timeView = itemView.findViewById(R.id.chat_red_packet_detail_take_envelope_time);
            this.moneyView = itemView.findViewById(R.id.chat_red_packet_detail_take_envelope_money);
            this.bestLuckyView = itemView.findViewById(R.id.chat_red_packet_detail_best_lucky);

        }

        /**
         * Each static getter returns one private view of the given holder so the outer adapter can
         * fill it.
         */
        public static AppCompatImageView getAvatarView(RedPacketDeatilHodler redPacketDeatilHodler) {
            return redPacketDeatilHodler.avatarView;
        }

        public static AppCompatTextView getTimeView(RedPacketDeatilHodler redPacketDeatilHodler) {
            return redPacketDeatilHodler.timeView;
        }

        public static AppCompatTextView getNameView(RedPacketDeatilHodler redPacketDeatilHodler) {
            return redPacketDeatilHodler.nameView;
        }

        public static AppCompatTextView getMoneyView(RedPacketDeatilHodler redPacketDeatilHodler) {
            return redPacketDeatilHodler.moneyView;
        }

        public static AppCompatTextView getBestLuckyView(RedPacketDeatilHodler redPacketDeatilHodler) {
            return redPacketDeatilHodler.bestLuckyView;
        }
    }

}
