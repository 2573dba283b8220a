/*
 * Declares the data-bound holder for the chat_live_share_normal_row_sent layout. It exposes the
 * cover image, the title and tip texts, two containers, and included tip, selection and time
 * sub-bindings, all driven by one IMMessageInfo variable. It differs from the received row in
 * having no name text view and in including a tip layout instead of a head layout. A subclass
 * supplies setMessageInfo; instances come from inflate or bind, which pass this layout id to
 * ViewDataBinding so the matching subclass is created.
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

public abstract class ChatLiveShareNormalRowSentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView cover;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final MessageIncludeTipBinding messageHintLayout;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final MessageIncludeTimeBinding timeSent;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * getMessageInfo returns this field as stored; set it through setMessageInfo rather than by
   * direct assignment.
   */
  @Bindable
  public IMMessageInfo mMessageInfo;

  public ChatLiveShareNormalRowSentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cover, RelativeLayout layout,
      MessageIncludeTipBinding messageHintLayout, MessageSelectLayoutBinding messageSelect,
      RelativeLayout rlContent, MessageIncludeTimeBinding timeSent, TextView tip, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.layout = layout;
    this.messageHintLayout = messageHintLayout;
    this.messageSelect = messageSelect;
    this.rlContent = rlContent;
    this.timeSent = timeSent;
    this.tip = tip;
    this.title = title;
  }

  /**
   * Implemented by the concrete binding class; this is the only setter this type declares for
   * mMessageInfo.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatLiveShareNormalRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that takes one, which passes
    // attachToRoot on to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatLiveShareNormalRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatLiveShareNormalRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params declared on the root are not
    // applied by a container.
    return (ChatLiveShareNormalRowSentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_live_share_normal_row_sent, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChatLiveShareNormalRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChatLiveShareNormalRowSentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_live_share_normal_row_sent, root, attachToRoot, component);
  }

  public static ChatLiveShareNormalRowSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLiveShareNormalRowSentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view through the data binding mapper, keyed by
    // this layout id, and casts it to this type.
    return (ChatLiveShareNormalRowSentBinding) ViewDataBinding.bind(component, view, R.layout.chat_live_share_normal_row_sent);
  }
}
