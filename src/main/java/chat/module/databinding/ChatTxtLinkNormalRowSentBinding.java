/*
 * Base type for the sent link message row. It exposes each mapped view and each included binding
 * as a public final field, plus the bindable mMessageInfo. Its static inflate and bind factories
 * all end in ViewDataBinding's layout lookup for chat_txt_link_normal_row_sent, so callers receive
 * the concrete subclass that setMessageInfo belongs to. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one.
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

import com.dalvotor.lib.res.widget.relativelayout.CardRelativeLayout;

/**
 * Every field is set once in the constructor from the slot array that the subclass maps, so the
 * references never change after construction.
 */
public abstract class ChatTxtLinkNormalRowSentBinding extends ViewDataBinding {
    @NonNull
    public final LinkIdentifyingBinding identifyingLayout;
    @NonNull
    public final ImageView ivLinkLogo;
    @NonNull
    public final MessageIncludeTipBinding messageHintLayout;
    @NonNull
    public final MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final CardRelativeLayout rlLink;
    @NonNull
    public final MessageIncludeTimeBinding timeSent;
    @NonNull
    public final TextView tvLinkDescription;
    @NonNull
    public final TextView tvLinkTitle;
    /**
     * This is written only through setMessageInfo in the subclass, which also marks the binding
     * dirty. Assigning the field directly would skip the rebind.
     */
    @Bindable
    public IMMessageInfo mMessageInfo;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass will register;
     * the sent row passes 4.
     */
    public ChatTxtLinkNormalRowSentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinkIdentifyingBinding identifyingLayout,
        ImageView ivLinkLogo, MessageIncludeTipBinding messageHintLayout,
        MessageSelectLayoutBinding messageSelect, RelativeLayout rlContent, CardRelativeLayout rlLink,
        MessageIncludeTimeBinding timeSent, TextView tvLinkDescription, TextView tvLinkTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.identifyingLayout = identifyingLayout;
        this.ivLinkLogo = ivLinkLogo;
        this.messageHintLayout = messageHintLayout;
        this.messageSelect = messageSelect;
        this.rlContent = rlContent;
        this.rlLink = rlLink;
        this.timeSent = timeSent;
        this.tvLinkDescription = tvLinkDescription;
        this.tvLinkTitle = tvLinkTitle;
    }

    /**
     * The implementation stores the value and requests a rebind. Passing null is allowed and is
     * forwarded to the includes.
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo MessageInfo);

    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    @NonNull
    public static ChatTxtLinkNormalRowSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root supplies only the layout params and the inflated view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChatTxtLinkNormalRowSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This binds to a view that is already inflated instead of inflating a new one.
     */
    public static ChatTxtLinkNormalRowSentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatTxtLinkNormalRowSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatTxtLinkNormalRowSentBinding>inflateInternal(inflater, R.layout.chat_txt_link_normal_row_sent, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ChatTxtLinkNormalRowSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatTxtLinkNormalRowSentBinding>inflateInternal(inflater, R.layout.chat_txt_link_normal_row_sent, null, false, component);
    }
    @Deprecated
    public static ChatTxtLinkNormalRowSentBinding bind(@NonNull View view, @Nullable Object component) {
        // This looks up the binding registered for this layout and casts it to this type.
        return (ChatTxtLinkNormalRowSentBinding)bind(component, view, R.layout.chat_txt_link_normal_row_sent);
    }
}
