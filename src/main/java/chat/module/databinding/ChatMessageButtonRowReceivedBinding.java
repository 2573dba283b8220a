/*
 * Declares the public view and include handles and the messageInfo variable for the received
 * button chat row. Its views include cancel and ok text views, a name view, and head, select and
 * time includes. It also offers inflate and bind entry points tied to the
 * chat_message_button_row_received layout. setMessageInfo is abstract, and a subclass does the
 * binding from the stored message.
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

import com.dalvotor.gaga.base.sys.view.LongClickTextView;

/**
 * Instances come from the static inflate and bind methods rather than from direct construction.
 */
public abstract class ChatMessageButtonRowReceivedBinding extends ViewDataBinding {
    @NonNull
    public final LongClickTextView content;
    @NonNull
    public final ImageView ivChristmas2017Cap;
    /**
     * layoutHeadIcon, messageSelect and timeReceived are child bindings of included layouts, not
     * plain views.
     */
    @NonNull
    public final ChatIncludeHeadBinding layoutHeadIcon;
    @NonNull
    public final MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final RelativeLayout relAll;
    @NonNull
    public final RelativeLayout textContentLayout;
    @NonNull
    public final MessageIncludeTimeBinding timeReceived;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOk;

    /**
     * Writing this field directly does not mark anything dirty. setMessageInfo is the path that
     * should lead to a rebind.
     */
    @Bindable
    public IMMessageInfo mMessageInfo;

    public ChatMessageButtonRowReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LongClickTextView content, ImageView ivChristmas2017Cap, ChatIncludeHeadBinding layoutHeadIcon
        , MessageSelectLayoutBinding messageSelect, RelativeLayout relAll
        , RelativeLayout textContentLayout, MessageIncludeTimeBinding timeReceived, TextView tvCancel
        , TextView tvName, TextView tvOk
    ) {
        // _localFieldCount sizes the slots used to observe child bindings.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivChristmas2017Cap = ivChristmas2017Cap;
        this.layoutHeadIcon = layoutHeadIcon;
        this.messageSelect = messageSelect;
        this.relAll = relAll;
        this.textContentLayout = textContentLayout;
        this.timeReceived = timeReceived;
        this.tvCancel = tvCancel;
        this.tvName = tvName;
        this.tvOk = tvOk;
    }
    /**
     * Subclasses store the message and schedule binding. getMessageInfo then returns what was
     * stored.
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);
    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    @NonNull
    public static ChatMessageButtonRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChatMessageButtonRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ChatMessageButtonRowReceivedBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatMessageButtonRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id, attaching to root only when attachToRoot is true, and returns the
        // binding created for that layout.
        return ViewDataBinding.<ChatMessageButtonRowReceivedBinding>inflateInternal(inflater, R.layout.chat_message_button_row_received, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ChatMessageButtonRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatMessageButtonRowReceivedBinding>inflateInternal(inflater, R.layout.chat_message_button_row_received, null, false, component);
    }
    @Deprecated
    public static ChatMessageButtonRowReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library check the view's tag against this layout. The result is
        // cast to this binding type.
        return (ChatMessageButtonRowReceivedBinding)bind(component, view, R.layout.chat_message_button_row_received);
    }
}
