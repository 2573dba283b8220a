/*
 * Renders group system messages in a BaseQuickAdapter. convert picks each row's content from the
 * message type string, showing a group or member name, an avatar and a line of description. For
 * two of the types, messagestate 0 shows agree and refuse buttons. A tap wraps the message in a
 * Bundle and sends it to the Handler given to the constructor, with a distinct Integer in msg.obj
 * for each of the four actions. States 1 and 2 show an agreed or refused label instead of the
 * buttons.
 */
package chat.module.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import chat.module.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.data.model.pojo.chat.GroupMessage;
import com.dalvotor.lib.glide.image.ImageLoader;

public class GroupSystemMessageAdapter extends BaseQuickAdapter<GroupMessage, BaseViewHolder> {

    /**
     * Receives the Messages built by the four send methods; it must be non-null before any button
     * is tapped.
     */
    private Handler handler;
    private static final String TAG = "GroupSystemMessageAdapter";
    public GroupSystemMessageAdapter(Context mContext, Handler handler) {
        // Starts with no data list; rows come from data supplied to the base adapter later.
        super(R.layout.list_group_sys_msg_item, null);
        this.handler = handler;
    }

    @Override
    public void convert(BaseViewHolder helper, GroupMessage item) {
        final String type = item.getMessagetype();
        final String group_name = item.getGroupname();
        final String group_avatar = item.getGroupavatar();
        final String member_nickname = item.getNickname();
        final String member_avatar = item.getAvatar();

        ImageView profileImage = helper.getView(R.id.iv_group_icon);
        TextView nameBt = helper.getView(R.id.tv_group_name);
        TextView infoBt = helper.getView(R.id.tv_group_type);
        LinearLayout operate = helper.getView(R.id.ll_group_iv);
        ImageView agree = helper.getView(R.id.iv_agree);
        ImageView refuse = helper.getView(R.id.iv_refuse);
        TextView agreeState = helper.getView(R.id.tv_group_hint);
        // Both views are hidden at the start of every bind because holders are recycled. Only the
        // state branches below show them again, so rows of other types, or with a state other than
        // 0, 1 or 2, show neither.
        agreeState.setVisibility(View.GONE);
        operate.setVisibility(View.GONE);

        // Type "2005" shows the group's name and avatar, with qunzu_moren as the placeholder. The
        // description is the member nickname followed by the chat_group_invite_msg string, and
        // state 0 wires the invite buttons.
        if (TextUtils.equals(type, "2005")) {
            nameBt.setText(group_name);
            Glide.with(getContext())
                    .load(Util.getPicUrl(group_avatar))
                    .apply(new RequestOptions().placeholder(R.drawable.qunzu_moren))
                    .into(profileImage);

            infoBt.setText(member_nickname + getContext().getString(R.string.chat_group_invite_msg));

            int messagestate = item.getMessagestate();
            if (messagestate == 0) {
                agreeState.setVisibility(View.GONE);
                operate.setVisibility(View.VISIBLE);
                // Each lambda captures this bind's item, and rebinding replaces the listeners, so
                // a tap reports the row's current message.
                agree.setOnClickListener(v -> sendInviteAgree(item, v));
                refuse.setOnClickListener(v -> sendInviteRefuse(item, v));
            } else if (messagestate == 1) {
                operate.setVisibility(View.GONE);
                agreeState.setVisibility(View.VISIBLE);
                agreeState.setText(R.string.chat_agreed);
            } else if (messagestate == 2) {
                operate.setVisibility(View.GONE);
                agreeState.setVisibility(View.VISIBLE);
                agreeState.setText(R.string.ads_state_refuse);
            }
        } else if (TextUtils.equals(type, "2006")) {
            nameBt.setText(member_nickname);
            ImageLoader.getInstance().loadImage(profileImage, Util.getPicUrl(member_avatar));
            infoBt.setText(getContext().getResources().getString(R.string.chat_group_request_msg) + group_name);

            int messagestate = item.getMessagestate();
            if (messagestate == 0) {
                operate.setVisibility(View.VISIBLE);
                agreeState.setVisibility(View.GONE);
                agree.setOnClickListener(v -> sendRequestAgree(item, v));
                refuse.setOnClickListener(v -> sendRequestRefuse(item, v));
            } else if (messagestate == 1) {
                operate.setVisibility(View.GONE);
                agreeState.setVisibility(View.VISIBLE);
                agreeState.setText(R.string.chat_agreed);
            } else if (messagestate == 2) {
                operate.setVisibility(View.GONE);
                agreeState.setVisibility(View.VISIBLE);
                agreeState.setText(R.string.ads_state_refuse);
            }
        } else if (TextUtils.equals(type, "2007")) {
            nameBt.setText(member_nickname);
            ImageLoader.getInstance().loadImage(profileImage, Util.getPicUrl(member_avatar));
            infoBt.setText(getContext().getResources().getString(R.string.chat_group_exit_msg) + group_name);
        } else if (TextUtils.equals(type, "2008")) {
            nameBt.setText(R.string.chat_group_disband_msg);
            Glide.with(getContext())
                    .load(Util.getPicUrl(group_avatar))
                    .apply(new RequestOptions().placeholder(R.drawable.qunzu_moren))
                    .into(profileImage);
            infoBt.setText(group_name);
        } else if (TextUtils.equals(type, "2009")) {
            nameBt.setText(group_name);
            Glide.with(getContext())
                    .load(Util.getPicUrl(group_avatar))
                    .apply(new RequestOptions().placeholder(R.drawable.qunzu_moren))
                    .into(profileImage);
            // The group name fills the placeholder of the chat_group_delete_chat_msg format
            // string.
            infoBt.setText(String.format(getContext().getResources().getString(R.string.chat_group_delete_chat_msg), group_name));
        } else if (TextUtils.equals(type, "2014")) {
            nameBt.setText(group_name);
            Glide.with(getContext())
                    .load(Util.getPicUrl(group_avatar))
                    .apply(new RequestOptions().placeholder(R.drawable.qunzu_moren))
                    .into(profileImage);
            infoBt.setText(R.string.chat_you_are_group);
        }
    }

