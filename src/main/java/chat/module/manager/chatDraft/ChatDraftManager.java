/*
 * Stores one text draft per conversation in key-value preferences, along with the time it was
 * saved, for the current IM account. Each key is built from the IM id, an underscore, the
 * conversation id and a "_Draft" or "_DraftTime" suffix, so two accounts never share a draft.
 * Saving empty content goes through removeDraft, which clears both keys together. Reading a
 * missing entry gives an empty string or zero.
 */
package chat.module.manager.chatDraft;

import android.text.TextUtils;

import chat.module.manager.IMManager;

import com.dalvotor.lib.base.utils.SPUtils;

public class ChatDraftManager {
    private static ChatDraftManager instance;

    /**
     * Creates the shared instance on first use with double-checked locking; every draft operation
     * is reached through it.
     */
    public static ChatDraftManager getInstance() {
        if (instance == null) {
            synchronized (ChatDraftManager.class) {
                if (instance == null) {
                    instance = new ChatDraftManager();
                }
            }
        }
        return instance;
    }

    /**
     * 增加草稿到会话
     * @param conversationId 会话id
     * @param content 草稿内容
     */
    public void addDraft(String conversationId,String content){

        if (TextUtils.isEmpty(conversationId))
            return;

        // Saving empty text counts as clearing the draft, so the time key is dropped as well.
        if (TextUtils.isEmpty(content)){
            removeDraft(conversationId);
        }else {
            SPUtils.getInstance().put(IMManager.INSTANCE.getImId() + "_" + conversationId + "_Draft", content);
            SPUtils.getInstance().put(IMManager.INSTANCE.getImId() + "_" + conversationId + "_DraftTime", System.currentTimeMillis());
        }
    }

    /**
     * 获取会话的草稿内容
     * @param conversationId 会话id
     */
    public String getDraft(String conversationId){

        if (TextUtils.isEmpty(conversationId))
            return "";

        return SPUtils.getInstance().getString(IMManager.INSTANCE.getImId() + "_" + conversationId + "_Draft", "");
    }

    /**
     * 获取草稿添加时间
     * @param conversationId
     */
    public long getDraftTime(String conversationId){

        if (TextUtils.isEmpty(conversationId))
            return 0;

        return SPUtils.getInstance().getLong(IMManager.INSTANCE.getImId() + "_" + conversationId + "_DraftTime", 0);
    }

    /**
     * 删除草稿
     * @param conversationId
     */
    public void removeDraft(String conversationId){

        if (TextUtils.isEmpty(conversationId))
            return;

        SPUtils.getInstance().remove(IMManager.INSTANCE.getImId() + "_" + conversationId + "_Draft");
        SPUtils.getInstance().remove(IMManager.INSTANCE.getImId() + "_" + conversationId + "_DraftTime");
    }
}
