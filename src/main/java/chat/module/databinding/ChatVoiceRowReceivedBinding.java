/*
 * Base type for the received voice message row. It exposes the row's mapped views and included
 * bindings (head, select, time and voice) as public final fields, along with the bindable
 * mMessageInfo. The static inflate and bind factories resolve the concrete subclass through
 * ViewDataBinding's lookup for chat_voice_row_received. The subclass implements setMessageInfo and
 * decides which of these views react to it.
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

/**
 * The fields are assigned once in the constructor from the subclass's slot mapping and cannot be
 * reassigned afterwards.
 */
public abstract class ChatVoiceRowReceivedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChristmas2017Cap;
    @NonNull
    public final ImageView ivSee;
    @NonNull
    public final ChatIncludeHeadBinding layoutHeadIcon;
    @NonNull
    public final MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final RelativeLayout relAll;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final MessageIncludeTimeBinding timeReceived;
    @NonNull
    public final TextView tvChatSysmessageHint;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TalkItemReceivevoiceTalkBinding voiceLayout;
    /**
     * Change this through setMessageInfo so the binding is marked dirty. A direct write is not
     * picked up by the next pass.
     */
    @Bindable
    public IMMessageInfo mMessageInfo;

    /**
     * _localFieldCount is the number of observed fields the subclass registers. The remaining
     * arguments must come in the order of the fields below.
     */
    public ChatVoiceRowReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChristmas2017Cap,
        ImageView ivSee, ChatIncludeHeadBinding layoutHeadIcon,
        MessageSelectLayoutBinding messageSelect, RelativeLayout relAll, RelativeLayout rlContent,
        MessageIncludeTimeBinding timeReceived, TextView tvChatSysmessageHint, TextView tvName,
        TalkItemReceivevoiceTalkBinding voiceLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChristmas2017Cap = ivChristmas2017Cap;
        this.ivSee = ivSee;
        this.layoutHeadIcon = layoutHeadIcon;
        this.messageSelect = messageSelect;
        this.relAll = relAll;
        this.rlContent = rlContent;
        this.timeReceived = timeReceived;
        this.tvChatSysmessageHint = tvChatSysmessageHint;
        this.tvName = tvName;
        this.voiceLayout = voiceLayout;
    }

    /**
     * The implementing subclass stores the value and requests a rebind.
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo MessageInfo);

    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    @NonNull
    public static ChatVoiceRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses DataBindingUtil's default component. When attachToRoot is false, root supplies
        // only the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChatVoiceRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ChatVoiceRowReceivedBinding bind(@NonNull View view) {
        // The view must already be inflated from chat_voice_row_received for the layout lookup to
        // find a match.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatVoiceRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatVoiceRowReceivedBinding>inflateInternal(inflater, R.layout.chat_voice_row_received, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ChatVoiceRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatVoiceRowReceivedBinding>inflateInternal(inflater, R.layout.chat_voice_row_received, null, false, component);
    }
    @Deprecated
    public static ChatVoiceRowReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        // This resolves the binding registered for this layout and casts it to the row type.
        return (ChatVoiceRowReceivedBinding)bind(component, view, R.layout.chat_voice_row_received);
    }
}
