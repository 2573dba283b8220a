/*
 * Plain data holder for one chat effect, made of three string lists (images, keys, effects) that
 * ChatEffectManager fills by parsing a stored JSON list; the class itself does not link the lists
 * to each other.
 */
package chat.module.manager.chatEffect;

import java.util.List;

/**
 * 聊天特效数据实体（单个聊天特效）
 */
public class ChatEffect {
    private List<String> images;
    private List<String> keys;
    private List<String> effects;


    public List<String> getEffects() {
        return effects;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getKeys() {
        return keys;
    }

    public void setEffects(List<String> effects) {
        this.effects = effects;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }
}
