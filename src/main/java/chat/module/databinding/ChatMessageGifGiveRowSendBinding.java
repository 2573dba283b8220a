/*
 * Declares view fields and inflate/bind entry points for the sent GIF row layout
 * chat_message_gif_give_row_send; unlike the received row it has no head include and no name view.
 * A subclass supplies setMessageInfo and the binding logic. Callers get an instance from inflate
 * or bind and then set a message.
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

public abstract class ChatMessageGifGiveRowSendBinding extends ViewDataBinding {
    @NonNull
    public final DalvotorTextview content;
    @NonNull
    public final ImageView ivEmoticon;
    @NonNull
    public final CardLinearLayout layout;
    @NonNull
    public final View line;
    @NonNull
    public final MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final MessageIncludeTimeBinding timeReceived;
    @NonNull
    public final TextView tip;
    /**
     * Message shown by this row. Assigning the public field directly marks nothing dirty; only
     * setMessageInfo leads to a rebind.
     */
    @Bindable
    public IMMessageInfo mMessageInfo;

    public ChatMessageGifGiveRowSendBinding(Object _bindingComponent, View _root, int _localFieldCount, DalvotorTextview content,
        ImageView ivEmoticon, CardLinearLayout layout,
        View line, MessageSelectLayoutBinding messageSelect, MessageIncludeTimeBinding timeReceived,
        TextView tip) {
        // The local field count is the number of watched fields the subclass tracks; the views
        // passed in become final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivEmoticon = ivEmoticon;
        this.layout = layout;
        this.line = line;
        this.messageSelect = messageSelect;
        this.timeReceived = timeReceived;
        this.tip = tip;
    }

    /**
     * Implementations store the message and schedule a rebind, so the views update after this call
     * returns.
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo MessageInfo);

    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    @NonNull
    public static ChatMessageGifGiveRowSendBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatMessageGifGiveRowSendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatMessageGifGiveRowSendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the row is added to root or root only supplies layout
        // params.
        return ViewDataBinding.<ChatMessageGifGiveRowSendBinding>inflateInternal(inflater, R.layout.chat_message_gif_give_row_send, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ChatMessageGifGiveRowSendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so layout params on the XML root are not applied until the row is
        // added to a parent.
        return ViewDataBinding.<ChatMessageGifGiveRowSendBinding>inflateInternal(inflater, R.layout.chat_message_gif_give_row_send, null, false, component);
    }

    public static ChatMessageGifGiveRowSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatMessageGifGiveRowSendBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view coming from chat_message_gif_give_row_send.
        return (ChatMessageGifGiveRowSendBinding)bind(component, view, R.layout.chat_message_gif_give_row_send);
    }
}
