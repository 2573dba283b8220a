package chat.module.ui.help.chat;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.List;
import java.util.regex.Pattern;

import chat.module.common.constant.IMConstant;
import chat.module.manager.IMManager;
import chat.module.manager.chatTop.ChatTopBean;
import chat.module.manager.chatTop.ChatTopManager;
import chat.module.utils.GaGaTextUtils;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.data.model.pojo.chat.RecentContactsResponse;
import com.dalvotor.lib.base.ACache;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageCmdBody;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.manager.IMChatManager;

/**
 * What the chat screens ask about a conversation or a message: which fixed account it is
 * (notice, customer service, travel service), pins, the partner, its message type and link kind,
 * unread counts and blocked messages; and the server copy of a sent group message.
 */
public class ChatUtils {
    /** Single-link text types: normal, music and news links, one-to-one then group. */
    private static final String NORMAL_LINK = "90", MUSIC_LINK = "91", NEWS_LINK = "92";
    private static final String GROUP_NORMAL_LINK = "2020", GROUP_MUSIC_LINK = "2021", GROUP_NEWS_LINK = "2022";
    /** VIP membership level (SharedPreferencesManager.getLevel). */
    private static final int LEVEL_VIP = 30;

    private static final ChatUtils instance = new ChatUtils();

    public static ChatUtils getInstance() {
        return instance;
    }

    public boolean isNotice(String imId) {
        return !TextUtils.isEmpty(imId) && TextUtils.equals(imId, IMConstant.INSTANCE.get(2));
    }

    public boolean isNotice(IMMessage message) {
        return isNotice(getConversationId(message));
    }

    public boolean isService(String imId) {
        return !TextUtils.isEmpty(imId) && TextUtils.equals(imId, IMConstant.HXID_SERVICE_IMUSER);
    }

    public boolean isService(IMMessage message) {
        return isService(getConversationId(message));
    }

    public boolean isServer(String imId) {
        return isService(imId);
    }

    public boolean isTravelService(String imId) {
        return TextUtils.equals(imId, IMConstant.HXID_SERVICE_TRAVEL_IMUSER);
    }

    public boolean isTravelService(IMMessage message) {
        return isTravelService(getConversationId(message));
    }

    public boolean isTop(String conversationId) {
        return ChatTopManager.getInstance().isTopConversation(conversationId);
    }

    /**
     * The pinned rows' order above the ordinary chats: the latest pin is highest. 0 when not
     * pinned.
     */
    public long getTopExtTime(String conversationId) {
        List<ChatTopBean> tops = ChatTopManager.getInstance().getTopConversations();
        for (int i = 0; i < tops.size(); i++) {
            if (TextUtils.equals(tops.get(i).getConversationId(), conversationId)) {
                return tops.size() - i;
            }
        }
        return 0;
    }

    /** The partner's side of a one-to-one message: the receiver of mine, else the sender. */
    public String getConversationId(IMMessage message) {
        if (message == null) return "";
        return TextUtils.equals(message.getFrom(), IMManager.INSTANCE.getImId()) ? message.getTo() : message.getFrom();
    }

    /** The partner's gaga id: my messages carry it as otherGagaId, theirs as gagaid. */
    public String getFriendGagaId(IMMessage message) {
        if (TextUtils.equals(message.getFrom(), IMManager.INSTANCE.getImId())) {
            return message.getAttribute("otherGagaId", "");
        }
        return message.getAttribute("gagaid", "");
    }

    /** The "messagetype" attribute; a command message without it gives its action. */
    public String getMessageType(IMMessage message) {
        String type = message.getAttribute("messagetype", "");
        if (TextUtils.isEmpty(type) && message.getImMessageBody() instanceof IMMessageCmdBody) {
            type = ((IMMessageCmdBody) message.getImMessageBody()).getAction();
        }
        return type == null ? "" : type;
    }

    public IMMessage getLastMessage(String conversationId) {
        return IMChatManager.getInstance().getLastMessage(conversationId);
    }

    /** Unread messages of the conversation the message belongs to; 0 without a message. */
    public int getUnReadCount(IMMessage message) {
        if (message == null) return 0;
        return getUnReadCount(getConversationId(message));
    }

    /**
     * A conversation's unread messages: the device's, and those the server's recent list counted
     * (MessageFromServerControl marks their local copies read and keeps the server's count until the
     * chat is opened).
     */
    public int getUnReadCount(String conversationId) {
        String server = ACache.get(BaseManager.INSTANCE.getContext()).getAsString("imuser_count_server" + conversationId);
        return IMChatManager.getInstance().getUnreadMessageCount(conversationId) + (server == null ? 0 : Integer.parseInt(server));
    }

    /** A message the server kept back because one side blocked the other. */
    public boolean messageIsBlock(IMMessage message) {
        return message != null && message.getBooleanAttribute(IMConstant.MESSAGE_GROUP_ATTR_ISBLOCK, false);
    }

    /** A server recent-list entry of a group chat: its ext names the group. */
    public boolean isGroupType(RecentContactsResponse contacts) {
        try {
            return !TextUtils.isEmpty(new JSONObject(contacts.getExt()).optString("groupId"));
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isSingleNormalLink(String messageType) {
        return NORMAL_LINK.equals(messageType) || GROUP_NORMAL_LINK.equals(messageType);
    }

    public boolean isSingleTagMusicLink(String messageType) {
        return MUSIC_LINK.equals(messageType) || GROUP_MUSIC_LINK.equals(messageType);
    }

    public boolean isSingleTagNewsLink(String messageType) {
        return NEWS_LINK.equals(messageType) || GROUP_NEWS_LINK.equals(messageType);
    }

    public boolean isLink(String messageType) {
        return isSingleNormalLink(messageType) || isSingleTagMusicLink(messageType) || isSingleTagNewsLink(messageType);
    }

    /** A link message whose whole text is the one link. */
    public boolean isSingleLink(String content, String messageType) {
        return isLink(messageType) && !TextUtils.isEmpty(content)
                && Pattern.compile(GaGaTextUtils.getLinkReg(), Pattern.CASE_INSENSITIVE).matcher(content.trim()).matches();
    }

    public boolean isVip() {
        return SharedPreferencesManager.getInstance().getLevel() == LEVEL_VIP;
    }

    /** Saves a sent group message on the server (the group translation table). */
    public void saveMessageByGroup(IMMessage message) {
        String content = message.getImMessageBody() instanceof IMMessageTextBody
                ? ((IMMessageTextBody) message.getImMessageBody()).getContent() : "";
        MessagesApi.getInstance().imMessageGroupSave(message.getTo(), new JSONObject(message.getExtraMsg()).toString(),
                content, getMessageType(message), message.getMsgId(),
                BaseManager.INSTANCE.getCurrentGagaInfo().getLangId(), message.getFrom(), null);
    }
}
