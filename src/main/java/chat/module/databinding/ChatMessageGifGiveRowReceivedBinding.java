/*
 * Declares the view fields and inflate/bind entry points for the received GIF row layout
 * chat_message_gif_give_row_received, leaving setMessageInfo to the subclass that does the
 * binding. Callers get an instance from inflate or bind and then set a message; the view fields
 * are fixed at construction and the message is the only mutable state.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class ChatMessageGifGiveRowReceivedBinding extends ViewDataBinding {
    @NonNull
    public final DalvotorTextview content;
    @NonNull
    public final ImageView ivEmoticon;
    @NonNull
    public final CardLinearLayout layout;
    @NonNull
    public final ChatIncludeHeadBinding layoutHeadIcon;
    @NonNull
    public final View line;
    @NonNull
    public final MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final MessageIncludeTimeBinding timeReceived;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView tvName;
    /**
     * Message shown by this row and read by the subclass when binding. Assigning this public field
     * directly sets no dirty bit; only setMessageInfo leads to a rebind.
     */
    @Bindable
    public IMMessageInfo mMessageInfo;

    public ChatMessageGifGiveRowReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount, DalvotorTextview content,
        ImageView ivEmoticon, CardLinearLayout layout,
        ChatIncludeHeadBinding layoutHeadIcon, View line, MessageSelectLayoutBinding messageSelect,
        MessageIncludeTimeBinding timeReceived, TextView tip, TextView tvName) {
        // The local field count tells the base class how many watched fields the subclass tracks;
        // the view arguments are then kept as final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivEmoticon = ivEmoticon;
        this.layout = layout;
        this.layoutHeadIcon = layoutHeadIcon;
        this.line = line;
        this.messageSelect = messageSelect;
        this.timeReceived = timeReceived;
        this.tip = tip;
        this.tvName = tvName;
    }

    /**
     * Implementations store the message, mark it dirty and schedule a rebind, so the views change
     * later and not during this call.
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo MessageInfo);

    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    @NonNull
    public static ChatMessageGifGiveRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatMessageGifGiveRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the row is not added to root; root then only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatMessageGifGiveRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatMessageGifGiveRowReceivedBinding>inflateInternal(inflater, R.layout.chat_message_gif_give_row_received, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ChatMessageGifGiveRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so layout params on the XML root are not applied until the row is
        // added to a parent.
        return ViewDataBinding.<ChatMessageGifGiveRowReceivedBinding>inflateInternal(inflater, R.layout.chat_message_gif_give_row_received, null, false, component);
    }

    public static ChatMessageGifGiveRowReceivedBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatMessageGifGiveRowReceivedBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view coming from chat_message_gif_give_row_received.
        return (ChatMessageGifGiveRowReceivedBinding)bind(component, view, R.layout.chat_message_gif_give_row_received);
    }
}
