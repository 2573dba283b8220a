/*
 * Declares the views and messageInfo variable of the sent bind-activity row, plus the static bind
 * and inflate calls that attach them to chat_message_bind_activity_row_sent. Unlike the received
 * row, it carries a tip include (messageHintLayout) and no head icon, name text or open button.
 * Calls without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that take one.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

public abstract class ChatMessageBindActivityRowSentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cover;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final chat.module.databinding.MessageIncludeTipBinding messageHintLayout;
    @NonNull
    public final chat.module.databinding.MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final chat.module.databinding.MessageIncludeTimeBinding timeSent;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView title;
    /**
     * Null until setMessageInfo runs; getMessageInfo returns it as stored.
     */
    @Bindable
    public IMMessageInfo mMessageInfo;

    /**
     * Every view reference is passed in once and held final, so the row's views cannot be swapped
     * after construction.
     */
    public ChatMessageBindActivityRowSentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView cover, RelativeLayout layout, chat.module.databinding.MessageIncludeTipBinding messageHintLayout
            , chat.module.databinding.MessageSelectLayoutBinding messageSelect, RelativeLayout rlContent
            , chat.module.databinding.MessageIncludeTimeBinding timeSent, TextView tip, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.layout = layout;
        this.messageHintLayout = messageHintLayout;
        this.messageSelect = messageSelect;
        this.rlContent = rlContent;
        this.timeSent = timeSent;
        this.tip = tip;
        this.title = title;
    }

    public static ChatMessageBindActivityRowSentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatMessageBindActivityRowSentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to come from chat_message_bind_activity_row_sent.
        return (ChatMessageBindActivityRowSentBinding) bind(bindingComponent, view, R.layout.chat_message_bind_activity_row_sent);
    }

    @NonNull
    public static ChatMessageBindActivityRowSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatMessageBindActivityRowSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object bindingComponent) {
        // Honors attachToRoot: with true the row is added to root, with false root only supplies
        // layout parameters.
        return (ChatMessageBindActivityRowSentBinding) inflateInternal(inflater, R.layout.chat_message_bind_activity_row_sent, root
                , attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChatMessageBindActivityRowSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatMessageBindActivityRowSentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so no layout parameters come from a container.
        return (ChatMessageBindActivityRowSentBinding) inflateInternal(inflater, R.layout.chat_message_bind_activity_row_sent
                , null, false, bindingComponent);
    }

    /**
     * Each subclass supplies how a new message is stored and scheduled for binding.
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }
}
