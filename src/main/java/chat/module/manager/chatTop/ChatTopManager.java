/*
 * Keeps the current IM account's pinned conversations as one JSON array in key-value preferences,
 * under the IM id joined with keySuffix. Every query and change reads the whole list back from
 * storage, so no copy is held in memory. Changes edit that fresh list and write it back through
 * reSetTopConversations. New pins are put at the front, so the newest comes first.
 */
package chat.module.manager.chatTop;

import android.text.TextUtils;

import chat.module.manager.IMManager;

import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatTopManager {

    private static ChatTopManager instance;

    public static ChatTopManager getInstance() {
        if (instance == null) {
            synchronized (ChatTopManager.class) {
                if (instance == null) {
                    instance = new ChatTopManager();
                }
            }
        }
        return instance;
    }

    private static String keySuffix = "";

    /**
     * 获取所有置顶会话
     */
    public List<ChatTopBean> getTopConversations() {
        List<ChatTopBean> messageSessionList = new ArrayList<>();
        // A parse error is printed and the empty list is kept, and a null parse result is swapped
        // for a new list, so callers never get null.
        String messageSessionListStr = SPUtils.getInstance().getString(IMManager.INSTANCE.getImId() + keySuffix, "");
        if (!TextUtils.isEmpty(messageSessionListStr)) {
            try {
                messageSessionList = GsonUtils.jsonToList(messageSessionListStr, ChatTopBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return messageSessionList == null ? new ArrayList<>() : messageSessionList;
    }

    /**
     * 判断此会话是否已经置顶
     *
     * @param conversationId
     */
    public boolean isTopConversation(String conversationId) {

        List<ChatTopBean> topConversations = getTopConversations();
        for (ChatTopBean topConversation : topConversations) {
            if (TextUtils.equals(topConversation.getConversationId(), conversationId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 增加此会话为 置顶
     *
     * @param conversationId
     */
    public void addTopConversation(String conversationId, boolean isClear) {
        // An id that is already pinned returns early, so this method never adds a conversation
        // twice.
        if (isTopConversation(conversationId))
            return;

        List<ChatTopBean> topConversations = getTopConversations();
        // Data is the current time in milliseconds when isClear is true, otherwise zero;
        // getTopConversationData returns it later.
        topConversations.add(0, new ChatTopBean().setConversationId(conversationId).setData(isClear ? System.currentTimeMillis() : 0));
        reSetTopConversations(topConversations);

    }

    /**
     * 获取此会话的添加时间
     *
     * @param conversationId
     */
    public long getTopConversationData(String conversationId) {
        List<ChatTopBean> topConversations = getTopConversations();
        for (ChatTopBean topConversation : topConversations) {
            if (TextUtils.equals(topConversation.getConversationId(), conversationId))
                return topConversation.getData();
        }
        return 0;
    }

    /**
     * 重置 置顶会话集合
     *
     * @param topConversations
     */
    public void reSetTopConversations(List<ChatTopBean> topConversations) {
        // A null or empty list is stored as an empty string, which getTopConversations reads back
        // as an empty list.
        if (topConversations == null || topConversations.size() == 0) {
            SPUtils.getInstance().put(IMManager.INSTANCE.getImId() + keySuffix, "");
        } else {
            SPUtils.getInstance().put(IMManager.INSTANCE.getImId() + keySuffix, GsonUtils.toJson(topConversations));
        }
    }

    /**
     * 解除该会话 置顶
     *
     * @param conversationId
     */
    public void removeTopConversation(String conversationId) {
        List<ChatTopBean> topConversations = getTopConversations();
        // Only the first match is removed, and break stops the loop right after the removal. The
        // list is written back even when nothing matched.
        for (ChatTopBean topConversation : topConversations) {
            if (TextUtils.equals(topConversation.getConversationId(), conversationId)) {
                topConversations.remove(topConversation);
                break;
            }
        }
        reSetTopConversations(topConversations);
    }

}
