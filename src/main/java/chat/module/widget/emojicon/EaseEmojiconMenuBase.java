package chat.module.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import chat.module.widget.domain.EaseEmojicon;
import chat.module.widget.domain.EaseEmojiconGroupEntity;

/**
 * The face panel of the chat input; the input box listens to it.
 */
public class EaseEmojiconMenuBase extends LinearLayout {
    protected EaseEmojiconMenuListener listener;

    public EaseEmojiconMenuBase(Context context) {
        super(context);
    }

    public EaseEmojiconMenuBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmojiconMenuListener(EaseEmojiconMenuListener listener) {
        this.listener = listener;
    }

    public interface EaseEmojiconMenuListener {
        /** An emoji or sticker of a group was tapped. */
        void onExpressionClicked(EaseEmojiconGroupEntity emojiconGroupEntity, EaseEmojicon emojicon);

        /** The panel asks to send the typed text. */
        void onSendText();

        /** The delete cell of a small-emoji page was tapped. */
        void onDeleteImageClicked();
    }
}
