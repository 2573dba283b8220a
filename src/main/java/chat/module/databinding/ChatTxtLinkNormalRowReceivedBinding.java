/*
 * Abstract binding for the received plain-link chat row. It exposes its views and the included
 * head, selection and time bindings as public final fields, plus a bindable IMMessageInfo. It adds
 * a tvName text view for the sender's name. The static inflate and bind factories resolve to the
 * chat_txt_link_normal_row_received layout and cast the result to this type. A concrete subclass
 * maps the views and implements setMessageInfo.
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

public abstract class ChatTxtLinkNormalRowReceivedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLinkLogo;
    @NonNull
    public final ChatIncludeHeadBinding layoutHeadIcon;
    @NonNull
    public final MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlLink;
    @NonNull
    public final MessageIncludeTimeBinding timeReceived;
    @NonNull
    public final TextView tvLinkDescription;
    @NonNull
    public final TextView tvLinkTitle;
    /**
     * Sender name view; it is not in the sent row's field set.
     */
    @NonNull
    public final TextView tvName;
    /**
     * getMessageInfo returns this value; the subclass sets it and notifies BR.messageInfo.
     */
    @Bindable
    public IMMessageInfo mMessageInfo;

    /**
     * The subclass supplies _localFieldCount, the number of child bindings it observes, together
     * with the mapped views.
     */
    public ChatTxtLinkNormalRowReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLinkLogo
        , ChatIncludeHeadBinding layoutHeadIcon
        , MessageSelectLayoutBinding messageSelect
        , RelativeLayout rlContent
        , RelativeLayout rlLink
        , MessageIncludeTimeBinding timeReceived
        , TextView tvLinkDescription
        , TextView tvLinkTitle
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLinkLogo = ivLinkLogo;
        this.layoutHeadIcon = layoutHeadIcon;
        this.messageSelect = messageSelect;
        this.rlContent = rlContent;
        this.rlLink = rlLink;
        this.timeReceived = timeReceived;
        this.tvLinkDescription = tvLinkDescription;
        this.tvLinkTitle = tvLinkTitle;
        this.tvName = tvName;
    }

    /**
     * Implementations must store the value and request a rebind for the views to change.
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo MessageInfo);

    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    @NonNull
    public static ChatTxtLinkNormalRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatTxtLinkNormalRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatTxtLinkNormalRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast relies on the layout mapping to this binding class.
        return (ChatTxtLinkNormalRowReceivedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_txt_link_normal_row_received, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ChatTxtLinkNormalRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and leaves the view detached.
        return (ChatTxtLinkNormalRowReceivedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_txt_link_normal_row_received, null, false, _bindingComponent);
    }

    public static ChatTxtLinkNormalRowReceivedBinding bind(@NonNull View view) {
        // The view must be the root of this layout; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatTxtLinkNormalRowReceivedBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Returns the binding tied to the view for this layout id, cast to this type.
        return (ChatTxtLinkNormalRowReceivedBinding)bind(_bindingComponent, view, R.layout.chat_txt_link_normal_row_received);
    }
}
