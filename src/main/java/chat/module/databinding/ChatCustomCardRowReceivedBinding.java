/*
 * Declares the typed view handles and the message-info variable for the received custom-card chat
 * row. Each static inflate and bind helper ends in the library's inflateInternal or bind call with
 * R.layout.chat_custom_card_row_received, so the library creates the concrete binding that fills
 * these fields. The shorter overloads pass DataBindingUtil's default component to the longer ones.
 * mMessageInfo holds the value that the subclass's setMessageInfo stores and getMessageInfo
 * returns.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;

/**
 * Abstract so that the binding library can supply the concrete class, which fills these final
 * handles from the inflated layout and implements the rebinding logic.
 */
public abstract class ChatCustomCardRowReceivedBinding extends ViewDataBinding {
    @NonNull
    public final CardConstraintLayout layout;
    @NonNull
    public final ChatIncludeHeadBinding layoutHeadIcon;
    @NonNull
    public final MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final MessageIncludeTimeBinding timeReceived;
    @NonNull
    public final TextView tvName;
    @Bindable
    public IMMessageInfo mMessageInfo;

    /**
     * _localFieldCount is the number of observed slots, and the received implementation passes 3,
     * one for each included binding; the view arguments arrive already cast from the mapped view
     * array.
     */
    public ChatCustomCardRowReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardConstraintLayout layout, ChatIncludeHeadBinding layoutHeadIcon,
            MessageSelectLayoutBinding messageSelect, RelativeLayout rlContent,
            MessageIncludeTimeBinding timeReceived, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.layoutHeadIcon = layoutHeadIcon;
        this.messageSelect = messageSelect;
        this.rlContent = rlContent;
        this.timeReceived = timeReceived;
        this.tvName = tvName;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind, so views change
     * on the next binding pass and not during this call.
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo message);

    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    @NonNull
    public static ChatCustomCardRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component so that callers without a custom DataBindingComponent get the
        // same result as the component-taking overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatCustomCardRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatCustomCardRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to root; when it is false, root
        // only supplies layout parameters for the row.
        return ViewDataBinding.<ChatCustomCardRowReceivedBinding>inflateInternal(inflater, R.layout.chat_custom_card_row_received, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ChatCustomCardRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so layout parameters declared on the
        // row's root element are not resolved until the row is added to a container.
        return ViewDataBinding.<ChatCustomCardRowReceivedBinding>inflateInternal(inflater, R.layout.chat_custom_card_row_received, null, false, component);
    }

    public static ChatCustomCardRowReceivedBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout, again with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatCustomCardRowReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatCustomCardRowReceivedBinding)bind(component, view, R.layout.chat_custom_card_row_received);
    }
}
