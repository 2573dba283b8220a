/*
 * Declares the views and included bindings of the chat_gift_limited_row_received layout as final
 * fields, set once by the constructor, and holds the bindable message that a subclass sets through
 * setMessageInfo. The static inflate methods build a new view tree from that layout through
 * ViewDataBinding.inflateInternal, while bind attaches to a view that is already inflated. The
 * overloads without a component use DataBindingUtil.getDefaultComponent.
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

public abstract class ChatGiftLimitedRowReceivedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView giChat;
    @NonNull
    public final ImageView giEnlarge;
    @NonNull
    public final ImageView ivChristmas2017Cap;
    @NonNull
    public final ChatIncludeHeadBinding layoutHeadIcon;
    @NonNull
    public final MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final RelativeLayout relAll;
    @NonNull
    public final MessageIncludeTimeBinding timeReceived;
    @NonNull
    public final TextView tvGiftTishi;
    @NonNull
    public final TextView tvName;
    /**
     * Set by the subclass's setMessageInfo and returned by getMessageInfo; it is null until a
     * message is set.
     */
    @Bindable
    public IMMessageInfo mMessageInfo;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The other arguments
     * are stored as given, so a subclass must pass the views and child bindings in exactly this
     * parameter order.
     */
    public ChatGiftLimitedRowReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView giChat, ImageView giEnlarge, ImageView ivChristmas2017Cap,
        ChatIncludeHeadBinding layoutHeadIcon, MessageSelectLayoutBinding messageSelect,
        RelativeLayout relAll, MessageIncludeTimeBinding timeReceived, TextView tvGiftTishi,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giChat = giChat;
        this.giEnlarge = giEnlarge;
        this.ivChristmas2017Cap = ivChristmas2017Cap;
        this.layoutHeadIcon = layoutHeadIcon;
        this.messageSelect = messageSelect;
        this.relAll = relAll;
        this.timeReceived = timeReceived;
        this.tvGiftTishi = tvGiftTishi;
        this.tvName = tvName;
    }
    public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);
    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }
    @NonNull
    public static ChatGiftLimitedRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatGiftLimitedRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatGiftLimitedRowReceivedBinding>inflateInternal(inflater, R.layout.chat_gift_limited_row_received, root, attachToRoot, component);
    }
    @NonNull
    public static ChatGiftLimitedRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatGiftLimitedRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatGiftLimitedRowReceivedBinding>inflateInternal(inflater, R.layout.chat_gift_limited_row_received, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from chat_gift_limited_row_received; the
     * component overload casts the result to this type.
     */
    public static ChatGiftLimitedRowReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatGiftLimitedRowReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatGiftLimitedRowReceivedBinding)bind(component, view, R.layout.chat_gift_limited_row_received);
    }
}
