/*
 * Declares the typed view fields and the bindable IMMessageInfo of the
 * chat_message_not_support_sent layout, with static inflate and bind factories for it. The
 * subclass supplies setMessageInfo and all binding work. Unlike the received variant, it has no
 * head include and no name view: only content, selection, text container and a time include named
 * timeSent.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

import com.dalvotor.gaga.base.sys.view.LongClickTextView;

public abstract class ChatMessageNotSupportSentBinding extends ViewDataBinding {
    @NonNull
    public final LongClickTextView content;
    @NonNull
    public final MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final FrameLayout textContentLayout;
    @NonNull
    public final MessageIncludeTimeBinding timeSent;
    /**
     * getMessageInfo returns this field unchanged; only writes through setMessageInfo also mark
     * the binding dirty and schedule a rebind.
     */
    @Bindable
    public IMMessageInfo mMessageInfo;

    /**
     * References arrive already cast from the slot array built by the subclass; _localFieldCount
     * is how many watched fields the base tracks.
     */
    public ChatMessageNotSupportSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LongClickTextView content, MessageSelectLayoutBinding messageSelect,
        FrameLayout textContentLayout, MessageIncludeTimeBinding timeSent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.messageSelect = messageSelect;
        this.textContentLayout = textContentLayout;
        this.timeSent = timeSent;
    }
    public abstract void setMessageInfo(@Nullable chat.module.ui.body.IMMessageInfo messageInfo);
    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }
    @NonNull
    public static ChatMessageNotSupportSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatMessageNotSupportSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatMessageNotSupportSentBinding>inflateInternal(inflater, R.layout.chat_message_not_support_sent, root, attachToRoot, component);
    }
    /**
     * Passes a null parent and attachToRoot false, so the inflated root is not attached to any
     * view group.
     */
    @NonNull
    public static ChatMessageNotSupportSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatMessageNotSupportSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatMessageNotSupportSentBinding>inflateInternal(inflater, R.layout.chat_message_not_support_sent, null, false, component);
    }
    public static ChatMessageNotSupportSentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads with an explicit component are the ones the other factories delegate to.
     */
    @Deprecated
    public static ChatMessageNotSupportSentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatMessageNotSupportSentBinding)bind(component, view, R.layout.chat_message_not_support_sent);
    }
}
