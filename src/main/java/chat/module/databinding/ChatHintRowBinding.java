/*
 * Declares the data binding base for a hint row layout: an image view, a text view, the included
 * time layout's own binding, and one bindable variable, messageInfo. The subclass implements
 * setMessageInfo to store the value in mMessageInfo and schedule a rebind, while getMessageInfo
 * returns that field. The inflate and bind overloads fall back to DataBindingUtil's default
 * component and resolve R.layout.chat_hint_row.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

public abstract class ChatHintRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChatHitRowRedPacket;

  @NonNull
  public final MessageIncludeTimeBinding timeSent;

  @NonNull
  public final TextView tvChatSysmessageHint;

  @Bindable
  public IMMessageInfo mMessageInfo;

  public ChatHintRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChatHitRowRedPacket, MessageIncludeTimeBinding timeSent,
      TextView tvChatSysmessageHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatHitRowRedPacket = ivChatHitRowRedPacket;
    this.timeSent = timeSent;
    this.tvChatSysmessageHint = tvChatSysmessageHint;
  }

  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatHintRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatHintRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, because the parent is null and attach is false.
    return ViewDataBinding.<ChatHintRowBinding>inflateInternal(inflater, R.layout.chat_hint_row, null, false, component);
  }

  @NonNull
  public static ChatHintRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatHintRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatHintRowBinding>inflateInternal(inflater, R.layout.chat_hint_row, root, attachToRoot, component);
  }

  public static ChatHintRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatHintRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatHintRowBinding)bind(component, view, R.layout.chat_hint_row);
  }
}
