/*
 * bind works out who a row is about from the conversation's last message and fills the views. It
 * then overrides the name and preview for the notice and service accounts when no message is
 * stored, and for the group_system row. The unread count, online dot and pin state come from
 * ChatUtils and the model. The click listeners capture copies of the row's values as they were at
 * bind time. Pinning, unpinning and deleting only change stored state and post a conversation
 * refresh through IMLiveEventBusHelper, and the list rebuilds from that event.
 */
package chat.module.ui.fragment.conversation;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.common.Constant;
import com.dalvotor.gaga.base.help.ContactHelper;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.pojo.ConversationModel;
import com.dalvotor.gaga.base.sys.util.DateUtils;
import com.dalvotor.lib.chat.data.IMConversation;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.type.IMChatType;

import java.lang.ref.WeakReference;
import java.util.Date;

import chat.module.base.observer.IMLiveEventBusHelper;
import chat.module.R;
import chat.module.databinding.ListitemChatfragmentBinding;
import chat.module.manager.chatTop.ChatTopManager;
import chat.module.ui.activity.NoticeMvpActivity;
import chat.module.ui.group.GroupSystemMessageActivity;
import chat.module.ui.help.chat.ChatUtils;

/**
 * Binds one conversation row of the messages tab: the partner (or group) from the last message
 * (the notice and service rows without one: the header's words), the preview text, time, unread
 * count, online dot and pin mark; a tap opens the chat, the pin icon pins or unpins it, and the
 * swipe menu's delete hides it until a newer message arrives.
 */
public class ConversationItemHolders {

    public void bind(ConversationListViewHelper helper, BaseViewHolder holder, ConversationModel model, Activity activity) {
        // Binds to the holder's existing item view instead of inflating a new one.
        ListitemChatfragmentBinding binding = ListitemChatfragmentBinding.bind(holder.itemView);
        IMConversation conversation = model.getImConversation();
        String conversationId = conversation.getConversationId();
        IMMessage lastMessage = ConversationItemHelper.INSTANCE.getLastMessage(conversationId);
        boolean isGroup = conversation.getType() == IMChatType.GROUP;
        // With no last message these stay empty strings rather than null, so the views and the
        // click handler get blanks.
        String gagaId = "", nickname = "", avatar = "";
        if (lastMessage != null) {
            if (isGroup) {
                gagaId = lastMessage.getAttribute("groupId", "");
                nickname = lastMessage.getAttribute("groupname", "");
                avatar = lastMessage.getAttribute("groupavatar", "");
            } else if (TextUtils.equals(ChatUtils.getInstance().getConversationId(lastMessage), lastMessage.getFrom())) {
                gagaId = lastMessage.getAttribute("gagaid", "");
                nickname = lastMessage.getAttribute("nickname", "");
                avatar = lastMessage.getAttribute("avatar", "");
            } else {
                gagaId = lastMessage.getAttribute("otherGagaId", "");
                nickname = lastMessage.getAttribute("otherNickName", "");
                avatar = lastMessage.getAttribute("otherAvatar", "");
            }
        }
        // A group row shows the group name as it is. A one-to-one row takes its name from
        // ContactHelper.getNoteName, given the partner's id and nickname.
        String name = isGroup ? nickname : ContactHelper.INSTANCE.getNoteName(gagaId, nickname);
        binding.tvName.setText(name);
        binding.avatarView.setAvatar(avatar);
        // With no last message, the time is left blank.
        binding.tvTime.setText(lastMessage == null ? "" : DateUtils.getTimestampString(new Date(lastMessage.getDate())));
        // The preview is set here before the special-row overrides below, which replace it for
        // those rows.
        ConversationItemHelper.INSTANCE.init(new WeakReference<>(activity))
                .setChatHistoryText(holder, binding.chatHistory, conversation, lastMessage, gagaId, nickname);
        // the notice and service rows that the list adds while the device holds no message of
        // theirs: named and described as the list header's rows for them (em_chat_header)
        boolean notice = ChatUtils.getInstance().isNotice(conversationId);
        if (lastMessage == null && (notice || ChatUtils.getInstance().isService(conversationId))) {
            name = activity.getString(notice ? R.string.chat_header_notice : R.string.chat_header_service);
            binding.tvName.setText(name);
            binding.chatHistory.setText(notice ? R.string.chat_header_notice_history : R.string.chat_header_service_history);
        }
        // the group system row: join requests, invitations and group changes, kept in the app's database
        boolean groupSystem = "group_system".equals(conversationId);
        // Checked after the notice and service override, so this row's texts are the ones that
        // stay.
        if (groupSystem) {
            binding.tvName.setText(R.string.chat_group_sys_msg);
            binding.chatHistory.setText(ConversationItemHelper.INSTANCE.getGroupSystemMessageContent());
        }
        int unread = ChatUtils.getInstance().getUnReadCount(conversationId);
        binding.tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 show as "99+". For example, 150 shows "99+", and 0 hides the badge.
        binding.tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        // The dot shows only when the model reports exactly 1.
        binding.ivOnlineFlag.setVisibility(model.getOnLine() == 1 ? View.VISIBLE : View.GONE);
        boolean isTop = ChatUtils.getInstance().isTop(conversationId);
        binding.zhiding.setSelected(isTop);

        // Final copies for the lambda; the name falls back to the nickname if it is null.
        String chatGagaId = gagaId, chatAvatar = avatar, chatName = name == null ? nickname : name;
        binding.slideItemView.setOnClickListener(v -> {
            // When the list helper's isClick() returns true, the tap is dropped.
            if (helper.isClick()) return;
            if (groupSystem) {
                activity.startActivity(new Intent(activity, GroupSystemMessageActivity.class));
                return;
            }
            // The notice account opens its own notice screen instead of a chat.
            if (Constant.HXID_NOTICE_IMUSER.equals(conversationId)) {
                activity.startActivity(new Intent(activity, NoticeMvpActivity.class).putExtra("imuser", conversationId));
                return;
            }
            JumpChatUtils.INSTANCE.push(isGroup, conversationId, chatGagaId, chatAvatar, chatName, activity);
        });
        binding.zhiding.setOnClickListener(v -> {
            // isTop is the state at bind time. The refresh event that follows rebinds the row with
            // the new state.
            if (isTop) {
                ChatTopManager.getInstance().removeTopConversation(conversationId);
            } else {
                ChatTopManager.getInstance().addTopConversation(conversationId, false);
            }
            IMLiveEventBusHelper.Companion.sendConversationRefreshEventBus();
        });
        binding.shanchu.setOnClickListener(v -> {
            if (lastMessage != null) {
                // The last message id is stored as the delete mark. With no message nothing is
                // stored, but the conversation is still marked read.
                SharedPreferencesManager.getInstance().setConversationDeleteTag(conversationId, lastMessage.getMsgId());
            }
            IMChatManager.getInstance().markAllMessagesAsRead(conversationId);
            // The unread total is refreshed before the list, because marking the conversation read
            // changes the badge count.
            IMLiveEventBusHelper.Companion.sendChatUnreadCountEventBus();
            IMLiveEventBusHelper.Companion.sendConversationRefreshEventBus();
        });
    }
}
