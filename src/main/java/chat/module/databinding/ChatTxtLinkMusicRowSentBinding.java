/*
 * Declares the typed holder for the sent music-link chat row. It holds a public final field for
 * each bound view and include binding, a @Bindable message field with its getter, and static
 * inflate and bind helpers that resolve through chat_txt_link_music_row_sent.
 * ChatTxtLinkMusicRowSentBindingImpl supplies setMessageInfo and the binding logic, and the
 * helpers hand it back cast to this type.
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

public abstract class ChatTxtLinkMusicRowSentBinding extends ViewDataBinding {
    @NonNull
    public final LinkIdentifyingBinding identifyingLayout;
    @NonNull
    public final RelativeLayout imageLayout;
    @NonNull
    public final ImageView ivLinkLogo;
    @NonNull
    public final ImageView ivLinkMusicPlay;
    @NonNull
    public final MessageIncludeTipBinding messageHintLayout;
    @NonNull
    public final MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final CardRelativeLayout rlLink;
    @NonNull
    public final MessageIncludeTimeBinding timeSent;
    @NonNull
    public final TextView tvLinkDescription;
    @NonNull
    public final TextView tvLinkTitle;
    /**
     * Public so the subclass can write it; read it through getMessageInfo and change it only
     * through setMessageInfo, so the rebind flags get set.
     */
    @Bindable
    public IMMessageInfo mMessageInfo;

    public ChatTxtLinkMusicRowSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinkIdentifyingBinding identifyingLayout, RelativeLayout imageLayout, ImageView ivLinkLogo,
        ImageView ivLinkMusicPlay, MessageIncludeTipBinding messageHintLayout,
        MessageSelectLayoutBinding messageSelect, RelativeLayout rlContent, CardRelativeLayout rlLink,
        MessageIncludeTimeBinding timeSent, TextView tvLinkDescription, TextView tvLinkTitle) {
        // _localFieldCount tells the base class how many observable fields to track; the Impl
        // passes 4, one per include binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.identifyingLayout = identifyingLayout;
        this.imageLayout = imageLayout;
        this.ivLinkLogo = ivLinkLogo;
        this.ivLinkMusicPlay = ivLinkMusicPlay;
        this.messageHintLayout = messageHintLayout;
        this.messageSelect = messageSelect;
        this.rlContent = rlContent;
        this.rlLink = rlLink;
        this.timeSent = timeSent;
        this.tvLinkDescription = tvLinkDescription;
        this.tvLinkTitle = tvLinkTitle;
    }

    /**
     * The Impl stores the value, marks it dirty and schedules a rebind; null is allowed.
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }

    /**
     * Delegates using the library-wide default DataBindingComponent.
     */
    @NonNull
    public static ChatTxtLinkMusicRowSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout by id; root and attachToRoot are passed on, so with
     * attachToRoot false root only supplies layout parameters.
     */
    @Deprecated
    @NonNull
    public static ChatTxtLinkMusicRowSentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ChatTxtLinkMusicRowSentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_txt_link_music_row_sent, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attach, so the row starts detached.
     */
    @NonNull
    public static ChatTxtLinkMusicRowSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatTxtLinkMusicRowSentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ChatTxtLinkMusicRowSentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_txt_link_music_row_sent, null, false, bindingComponent);
    }

    /**
     * The cast assumes view was inflated from chat_txt_link_music_row_sent.
     */
    public static ChatTxtLinkMusicRowSentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatTxtLinkMusicRowSentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ChatTxtLinkMusicRowSentBinding)bind(bindingComponent, view, R.layout.chat_txt_link_music_row_sent);
    }
}
