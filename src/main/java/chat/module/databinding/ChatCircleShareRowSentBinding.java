/*
 * Holds typed references to the views of the sent circle-share chat row and offers static
 * factories that inflate or bind the chat_circle_share_row_sent layout. Every inflate and bind
 * overload ends in a ViewDataBinding call keyed by that layout id, and the overloads without a
 * component argument fill in the default one. Callers hand the row its IMMessageInfo through
 * setMessageInfo, which the subclass implements. Compared with the received row, this one has a
 * tip include in place of the head include and no nickname view.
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

import com.dalvotor.gaga.base.sys.view.BurnView;
import com.dalvotor.gaga.base.ui.avatar.AvatarView;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;

public abstract class ChatCircleShareRowSentBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final BurnView ivCircle1;
    @NonNull
    public final BurnView ivCircle2;
    @NonNull
    public final BurnView ivCircle3;
    @NonNull
    public final CardConstraintLayout layout2;
    /**
     * Binding of the included message_include_tip layout; the subclass passes it the message
     * through setVm.
     */
    @NonNull
    public final MessageIncludeTipBinding messageHintLayout;
    @NonNull
    public final MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final MessageIncludeTimeBinding timeReceived;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvName;
    /**
     * The bound message, returned by getMessageInfo; assigning it directly skips the dirty marking
     * and rebind request that setMessageInfo performs in the subclass.
     */
    @Bindable
    public IMMessageInfo mMessageInfo;

    /**
     * Receives views the subclass has already located; _localFieldCount is the number of observed
     * child objects, which the subclass sets to 3, one per included binding.
     */
    public ChatCircleShareRowSentBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarView avatarView,
                                            BurnView ivCircle1, BurnView ivCircle2, BurnView ivCircle3, CardConstraintLayout layout2,
                                            MessageIncludeTipBinding messageHintLayout, MessageSelectLayoutBinding messageSelect,
                                            RelativeLayout rlContent, MessageIncludeTimeBinding timeReceived, TextView tvContent,
                                            TextView tvDetail, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.ivCircle1 = ivCircle1;
        this.ivCircle2 = ivCircle2;
        this.ivCircle3 = ivCircle3;
        this.layout2 = layout2;
        this.messageHintLayout = messageHintLayout;
        this.messageSelect = messageSelect;
        this.rlContent = rlContent;
        this.timeReceived = timeReceived;
        this.tvContent = tvContent;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
    }

    /**
     * Abstract so the implementing class can mark the message dirty and schedule a rebind.
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    @NonNull
    public static ChatCircleShareRowSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app registered
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatCircleShareRowSentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout params are not resolved
        // against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatCircleShareRowSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatCircleShareRowSentBinding>inflateInternal(inflater, R.layout.chat_circle_share_row_sent, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ChatCircleShareRowSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root, which must then be non-null.
        return ViewDataBinding.<ChatCircleShareRowSentBinding>inflateInternal(inflater, R.layout.chat_circle_share_row_sent, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from chat_circle_share_row_sent; the lookup is keyed
     * by that layout id.
     */
    public static ChatCircleShareRowSentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatCircleShareRowSentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup uses this row's layout id.
        return (ChatCircleShareRowSentBinding)bind(component, view, R.layout.chat_circle_share_row_sent);
    }
}
