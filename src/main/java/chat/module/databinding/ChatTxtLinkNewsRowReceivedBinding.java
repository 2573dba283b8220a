/*
 * Declares the typed holder for the received news-link chat row. It holds final fields for its
 * views and for the head, select and time include bindings, a @Bindable message with its getter,
 * and static inflate and bind helpers that resolve through chat_txt_link_news_row_received.
 * setMessageInfo is abstract, so a subclass carries the binding logic and the helpers return it
 * cast to this type.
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

public abstract class ChatTxtLinkNewsRowReceivedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLinkLogo;
    @NonNull
    public final ChatIncludeHeadBinding layoutHeadIcon;
    @NonNull
    public final MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlLink;
    @NonNull
    public final MessageIncludeTimeBinding timeReceived;
    @NonNull
    public final TextView tvLinkDescription;
    @NonNull
    public final TextView tvLinkTitle;
    @NonNull
    public final TextView tvName;
    /**
     * Written by the subclass's setMessageInfo and read through getMessageInfo.
     */
    @Bindable
    public IMMessageInfo mMessageInfo;

    public ChatTxtLinkNewsRowReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivLinkLogo, ChatIncludeHeadBinding layoutHeadIcon, MessageSelectLayoutBinding messageSelect,
        RelativeLayout rlContent, RelativeLayout rlLink, MessageIncludeTimeBinding timeReceived,
        TextView tvLinkDescription, TextView tvLinkTitle, TextView tvName) {
        // _localFieldCount is the number of observable fields the base class tracks for this row.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLinkLogo = ivLinkLogo;
        this.layoutHeadIcon = layoutHeadIcon;
        this.messageSelect = messageSelect;
        this.rlContent = rlContent;
        this.rlLink = rlLink;
        this.timeReceived = timeReceived;
        this.tvLinkDescription = tvLinkDescription;
        this.tvLinkTitle = tvLinkTitle;
        this.tvName = tvName;
    }

    /**
     * Null is allowed, per the annotation.
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    /**
     * Delegates using the default DataBindingComponent.
     */
    @NonNull
    public static ChatTxtLinkNewsRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatTxtLinkNewsRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ChatTxtLinkNewsRowReceivedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_txt_link_news_row_received, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attach, so the row starts detached.
     */
    @NonNull
    public static ChatTxtLinkNewsRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatTxtLinkNewsRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ChatTxtLinkNewsRowReceivedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_txt_link_news_row_received, null, false, bindingComponent);
    }

    /**
     * The cast assumes view came from chat_txt_link_news_row_received; a view from another layout
     * gives a binding of another type and the cast fails.
     */
    public static ChatTxtLinkNewsRowReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatTxtLinkNewsRowReceivedBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ChatTxtLinkNewsRowReceivedBinding)bind(bindingComponent, view, R.layout.chat_txt_link_news_row_received);
    }
}
