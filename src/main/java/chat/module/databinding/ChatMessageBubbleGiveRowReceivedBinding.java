/*
 * Declares the public view and include handles and the messageInfo variable for the received
 * bubble-give chat row, and offers inflate and bind entry points for it. The subclass implements
 * setMessageInfo and does the actual binding. Every inflate and bind path resolves to a single
 * layout id, chat_message_bubble_give_row_received.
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
 * The fields are filled once in the constructor. The subclass decides which mapped slot goes to
 * which field.
 */
public abstract class ChatMessageBubbleGiveRowReceivedBinding extends ViewDataBinding {
    @NonNull
    public final LongClickTextView content;
    @NonNull
    public final ImageView ivBubble;
    @NonNull
    public final ImageView ivChristmas2017Cap;
    /**
     * layoutHeadIcon, messageSelect and timeReceived are bindings of included layouts, not views.
     * The subclass forwards the message and the lifecycle owner to them.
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
    public final TextView tvName;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvUse;

    /**
     * Writing this public field directly skips the dirty bit and the rebind request that the
     * subclass's setMessageInfo adds.
     */
    @Bindable
    public IMMessageInfo mMessageInfo;

    public ChatMessageBubbleGiveRowReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LongClickTextView content, ImageView ivBubble, ImageView ivChristmas2017Cap
        , ChatIncludeHeadBinding layoutHeadIcon, MessageSelectLayoutBinding messageSelect
        , RelativeLayout relAll, RelativeLayout textContentLayout, MessageIncludeTimeBinding timeReceived
        , TextView tvName, TextView tvTips, TextView tvUse
    ) {
        // _localFieldCount sizes the observed local fields. The subclass passes 3, one per
        // include.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivBubble = ivBubble;
        this.ivChristmas2017Cap = ivChristmas2017Cap;
        this.layoutHeadIcon = layoutHeadIcon;
        this.messageSelect = messageSelect;
        this.relAll = relAll;
        this.textContentLayout = textContentLayout;
        this.timeReceived = timeReceived;
        this.tvName = tvName;
        this.tvTips = tvTips;
        this.tvUse = tvUse;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind. The view does not
     * change until executeBindings runs.
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);
    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    @NonNull
    public static ChatMessageBubbleGiveRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent and then delegates to the
        // four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChatMessageBubbleGiveRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ChatMessageBubbleGiveRowReceivedBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatMessageBubbleGiveRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the binding created for it,
        // attached to root only when attachToRoot is true.
        return ViewDataBinding.<ChatMessageBubbleGiveRowReceivedBinding>inflateInternal(inflater, R.layout.chat_message_bubble_give_row_received, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ChatMessageBubbleGiveRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatMessageBubbleGiveRowReceivedBinding>inflateInternal(inflater, R.layout.chat_message_bubble_give_row_received, null, false, component);
    }
    @Deprecated
    public static ChatMessageBubbleGiveRowReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library check that the view's tag belongs to this layout before
        // it returns the binding. The result is cast to this type.
        return (ChatMessageBubbleGiveRowReceivedBinding)bind(component, view, R.layout.chat_message_bubble_give_row_received);
    }
}
