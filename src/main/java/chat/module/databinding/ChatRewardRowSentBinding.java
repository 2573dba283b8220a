/*
 * Declares the typed view handles and the bindable message field for the sent reward row, plus
 * static inflate and bind entry points. Every entry point ends in inflateInternal or bind with the
 * chat_reward_row_sent layout, and the concrete subclass that the data binding framework creates
 * fills the fields through this constructor. Subclasses implement setMessageInfo so that assigning
 * a message schedules a rebind.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class ChatRewardRowSentBinding extends ViewDataBinding {
    @NonNull
    public final DalvotorTextview content;
    @NonNull
    public final MessageIncludeTipBinding messageHintLayout;
    @NonNull
    public final MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final RelativeLayout relAll;
    @NonNull
    public final CardLinearLayout right;
    @NonNull
    public final MessageIncludeTimeBinding timeReceived;
    @Bindable
    public IMMessageInfo mMessageInfo;

    public ChatRewardRowSentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DalvotorTextview content, MessageIncludeTipBinding messageHintLayout
        , MessageSelectLayoutBinding messageSelect, RelativeLayout relAll, CardLinearLayout right
        , MessageIncludeTimeBinding timeReceived) {
        // _localFieldCount is how many observable fields the subclass tracks; the sent row passes
        // three, one per included child binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.messageHintLayout = messageHintLayout;
        this.messageSelect = messageSelect;
        this.relAll = relAll;
        this.right = right;
        this.timeReceived = timeReceived;
    }

    public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    @NonNull
    public static ChatRewardRowSentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads fall back to the default DataBindingComponent registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatRewardRowSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatRewardRowSentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater rules; the cast holds because the layout
        // resource maps to this binding type.
        return (ChatRewardRowSentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_reward_row_sent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ChatRewardRowSentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root is unattached and its layout params are
        // not resolved against a container.
        return (ChatRewardRowSentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_reward_row_sent, null, false, bindingComponent);
    }

    public static ChatRewardRowSentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatRewardRowSentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // chat_reward_row_sent.
        return (ChatRewardRowSentBinding)bind(bindingComponent, view, R.layout.chat_reward_row_sent);
    }
}
