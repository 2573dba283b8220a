/*
 * Declares the view fields and the single messageInfo variable for the received bind-activity row.
 * It also gives static bind and inflate entry points that all resolve to layout
 * chat_message_bind_activity_row_received. The view fields are set once by the constructor and
 * held final, while the message is kept in mMessageInfo, which subclasses fill through
 * setMessageInfo. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it.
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

import com.dalvotor.lib.res.widget.textview.CardTextView;

public abstract class ChatMessageBindActivityRowReceivedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cover;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final chat.module.databinding.ChatIncludeHeadBinding layoutHeadIcon;
    @NonNull
    public final chat.module.databinding.MessageSelectLayoutBinding messageSelect;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final chat.module.databinding.MessageIncludeTimeBinding timeReceived;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView title;
    @NonNull
    public final CardTextView tvActivityOpen;
    @NonNull
    public final TextView tvName;
    @Bindable
    public IMMessageInfo mMessageInfo;

    /**
     * Included layouts arrive as their own bindings (layoutHeadIcon, messageSelect, timeReceived)
     * rather than raw views; _localFieldCount tells the base class how many observed fields to
     * track.
     */
    public ChatMessageBindActivityRowReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView cover, RelativeLayout layout, chat.module.databinding.ChatIncludeHeadBinding layoutHeadIcon
            , chat.module.databinding.MessageSelectLayoutBinding messageSelect, RelativeLayout rlContent
            , chat.module.databinding.MessageIncludeTimeBinding timeReceived, TextView tip, TextView title
            , CardTextView tvActivityOpen, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.layout = layout;
        this.layoutHeadIcon = layoutHeadIcon;
        this.messageSelect = messageSelect;
        this.rlContent = rlContent;
        this.timeReceived = timeReceived;
        this.tip = tip;
        this.title = title;
        this.tvActivityOpen = tvActivityOpen;
        this.tvName = tvName;
    }

    public static ChatMessageBindActivityRowReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatMessageBindActivityRowReceivedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view coming from chat_message_bind_activity_row_received.
        return (ChatMessageBindActivityRowReceivedBinding) bind(bindingComponent, view, R.layout.chat_message_bind_activity_row_received);
    }

    @NonNull
    public static ChatMessageBindActivityRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatMessageBindActivityRowReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object bindingComponent) {
        // Honors attachToRoot: with true the row is added to root, with false root only supplies
        // layout parameters.
        return (ChatMessageBindActivityRowReceivedBinding) inflateInternal(inflater, R.layout.chat_message_bind_activity_row_received, root
                , attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChatMessageBindActivityRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatMessageBindActivityRowReceivedBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a container itself.
        return (ChatMessageBindActivityRowReceivedBinding) inflateInternal(inflater, R.layout.chat_message_bind_activity_row_received
                , null, false, bindingComponent);
    }

    /**
     * Left to the subclass, which decides how a new value is stored and scheduled for binding.
     */
    public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

    @Nullable
    public IMMessageInfo getMessageInfo() {
        return mMessageInfo;
    }
}
