/*
 * Gives access to the chat effect list and caches it in memory. When the cache is null or empty,
 * it rebuilds the list from a JSON string kept in shared preferences. setChatEffects replaces the
 * cache directly and returns the manager so calls can be chained.
 */
package chat.module.manager.chatEffect;

import android.text.TextUtils;

import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.lib.base.utils.GsonUtils;

import java.util.List;

public class ChatEffectManager {

    private static ChatEffectManager instance;

    public static ChatEffectManager getInstance() {
        if (instance == null) {
            synchronized (ChatEffectManager.class) {
                if (instance == null) {
                    instance = new ChatEffectManager();
                }
            }
        }
        return instance;
    }

    private List<ChatEffect> chatEffects;

    /**
     * 获取聊天特效数据
     */
    public List<ChatEffect> getChatEffects() {
        // If the stored string is also empty, the cached value is returned unchanged, and it may
        // be null.
        if (chatEffects == null || chatEffects.size() == 0) {
            String chatEffect = SharedPreferencesManager.getInstance().getChatEffect();
            if (!TextUtils.isEmpty(chatEffect)) {
                chatEffects = GsonUtils.jsonToList(chatEffect, ChatEffect.class);
            }
        }


        return chatEffects;
    }

    /**
     * 设置聊天特效数据
     *
     * @param chatEffects
     */
    public ChatEffectManager setChatEffects(List<ChatEffect> chatEffects) {
        this.chatEffects = chatEffects;
        return this;
    }
}
