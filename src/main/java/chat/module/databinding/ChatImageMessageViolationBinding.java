/*
 * Declares the data-binding contract for the chat_image_message_violation layout: one bindable
 * message-info variable, plus static factories that inflate or bind that layout. The short inflate
 * and bind overloads fill in DataBindingUtil's default component and delegate to the
 * component-taking versions. Those call into ViewDataBinding to build the concrete binding for
 * this layout id. What storing the message info does to the views is left to the subclass.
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
import chat.module.ui.body.IMMessageInfo;

public abstract class ChatImageMessageViolationBinding extends ViewDataBinding {
  /**
   * Backing field for the messageInfo variable; the subclass's setMessageInfo writes it and
   * getMessageInfo returns it as stored, null included.
   */
  @Bindable
  public IMMessageInfo mMessageInfo;

  public ChatImageMessageViolationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding chooses whether a new value marks views dirty or is only
   * stored.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatImageMessageViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatImageMessageViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChatImageMessageViolationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatImageMessageViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root and attachToRoot through means the inflated view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ChatImageMessageViolationBinding>inflateInternal(inflater, R.layout.chat_image_message_violation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatImageMessageViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatImageMessageViolationBinding>inflateInternal(inflater, R.layout.chat_image_message_violation, null, false, component);
  }

  @Deprecated
  public static ChatImageMessageViolationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatImageMessageViolationBinding)bind(component, view, R.layout.chat_image_message_violation);
  }
}
