/*
 * Tracks the group members picked for @-mention while composing, and works out from message text
 * which of them are still mentioned. The singleton's atMembers list is the shared state:
 * insertAtUser adds to it, clear resets it, and getAtMembers, getDelIndex and getNoAtContent match
 * each member's "@" + nickname + space token against the text. Other helpers test for the
 * localized @-all token, read per-group at flags from SPUtils, check a received at list for the
 * current user, and post an event asking for a group message's at state to be refreshed.
 */
package chat.module.utils;

import android.content.Context;
import android.text.TextUtils;

import chat.module.R;
import chat.module.manager.IMManager;

import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.data.model.pojo.chat.GroupMember;
import com.dalvotor.lib.base.utils.SPUtils;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.type.IMChatType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * 聊天消息辅助类
 */
public class GroupAtMessageUtils {

    /**
     * 已选择的被@成员
     */
    private List<GroupMember> atMembers;

    /**
     * Shared instance created lazily by get(). The public constructor still allows separate
     * instances with their own lists.
     */
    private static GroupAtMessageUtils instance;

    public static GroupAtMessageUtils get() {
        if (instance == null) {
            synchronized (GroupAtMessageUtils.class) {
                if (instance == null) {
                    instance = new GroupAtMessageUtils();
                }
            }
        }
        return instance;
    }

    public GroupAtMessageUtils() {
        atMembers = new ArrayList<>();
    }

    public static String getAllAtString(Context context) {
        // Token format used by all matching: "@" + name + a trailing space, so a resource of "All"
        // gives "@All ".
        return "@" + context.getResources().getString(R.string.chat_all_peoples) + " ";
    }

    public void clear() {
        atMembers = new ArrayList<>();
    }

    /**
     * 通知更新群@消息
     * @param message message
     */
    public void delelteAtMsgId(IMMessage message) {
        // Only group messages post the event; it goes to the default EventBus as
        // "update_at_message", with the message as its payload.
        if (message.getImChatType() != IMChatType.GROUP) {
            return;
        }

        EventBean eventBean = new EventBean();
        eventBean.setEvent("update_at_message");
        eventBean.setObject(message);
        EventBus.getDefault().post(eventBean);
    }

    /**
     * 获取内容中被@成员的 IM 账号
     * @param content content
     * @return JSONArray
     */
    public JSONArray getAtMembers(String content) {
        List<Object> users = new ArrayList<>();
        if (TextUtils.isEmpty(content)) {
            return new JSONArray(users);
        }
        for (GroupMember item : atMembers) {
            // The trailing space keeps prefixes apart: "@Ann " is not found in "@Anna hi". The
            // result holds the IM user of each matched member, and is empty for empty content.
            if (content.contains("@" + item.getNickName() + " ")) {
                users.add(item.getImUser());
            }
        }
        return new JSONArray(users);
    }

    /**
     * 获取被at的用户
     * @return List
     */
    public List<GroupMember> getAtUserList() {
        // Returns the live list rather than a copy, so changes made by a caller alter the tracked
        // selection.
        return atMembers == null ? new ArrayList<>() : atMembers;

    }

    /**
     * 获取要删除的位置
     * @param mcontext mcontext
     * @param content content
     * @return int
     */
    public int getDelIndex(Context mcontext,String content){
        int index = -1;
        // Only a token at the very end counts, and the @-all token is checked first. Among
        // members, the first in list order wins. For "hi @Ann " the result is 3, the token's
        // start; -1 means the text does not end in a token.
        if (content.endsWith(getAllAtString(mcontext))) {
            index = content.lastIndexOf(getAllAtString(mcontext));
        } else {
            if (atMembers != null && atMembers.size() > 0) {
                for (GroupMember atMember : atMembers) {
                    String text = "@" + atMember.getNickName() + " ";
                    if (content.endsWith(text)) {
                        index = content.lastIndexOf(text);
                        break;
                    }
                }
            }
        }

        return index;
    }

    /**
     * 获取没被@的内容
     * @param mcontext mcontext
     * @param content content
     * @return String
     */
    public String getNoAtContent(Context mcontext,String content){
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // Drops @-all tokens, then the token of each selected member, so "@Ann hello" becomes
        // "hello". Mentions of members not in atMembers are kept.
        String newContent = content.replaceAll(getAllAtString(mcontext), "")
                .replaceAll(getAllAtString(mcontext) + "\n", "");
        for (GroupMember atMember : atMembers) {
            String text = "@" + atMember.getNickName() + " ";
            if (newContent.contains(text)) {
                newContent = newContent.replace(text, "");
            }
        }
        return newContent;
    }

    /**
     * 判断该群是否存在被@信息
     */
    public boolean hasAtMeMsg(String groupId, boolean hasAtTotal) {
        // Both keys combine the group id with the current IM id. With hasAtTotal only a non-empty
        // "atMembers_" string counts; otherwise either stored value is enough.
        boolean isAtMe = SPUtils.getInstance().getBoolean("atTotal_" + groupId + "_" + IMManager.INSTANCE.getImId(), false);
        boolean isAtAll = !TextUtils.isEmpty(SPUtils.getInstance().getString("atMembers_" + groupId + "_" + IMManager.INSTANCE.getImId(), ""));
        return hasAtTotal ? isAtAll : (isAtMe || isAtAll);

    }

    /**
     * 是否包含@所有人
     * @param content content
     * @return boolean
     */
    public boolean hasAtTotal(Context context, String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        return content.contains(getAllAtString(context));
    }

    /**
     * 插入被@的用户
     * @param item item
     */
    public void insertAtUser(GroupMember item) {
        if (atMembers == null) {
            atMembers = new ArrayList<>();
        }
        // Null items and items already present, compared by equals, are ignored, so the list holds
        // no duplicates.
        if (item != null && !atMembers.contains(item)) {
            atMembers.add(item);
        }
    }

    /**
     * 被@的用户中是否包含该用户
     * @param atUsers atUsers
     * @return boolean
     */
    public boolean isAtMeMsg(JSONArray atUsers) {
        if (atUsers != null && atUsers.length() != 0) {
            // Returns true at the first entry equal to the current user's IM user. A null or empty
            // array, an empty id, or a JSON read error gives false.
            String imUserId = BaseManager.INSTANCE.getCurrentGagaInfo().getImUser();
            if (!TextUtils.isEmpty(imUserId)) {
                try {
                    for (int i=0; i<atUsers.length(); i++) {
                        if (TextUtils.equals(atUsers.getString(i), imUserId)) {
                            return true;
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
        return false;
    }

}
