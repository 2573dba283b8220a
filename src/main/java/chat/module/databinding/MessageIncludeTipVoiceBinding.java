/*
 * Abstract data binding for the voice message tip layout. It holds the failure icon, progress bar
 * and ack image from R.layout.message_include_tip_voice together with the bindable mVm model, and
 * leaves setVm to a subclass. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout, and the shorter
 * overloads supply DataBindingUtil's default component.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

public abstract class MessageIncludeTipVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView sendFail;
    @NonNull
    public final ProgressBar sendProgressbar;
    @NonNull
    public final ImageView tvAck;
    @Bindable
    public IMMessageInfo mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the three views
     * are stored as given.
     */
    public MessageIncludeTipVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView sendFail, ProgressBar sendProgressbar, ImageView tvAck
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendFail = sendFail;
        this.sendProgressbar = sendProgressbar;
        this.tvAck = tvAck;
    }

    @NonNull
    public static MessageIncludeTipVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, going through the component-taking
        // overload below.
        return MessageIncludeTipVoiceBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageIncludeTipVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return MessageIncludeTipVoiceBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageIncludeTipVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageIncludeTipVoiceBinding>inflateInternal(inflater, R.layout.message_include_tip_voice, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MessageIncludeTipVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessageIncludeTipVoiceBinding>inflateInternal(inflater, R.layout.message_include_tip_voice, null, false, component);
    }

    public static MessageIncludeTipVoiceBinding bind(@NonNull View view) {
        return MessageIncludeTipVoiceBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageIncludeTipVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageIncludeTipVoiceBinding) ViewDataBinding.bind(component, view, R.layout.message_include_tip_voice);
    }

    @Nullable
    public IMMessageInfo getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable IMMessageInfo Vm);

}
