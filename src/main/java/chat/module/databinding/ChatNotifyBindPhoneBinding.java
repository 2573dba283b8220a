/*
 * Declares the views of the chat_notify_bind_phone layout, namely an avatar and its container,
 * title and detail text, a close icon and a button, plus a bindable ChatViewModel whose setter a
 * subclass supplies. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.mvvm.viewmodel.ChatViewModel;

import com.dalvotor.lib.res.widget.button.DalvotorButton;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class ChatNotifyBindPhoneBinding extends ViewDataBinding {

    @NonNull
    public final DalvotorImageView avatar;

    @NonNull
    public final DalvotorRelativeLayout avatarContainer;

    @NonNull
    public final DalvotorButton btChatMessageAgree;

    @NonNull
    public final DalvotorImageView ivClose;

    @NonNull
    public final DalvotorRelativeLayout rlChatTopMessage;

    @NonNull
    public final DalvotorTextview tvChatTopMessageDetail;

    @NonNull
    public final DalvotorTextview tvChatTopMessageTitle;

    @Bindable
    public ChatViewModel mVm;

    /**
     * Takes the views already found in the inflated layout, and passes _localFieldCount to the
     * superclass as the number of observed fields.
     */
    public ChatNotifyBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DalvotorImageView avatar, DalvotorRelativeLayout avatarContainer,
        DalvotorButton btChatMessageAgree, DalvotorImageView ivClose,
        DalvotorRelativeLayout rlChatTopMessage, DalvotorTextview tvChatTopMessageDetail,
        DalvotorTextview tvChatTopMessageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.avatarContainer = avatarContainer;
        this.btChatMessageAgree = btChatMessageAgree;
        this.ivClose = ivClose;
        this.rlChatTopMessage = rlChatTopMessage;
        this.tvChatTopMessageDetail = tvChatTopMessageDetail;
        this.tvChatTopMessageTitle = tvChatTopMessageTitle;
    }

    /**
     * Left to subclasses, and getVm returns whatever was last stored in mVm.
     */
    public abstract void setVm(@Nullable ChatViewModel vm);

    @Nullable
    public ChatViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ChatNotifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatNotifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatNotifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Binding creation uses the given component; the non-deprecated overloads supply the
        // default one.
        return ViewDataBinding.<ChatNotifyBindPhoneBinding>inflateInternal(inflater, R.layout.chat_notify_bind_phone, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ChatNotifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatNotifyBindPhoneBinding>inflateInternal(inflater, R.layout.chat_notify_bind_phone, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from chat_notify_bind_phone, using the default component.
     */
    public static ChatNotifyBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatNotifyBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding created for the view to be of this type.
        return (ChatNotifyBindPhoneBinding)bind(component, view, R.layout.chat_notify_bind_phone);
    }
}
