/*
 * Declares the typed holder for a send-status layout that holds a failure icon, a progress bar and
 * an acknowledgement icon. It is bound to one IMMessageInfo through the data binding library.
 * Callers obtain it with inflate or bind, and every path ends in the library with
 * message_include_tip, using the default component unless one is passed. The library supplies the
 * concrete subclass that implements setVm. The view fields are fixed at construction, while mVm
 * follows setVm.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

public abstract class MessageIncludeTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sendFail;

  @NonNull
  public final ProgressBar sendProgressbar;

  @NonNull
  public final ImageView tvAck;

  /**
   * Holds the message last given to setVm; getVm returns it.
   */
  @Bindable
  public IMMessageInfo mVm;

  public MessageIncludeTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sendFail, ProgressBar sendProgressbar, ImageView tvAck) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.sendFail = sendFail;
    this.sendProgressbar = sendProgressbar;
    this.tvAck = tvAck;
  }

  public abstract void setVm(@Nullable IMMessageInfo vm);

  @Nullable
  public IMMessageInfo getVm() {
    return mVm;
  }

  @NonNull
  public static MessageIncludeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageIncludeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageIncludeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates message_include_tip into root when attachToRoot is true, and
    // returns the binding the library built for it.
    return ViewDataBinding.<MessageIncludeTipBinding>inflateInternal(inflater, R.layout.message_include_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageIncludeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageIncludeTipBinding>inflateInternal(inflater, R.layout.message_include_tip, null, false, component);
  }

  public static MessageIncludeTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageIncludeTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library associates with this view; the cast assumes the view was
    // inflated from message_include_tip.
    return (MessageIncludeTipBinding)bind(component, view, R.layout.message_include_tip);
  }
}
