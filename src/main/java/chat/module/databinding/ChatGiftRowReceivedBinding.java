/*
 * Declares the typed view handles and the bound IMMessageInfo for a received gift chat row, plus
 * static entry points that inflate or attach it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.chat_gift_row_received,
 * which returns the concrete subclass that fills these fields. Callers then hand a message to
 * setMessageInfo, whose subclass stores it and schedules a rebind.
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

public abstract class ChatGiftRowReceivedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView giChat;
    @NonNull
    public final ImageView giEnlarge;
    @NonNull
    public final ImageView ivChristmas2017Cap;
    /**
     * Nested header binding; like messageSelect and timeReceived, it keeps its own views and
     * pending state.
     */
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
     * The message last handed to setMessageInfo; subclasses read it when binding views, and it
     * stays null until one is set.
     */
    @Bindable
    public IMMessageInfo mMessageInfo;

    /**
     * i is the count of observed local fields, forwarded to ViewDataBinding; the remaining
     * arguments arrive already located in the inflated tree and are stored as given.
     */
    public ChatGiftRowReceivedBinding(Object obj, View view, int i, ImageView giChat, ImageView giEnlarge, ImageView ivChristmas2017Cap, ChatIncludeHeadBinding layoutHeadIcon, MessageSelectLayoutBinding messageSelect, RelativeLayout relAll, MessageIncludeTimeBinding timeReceived, TextView tvGiftTishi, TextView tvName) {
        super(obj, view, i);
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

    @NonNull
    public static ChatGiftRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToparent) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
        // registered.
        return inflate(inflater, parent, attachToparent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatGiftRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToparent, @Nullable Object component) {
        return (ChatGiftRowReceivedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_gift_row_received, parent, attachToparent, component);
    }

    @NonNull
    public static ChatGiftRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatGiftRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ChatGiftRowReceivedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_gift_row_received, null, false, component);
    }

    public static ChatGiftRowReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatGiftRowReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view, which must have been inflated from chat_gift_row_received.
        return (ChatGiftRowReceivedBinding) ViewDataBinding.bind(component, view, R.layout.chat_gift_row_received);
    }

    @Nullable
    public IMMessageInfo getMessageInfo() {
        return this.mMessageInfo;
    }

    /**
     * Implementations store the value in mMessageInfo and request a rebind; the views change later
     * in executeBindings, not in this call.
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);
}
