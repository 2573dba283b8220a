/*
 * Declares the binding contract for a sent voice-message chat row. It exposes the row's views and
 * included layout bindings as final fields plus the bindable IMMessageInfo, and leaves
 * setMessageInfo for the implementing subclass. All the static inflate and bind methods resolve to
 * the chat_voice_row_sent layout, and they fall back to DataBindingUtil's default component when
 * none is given.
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

public abstract class ChatVoiceRowSentBinding extends ViewDataBinding {
  @NonNull
  public final MessageIncludeTipBinding messageHintLayout;

  @NonNull
  public final MessageSelectLayoutBinding messageSelect;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlContentParent;

  @NonNull
  public final MessageIncludeTimeBinding timeReceived;

  @NonNull
  public final TextView tvChatSysmessageHint;

  @NonNull
  public final TalkItemRightvoiceTalkBinding voiceLayout;

  @Bindable
  public IMMessageInfo mMessageInfo;

  /**
   * The base constructor receives the local field count, while the views and included bindings
   * arrive already resolved from the subclass's binding array.
   */
  public ChatVoiceRowSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageIncludeTipBinding messageHintLayout, MessageSelectLayoutBinding messageSelect,
      RelativeLayout relAll, RelativeLayout rlContent, RelativeLayout rlContentParent,
      MessageIncludeTimeBinding timeReceived, TextView tvChatSysmessageHint,
      TalkItemRightvoiceTalkBinding voiceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageHintLayout = messageHintLayout;
    this.messageSelect = messageSelect;
    this.relAll = relAll;
    this.rlContent = rlContent;
    this.rlContentParent = rlContentParent;
    this.timeReceived = timeReceived;
    this.tvChatSysmessageHint = tvChatSysmessageHint;
    this.voiceLayout = voiceLayout;
  }

  /**
   * ChatVoiceRowSentBindingImpl stores the value in mMessageInfo and schedules a rebind.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo MessageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatVoiceRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatVoiceRowSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatVoiceRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the row detached from any parent.
    return ViewDataBinding.<ChatVoiceRowSentBinding>inflateInternal(inflater, R.layout.chat_voice_row_sent, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChatVoiceRowSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatVoiceRowSentBinding>inflateInternal(inflater, R.layout.chat_voice_row_sent, root, attachToRoot, component);
  }

  /**
   * The two-argument overload casts the result, so the view is expected to have been inflated from
   * chat_voice_row_sent.
   */
  public static ChatVoiceRowSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatVoiceRowSentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatVoiceRowSentBinding)bind(component, view, R.layout.chat_voice_row_sent);
  }
}
