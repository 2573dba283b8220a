/*
 * Declares the typed view handles and the bound IMMessageInfo for a sent gift chat row, plus
 * static factories that inflate R.layout.chat_gift_row_sent or attach to a view already inflated
 * from it. The factories delegate to ViewDataBinding, which returns the concrete subclass that
 * fills these fields. Callers then pass a message to setMessageInfo, whose subclass stores it and
 * schedules a rebind.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

public abstract class ChatGiftRowSentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView giChat;
    @NonNull
    public final ImageView giEnlarge;
    /**
     * Nested bindings for the tip, selection and time includes; each keeps its own views and
     * pending state.
     */
    @NonNull
    public final MessageIncludeTipBinding messageHintLayout;
    @NonNull
    public final MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final RelativeLayout relAll;
    @NonNull
    public final RelativeLayout rlContentParent;
    @NonNull
    public final MessageIncludeTimeBinding timeReceived;
    /**
     * The message last given to setMessageInfo; it stays null until one is set.
     */
    @Bindable
    public IMMessageInfo mMessageInfo;

    /**
     * i, the number of observed local fields, goes to ViewDataBinding; the views are stored as the
     * subclass found them in the inflated tree.
     */
    public ChatGiftRowSentBinding(Object obj, View view, int i, ImageView giChat, ImageView giEnlarge, MessageIncludeTipBinding messageHintLayout, MessageSelectLayoutBinding messageSelect, RelativeLayout relAll, RelativeLayout rlContentParent, MessageIncludeTimeBinding timeReceived) {
        super(obj, view, i);
        this.giChat = giChat;
        this.giEnlarge = giEnlarge;
        this.messageHintLayout = messageHintLayout;
        this.messageSelect = messageSelect;
        this.relAll = relAll;
        this.rlContentParent = rlContentParent;
        this.timeReceived = timeReceived;
    }

    @NonNull
    public static ChatGiftRowSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToroot) {
        // Passes the default component from DataBindingUtil, which is null unless one was
        // registered.
        return inflate(inflater, parent, attachToroot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatGiftRowSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToroot, @Nullable Object component) {
        return (ChatGiftRowSentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_gift_row_sent, parent, attachToroot, component);
    }

    @NonNull
    public static ChatGiftRowSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatGiftRowSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view.
        return (ChatGiftRowSentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_gift_row_sent, null, false, component);
    }

    public static ChatGiftRowSentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatGiftRowSentBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from chat_gift_row_sent.
        return (ChatGiftRowSentBinding) ViewDataBinding.bind(component, view, R.layout.chat_gift_row_sent);
    }

    @Nullable
    public IMMessageInfo getMessageInfo() {
        return this.mMessageInfo;
    }

    /**
     * Implementations store the message in mMessageInfo and request a rebind; the views update
     * later in executeBindings.
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);
}
