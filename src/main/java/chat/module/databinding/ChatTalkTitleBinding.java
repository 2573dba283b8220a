/*
 * Declares the typed handles for a chat title bar (back button, cancel text, right icon, left
 * container and title) and the bindable ChatViewModel that drives it. The static inflate and bind
 * methods resolve to the chat_talk_title layout, and the framework's concrete subclass fills the
 * fields and implements setVm.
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

import com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class ChatTalkTitleBinding extends ViewDataBinding {
    @NonNull
    public final DalvotorImageView back;
    @NonNull
    public final DalvotorTextview cancel;
    @NonNull
    public final DalvotorImageView ivTitleRight;
    @NonNull
    public final DalvotorFrameLayout left;
    @NonNull
    public final DalvotorTextview title;
    /**
     * Returned by getVm; the subclass setter writes it and schedules the rebind.
     */
    @Bindable
    public ChatViewModel mVm;

    public ChatTalkTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DalvotorImageView back, DalvotorTextview cancel, DalvotorImageView ivTitleRight
        , DalvotorFrameLayout left, DalvotorTextview title) {
        // The title bar's subclass passes 0, since it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.cancel = cancel;
        this.ivTitleRight = ivTitleRight;
        this.left = left;
        this.title = title;
    }

    /**
     * Implementations must store the model and request a rebind so the title and icon refresh.
     */
    public abstract void setVm(@Nullable ChatViewModel vm);

    @Nullable
    public ChatViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ChatTalkTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatTalkTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatTalkTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast relies on chat_talk_title producing this binding type.
        return (ChatTalkTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_talk_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ChatTalkTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the root view is returned detached.
        return (ChatTalkTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_talk_title, null, false, bindingComponent);
    }

    public static ChatTalkTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatTalkTitleBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // For a view already inflated from chat_talk_title; the cast fails for any other layout.
        return (ChatTalkTitleBinding)bind(bindingComponent, view, R.layout.chat_talk_title);
    }
}
