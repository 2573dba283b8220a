/*
 * Declares the typed view handles and the message-info variable for the sent custom-card chat row,
 * which has a tip include in place of the received row's head icon and name. Each static inflate
 * and bind helper ends in the library's inflateInternal or bind call with
 * R.layout.chat_custom_card_row_sent, so the library creates the concrete binding that fills these
 * fields. The shorter overloads pass DataBindingUtil's default component to the longer ones. The
 * subclass's setMessageInfo stores the value in mMessageInfo.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;

/**
 * Abstract so that the binding library can provide the implementation that fills these final
 * handles and performs the rebinding.
 */
public abstract class ChatCustomCardRowSentBinding extends ViewDataBinding {
    @NonNull
    public final CardConstraintLayout layout;
    @NonNull
    public final MessageIncludeTipBinding messageHintLayout;
    @NonNull
    public final MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final MessageIncludeTimeBinding timeReceived;
    @Bindable
    public IMMessageInfo mMessageInfo;

    /**
     * _localFieldCount is 3 in the sent implementation, one slot for each included binding.
     */
    public ChatCustomCardRowSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardConstraintLayout layout, MessageIncludeTipBinding messageHintLayout,
            MessageSelectLayoutBinding messageSelect, RelativeLayout rlContent,
            MessageIncludeTimeBinding timeReceived) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.messageHintLayout = messageHintLayout;
        this.messageSelect = messageSelect;
        this.rlContent = rlContent;
        this.timeReceived = timeReceived;
    }

    /**
     * The implementation stores the value and sets its dirty bit, and the views change on the next
     * scheduled pass.
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo message);

    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    @NonNull
    public static ChatCustomCardRowSentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that callers without a custom DataBindingComponent behave
        // like the component-taking overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatCustomCardRowSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatCustomCardRowSentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ChatCustomCardRowSentBinding>inflateInternal(inflater, R.layout.chat_custom_card_row_sent, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ChatCustomCardRowSentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and no attachment, so layout parameters on the row's root
        // element are not resolved until it is placed in a container.
        return ViewDataBinding.<ChatCustomCardRowSentBinding>inflateInternal(inflater, R.layout.chat_custom_card_row_sent, null, false, component);
    }

    public static ChatCustomCardRowSentBinding bind(@NonNull View view) {
        // Binds an existing view of the sent layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatCustomCardRowSentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatCustomCardRowSentBinding)bind(component, view, R.layout.chat_custom_card_row_sent);
    }
}
