/*
 * Declares the typed view references and the bindable messageInfo for the received card layout,
 * together with static factories that inflate or bind that layout and cast the result to this
 * type. Subclasses supply setMessageInfo and all binding logic; the constructor only stores the
 * views it is given. Each inflate and bind overload falls through to inflateInternal or bind,
 * using the default component from DataBindingUtil when none is passed.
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

import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

public abstract class ChatMessageCardReceivedBinding extends ViewDataBinding {

    /**
     * Current message info read by the subclass binding pass and returned by getMessageInfo;
     * written by the subclass setMessageInfo.
     */
    @Bindable
    public IMMessageInfo mMessageInfo;
    @NonNull
    public final CircleImageView ivCardLogo;
    /**
     * Included sub-layouts are held as their own bindings, not as plain views, so the subclass can
     * register them as children and pass data into them.
     */
    @NonNull
    public final ChatIncludeHeadBinding layoutHeadIcon;
    @NonNull
    public final CardLinearLayout llCard;
    @NonNull
    public final CardImageView logo;
    @NonNull
    public final MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final MessageIncludeTimeBinding timeReceived;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView tvCardAge;
    @NonNull
    public final TextView tvCardCountry;
    @NonNull
    public final TextView tvCardName;
    @NonNull
    public final TextView tvName;
    /**
     * Subclasses pass the views positionally, so the parameter order here must match the order
     * they use; swapping two parameters of the same type would not fail to compile but would store
     * the wrong views. _localFieldCount goes to ViewDataBinding as the number of watched fields.
     */
    public ChatMessageCardReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivCardLogo
        , ChatIncludeHeadBinding layoutHeadIcon
        , CardLinearLayout llCard
        , CardImageView logo
        , MessageSelectLayoutBinding messageSelect
        , RelativeLayout rlContent
        , MessageIncludeTimeBinding timeReceived
        , TextView tip
        , TextView tvCardAge
        , TextView tvCardCountry
        , TextView tvCardName
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCardLogo = ivCardLogo;
        this.layoutHeadIcon = layoutHeadIcon;
        this.llCard = llCard;
        this.logo = logo;
        this.messageSelect = messageSelect;
        this.rlContent = rlContent;
        this.timeReceived = timeReceived;
        this.tip = tip;
        this.tvCardAge = tvCardAge;
        this.tvCardCountry = tvCardCountry;
        this.tvCardName = tvCardName;
        this.tvName = tvName;
    }
    /**
     * Implemented by the subclass to store the value and schedule a rebind.
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo MessageInfo);
    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }
    @NonNull
    public static ChatMessageCardReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChatMessageCardReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatMessageCardReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }
    /**
     * Every inflate overload ends here; the cast throws ClassCastException if the layout
     * chat_message_card_received does not produce a binding of this type.
     */
    @Deprecated
    @NonNull
    public static ChatMessageCardReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ChatMessageCardReceivedBinding)ViewDataBinding.inflateInternal(inflater,
          R.layout.chat_message_card_received, root, attachToRoot, component);
    }
    /**
     * Binds a view that was already inflated from chat_message_card_received, using the default
     * component.
     */
    public static ChatMessageCardReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatMessageCardReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatMessageCardReceivedBinding)bind(component, view, R.layout.chat_message_card_received);
    }
}
