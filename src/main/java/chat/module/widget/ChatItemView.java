/*
 * Compound list row for a chat entry: it inflates its layout into itself and exposes setters for
 * the avatar, name, last-message text, time and unread badge. The name, name colour, history text
 * and avatar can start from the ChatItemView XML attributes, and the rest is set in code after
 * construction.
 */
package chat.module.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import chat.module.R;

import com.dalvotor.gaga.base.ui.avatar.AvatarView;

public class ChatItemView extends LinearLayout {

    private AvatarView avatarView;
    private TextView unreadView;
    private TextView nameView;
    private TextView historyView;
    private TextView timeView;

    public ChatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);

    }

    /**
     * With null attrs, as from the single-argument constructor, every attribute falls back to its
     * default, so name and history are null and no avatar or colour is applied.
     */
    private void initViews(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChatItemView);
        String name = typedArray.getString(R.styleable.ChatItemView_chatItemName);
        // A colour of 0 is treated as unset, so a fully transparent name colour cannot be chosen
        // through XML.
        int nameColor = typedArray.getColor(R.styleable.ChatItemView_chatItemNameColor, 0);
        String history = typedArray.getString(R.styleable.ChatItemView_chatItemHistory);
        Drawable drawable = typedArray.getDrawable(R.styleable.ChatItemView_chatItemImage);
        // Values are copied out before recycle because the TypedArray must not be read after it is
        // recycled.
        typedArray.recycle();

        // Inflating with this as the parent attaches the layout's views directly to this
        // LinearLayout, so the lookups below search this view.
        View root = LayoutInflater.from(context).inflate(R.layout.listitem_chatfragment, this);

        avatarView = root.findViewById(R.id.avatar_view);
        unreadView = root.findViewById(R.id.tv_unread);
        nameView = root.findViewById(R.id.tv_name);
        historyView = root.findViewById(R.id.chat_history);
        timeView = root.findViewById(R.id.tv_time);

        if (drawable != null) {
            avatarView.setAvatar(drawable);
        }
        nameView.setText(name);
        if (nameColor != 0) {
            nameView.setTextColor(nameColor);
        }
        historyView.setText(history);
    }

    public ChatItemView(Context context) {
        super(context);
        initViews(context, null);
    }

    /**
     * INVISIBLE keeps the space the badge takes in the layout, unlike GONE.
     */
    public void hideUnreadMsgView() {
        unreadView.setVisibility(INVISIBLE);
    }

    public void setLogo(Drawable drawable) {
        avatarView.setAvatar(drawable);
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setTime(String time) {
        timeView.setText(time);
    }

    public void setTvChatHistory(String mDetail) {
        historyView.setText(mDetail);
    }

    /**
     * Only sets the text; visibility is controlled separately by showUnreadMsgView and
     * hideUnreadMsgView.
     */
    public void setUnreadCount(int count) {
        unreadView.setText(String.valueOf(count));
    }

    public void showUnreadMsgView() {
        unreadView.setVisibility(VISIBLE);
    }

    public void setName(int stringId) {
        nameView.setText(getResources().getString(stringId));
    }

    public void setTvChatHistory(int stringId) {
        historyView.setText(getResources().getString(stringId));
    }
}
