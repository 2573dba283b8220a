/*
 * Declares the binding contract for the chat_include_head layout: one required avatar view,
 * exposed as headIcon, and a bindable message-info variable. Static inflate and bind overloads
 * supply DataBindingUtil's default component and forward to the component-taking versions, which
 * ask ViewDataBinding to build the concrete binding for this layout id.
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

import com.dalvotor.gaga.base.ui.avatar.AvatarView;

public abstract class ChatIncludeHeadBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass located; being final, it cannot be
   * re-pointed after binding.
   */
  @NonNull
  public final AvatarView headIcon;

  @Bindable
  public IMMessageInfo mMessageInfo;

  /**
   * The subclass passes the avatar view found in the inflated layout, and the base stores it
   * without a null check.
   */
  public ChatIncludeHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView headIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headIcon = headIcon;
  }

  /**
   * The concrete binding stores the value here and schedules the avatar refresh.
   */
  public abstract void setMessageInfo(@Nullable IMMessageInfo messageInfo);

  @Nullable
  public IMMessageInfo getMessageInfo() {
    return mMessageInfo;
  }

  @NonNull
  public static ChatIncludeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatIncludeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChatIncludeHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatIncludeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatIncludeHeadBinding>inflateInternal(inflater, R.layout.chat_include_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatIncludeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatIncludeHeadBinding>inflateInternal(inflater, R.layout.chat_include_head, null, false, component);
  }

  @Deprecated
  public static ChatIncludeHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatIncludeHeadBinding)bind(component, view, R.layout.chat_include_head);
  }
}
