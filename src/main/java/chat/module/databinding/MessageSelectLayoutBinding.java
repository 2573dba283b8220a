/*
 * Abstract data binding for the message selection layout. It exposes the single selected image and
 * the bindable mMessageInfo model, and all its static inflate and bind overloads resolve to
 * R.layout.message_select_layout, with the shorter ones supplying DataBindingUtil's default
 * component. MessageSelectLayoutBindingImpl supplies setMessageInfo, which stores the field, marks
 * it dirty and schedules a rebind.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

public abstract class MessageSelectLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView selected;
    @Bindable
    public IMMessageInfo mMessageInfo;

    /**
     * MessageSelectLayoutBindingImpl passes 0 for _localFieldCount, since it watches no observable
     * fields.
     */
    public MessageSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView selected
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selected = selected;
    }

    @NonNull
    public static MessageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return MessageSelectLayoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return MessageSelectLayoutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<MessageSelectLayoutBinding>inflateInternal(inflater, R.layout.message_select_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MessageSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessageSelectLayoutBinding>inflateInternal(inflater, R.layout.message_select_layout, null, false, component);
    }

    public static MessageSelectLayoutBinding bind(@NonNull View view) {
        return MessageSelectLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageSelectLayoutBinding) ViewDataBinding.bind(component, view, R.layout.message_select_layout);
    }

    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    public abstract void setMessageInfo(@Nullable IMMessageInfo MessageInfo);

}
