/*
 * Abstract binding for the sent link-news chat row. It exposes the row's views and included
 * bindings as public final fields and holds the bound IMMessageInfo in a bindable field. The
 * static inflate and bind factories all resolve to the chat_txt_link_news_row_sent layout and cast
 * the result to this type. The concrete subclass supplies the mapped views to the constructor and
 * implements setMessageInfo.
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

import com.dalvotor.lib.res.widget.relativelayout.CardRelativeLayout;

public abstract class ChatTxtLinkNewsRowSentBinding extends ViewDataBinding {
    @NonNull
    public final LinkIdentifyingBinding identifyingLayout;
    @NonNull
    public final ImageView ivLinkLogo;
    @NonNull
    public final MessageIncludeTipBinding messageHintLayout;
    @NonNull
    public final MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final RelativeLayout rlContent;
    /**
     * Unlike the received rows, the link card here is a CardRelativeLayout.
     */
    @NonNull
    public final CardRelativeLayout rlLink;
    @NonNull
    public final MessageIncludeTimeBinding timeSent;
    @NonNull
    public final TextView tvLinkDescription;
    @NonNull
    public final TextView tvLinkTitle;
    /**
     * getMessageInfo reads this value; the subclass writes it in setMessageInfo and notifies
     * BR.messageInfo.
     */
    @Bindable
    public IMMessageInfo mMessageInfo;

    /**
     * The subclass passes _localFieldCount as the number of child bindings it observes, along with
     * the views it mapped.
     */
    public ChatTxtLinkNewsRowSentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinkIdentifyingBinding identifyingLayout
        , ImageView ivLinkLogo
        , MessageIncludeTipBinding messageHintLayout
        , MessageSelectLayoutBinding messageSelect
        , RelativeLayout rlContent
        , CardRelativeLayout rlLink
        , MessageIncludeTimeBinding timeSent
        , TextView tvLinkDescription
        , TextView tvLinkTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.identifyingLayout = identifyingLayout;
        this.ivLinkLogo = ivLinkLogo;
        this.messageHintLayout = messageHintLayout;
        this.messageSelect = messageSelect;
        this.rlContent = rlContent;
        this.rlLink = rlLink;
        this.timeSent = timeSent;
        this.tvLinkDescription = tvLinkDescription;
        this.tvLinkTitle = tvLinkTitle;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; views update on the
     * next executeBindings.
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo MessageInfo);

    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    @NonNull
    public static ChatTxtLinkNewsRowSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatTxtLinkNewsRowSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatTxtLinkNewsRowSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object _bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; the cast holds only because
        // that layout maps to this class.
        return (ChatTxtLinkNewsRowSentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_txt_link_news_row_sent, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ChatTxtLinkNewsRowSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and does not attach, so any layout params from a parent are not
        // applied.
        return (ChatTxtLinkNewsRowSentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_txt_link_news_row_sent, null, false, _bindingComponent);
    }

    public static ChatTxtLinkNewsRowSentBinding bind(@NonNull View view) {
        // Binds an already inflated view, which must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatTxtLinkNewsRowSentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Looks up or creates the binding for the view under this layout id, then casts it.
        return (ChatTxtLinkNewsRowSentBinding)bind(_bindingComponent, view, R.layout.chat_txt_link_news_row_sent);
    }
}
