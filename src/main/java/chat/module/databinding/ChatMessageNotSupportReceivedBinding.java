/*
 * Declares the typed view fields and the bindable IMMessageInfo of the
 * chat_message_not_support_received layout, with static factories that inflate or bind that
 * layout. An implementation subclass supplies setMessageInfo and all binding work. The fields
 * cover the content view, a head include, a selection include, a text container, a time include
 * and a name view.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

import com.dalvotor.gaga.base.sys.view.LongClickTextView;

public abstract class ChatMessageNotSupportReceivedBinding extends ViewDataBinding {
    @NonNull
    public final LongClickTextView content;
    @NonNull
    public final ChatIncludeHeadBinding layoutHeadIcon;
    @NonNull
    public final MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final FrameLayout textContentLayout;
    @NonNull
    public final MessageIncludeTimeBinding timeReceived;
    @NonNull
    public final TextView tvName;
    /**
     * getMessageInfo returns this field as is. Writes through setMessageInfo also mark the binding
     * dirty and schedule a rebind; a direct assignment does neither.
     */
    @Bindable
    public IMMessageInfo mMessageInfo;

    /**
     * The view and include references arrive already cast from the slot array built by the
     * subclass; _localFieldCount tells the base how many watched fields to track.
     */
    public ChatMessageNotSupportReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LongClickTextView content, ChatIncludeHeadBinding layoutHeadIcon,
        MessageSelectLayoutBinding messageSelect, FrameLayout textContentLayout,
        MessageIncludeTimeBinding timeReceived, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.layoutHeadIcon = layoutHeadIcon;
        this.messageSelect = messageSelect;
        this.textContentLayout = textContentLayout;
        this.timeReceived = timeReceived;
        this.tvName = tvName;
    }
    public abstract void setMessageInfo(@Nullable chat.module.ui.body.IMMessageInfo messageInfo);
    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }
    /**
     * Each factory without a component argument passes DataBindingUtil's default component to the
     * deprecated overload, which does the actual inflation of chat_message_not_support_received.
     */
    @NonNull
    public static ChatMessageNotSupportReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatMessageNotSupportReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatMessageNotSupportReceivedBinding>inflateInternal(inflater, R.layout.chat_message_not_support_received, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the root view is created but not
     * attached anywhere.
     */
    @NonNull
    public static ChatMessageNotSupportReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatMessageNotSupportReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatMessageNotSupportReceivedBinding>inflateInternal(inflater, R.layout.chat_message_not_support_received, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ChatMessageNotSupportReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatMessageNotSupportReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatMessageNotSupportReceivedBinding)bind(component, view, R.layout.chat_message_not_support_received);
    }
}
