/*
 * Holds typed references to the views of the received circle-share chat row and offers static
 * factories that inflate or bind the chat_circle_share_row_received layout. Every inflate and bind
 * overload ends in a ViewDataBinding call keyed by that layout id, and the overloads without a
 * component argument fill in the default component. Callers then hand the row its IMMessageInfo
 * through setMessageInfo, which the subclass implements. Three fields are bindings of included
 * layouts rather than plain views, so their contents are reached and updated through those binding
 * objects.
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

public abstract class ChatCircleShareRowReceivedBinding extends ViewDataBinding {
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
     * Binding of the included chat_include_head layout; the subclass hands it the same
     * IMMessageInfo as the row.
     */
    @NonNull
    public final ChatIncludeHeadBinding layoutHeadIcon;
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
    @NonNull
    public final TextView tvNickName;
    /**
     * The bound message, returned by getMessageInfo; writing the field directly skips the dirty
     * marking and rebind request that setMessageInfo performs in the subclass.
     */
    @Bindable
    public IMMessageInfo mMessageInfo;

    /**
     * Receives views the subclass has already located; _localFieldCount is the number of observed
     * child objects kept by ViewDataBinding, and the subclass passes 3, one per included binding.
     */
    public ChatCircleShareRowReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarView avatarView,
                                                BurnView ivCircle1, BurnView ivCircle2, BurnView ivCircle3,
                                                CardConstraintLayout layout2, ChatIncludeHeadBinding layoutHeadIcon, MessageSelectLayoutBinding messageSelect,
                                                RelativeLayout rlContent, MessageIncludeTimeBinding timeReceived, TextView tvContent,
                                                TextView tvDetail, TextView tvName, TextView tvNickName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.ivCircle1 = ivCircle1;
        this.ivCircle2 = ivCircle2;
        this.ivCircle3 = ivCircle3;
        this.layout2 = layout2;
        this.layoutHeadIcon = layoutHeadIcon;
        this.messageSelect = messageSelect;
        this.rlContent = rlContent;
        this.timeReceived = timeReceived;
        this.tvContent = tvContent;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
        this.tvNickName = tvNickName;
    }

    /**
     * Abstract so the implementing class can mark the message dirty and schedule a rebind when it
     * is set.
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    @NonNull
    public static ChatCircleShareRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app registered one
        // with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatCircleShareRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout params are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatCircleShareRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatCircleShareRowReceivedBinding>inflateInternal(inflater, R.layout.chat_circle_share_row_received, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ChatCircleShareRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root, which must then be non-null.
        return ViewDataBinding.<ChatCircleShareRowReceivedBinding>inflateInternal(inflater, R.layout.chat_circle_share_row_received, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from chat_circle_share_row_received; the lookup is
     * keyed by that layout id, so a view from another layout will not produce this binding.
     */
    public static ChatCircleShareRowReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatCircleShareRowReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is made with this row's layout id.
        return (ChatCircleShareRowReceivedBinding)bind(component, view, R.layout.chat_circle_share_row_received);
    }
}