    // 点击同意入群申请时通过handler发送消息
    private void sendRequestAgree(GroupMessage item, View v) {
        // All four send methods build the same Message and differ only in obj (101 to 104). The
        // handler must therefore tell the actions apart by that Integer and read the item back
        // with getSerializable("message").
        Message msg = new Message();
        msg.obj = 101;
        Bundle b = new Bundle();
        // putSerializable needs GroupMessage to be Serializable, and the item travels under the
        // key "message".
        b.putSerializable("message", item);
        msg.setData(b);
        // sendMessage queues the message, so the handler runs it later on its own Looper's thread,
        // not inside the click.
        handler.sendMessage(msg);
    }

    // 点击拒绝入群申请时通过handler发送消息
    private void sendRequestRefuse(GroupMessage item, View v) {
        Message msg = new Message();
        msg.obj = 102;
        Bundle b = new Bundle();
        b.putSerializable("message", item);
        msg.setData(b);
        handler.sendMessage(msg);
    }

    // 点击邀请同意时通过handler发送消息
    private void sendInviteAgree(GroupMessage item, View v) {
        Message msg = new Message();
        msg.obj = 103;
        Bundle b = new Bundle();
        b.putSerializable("message", item);
        msg.setData(b);
        handler.sendMessage(msg);
    }

    // 点击邀请拒绝时通过handler发送消息
    private void sendInviteRefuse(GroupMessage item, View v) {
        Message msg = new Message();
        msg.obj = 104;
        Bundle b = new Bundle();
        b.putSerializable("message", item);
        msg.setData(b);
        handler.sendMessage(msg);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so a row's id changes when items are inserted or removed
        // above it.
        return position;
    }
}
