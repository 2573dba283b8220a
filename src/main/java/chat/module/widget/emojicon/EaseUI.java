/*
 * Keeps one process-wide holder for an emoji info provider, which some code sets and other code
 * reads back. getInstance creates the single instance lazily, and the provider stays null until
 * setEmojiconInfoProvider is called.
 */
package chat.module.widget.emojicon;

import chat.module.widget.domain.EaseEmojicon;

import java.util.Map;

public final class EaseUI {
    static private EaseUI instance = null;
    private EaseEmojiconInfoProvider emojiconInfoProvider;


    /**
     * The method is synchronized, so concurrent first calls still create only one instance.
     */
    static public synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    /**
     * emoji icon provider
     */
    public interface EaseEmojiconInfoProvider {

        EaseEmojicon getEmojiconInfo(String emojiconIdentityCode);

        Map<String, Object> getTextEmojiconMapping();
    }

    public EaseEmojiconInfoProvider getEmojiconInfoProvider() {
        return emojiconInfoProvider;
    }


    /**
     * set emoji icon provider
     *
     * @param emojiconInfoProvider
     */
    public void setEmojiconInfoProvider(EaseEmojiconInfoProvider emojiconInfoProvider) {
        this.emojiconInfoProvider = emojiconInfoProvider;
    }

}
