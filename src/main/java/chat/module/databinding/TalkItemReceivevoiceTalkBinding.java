/*
 * Defines the abstract data-binding type for the talk_item_receivevoice_talk layout: three view
 * fields and one bindable IMMessageInfo variable, vm. Every inflate and bind overload sends its
 * work to ViewDataBinding's static helpers, passing either the default component from
 * DataBindingUtil or the one the caller gives. Those helpers create the concrete subclass, which
 * is the class that implements setVm.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

public abstract class TalkItemReceivevoiceTalkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVoice;

  /**
   * Written by the subclass's setVm and read back by getVm; it is null until a value is set.
   */
  @Bindable
  public IMMessageInfo mVm;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvLength;

  /**
   * The first three arguments are passed to ViewDataBinding, and the view arguments become final
   * fields, so they must already be resolved when this runs.
   */
  public TalkItemReceivevoiceTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVoice, LinearLayout root, TextView tvLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVoice = ivVoice;
    this.root = root;
    this.tvLength = tvLength;
  }

  public abstract void setVm(@Nullable IMMessageInfo vm);

  @Nullable
  public IMMessageInfo getVm() {
    return mVm;
  }

  @NonNull
  public static TalkItemReceivevoiceTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set in DataBindingUtil, which may be null when none has been
    // configured.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TalkItemReceivevoiceTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and without attaching it, and the call returns the
    // binding that inflateInternal creates for this layout id.
    return ViewDataBinding.<TalkItemReceivevoiceTalkBinding>inflateInternal(inflater, R.layout.talk_item_receivevoice_talk, null, false, component);
  }

  @NonNull
  public static TalkItemReceivevoiceTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TalkItemReceivevoiceTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes parent and attachToParent through unchanged, so attaching is left to the inflater.
    return ViewDataBinding.<TalkItemReceivevoiceTalkBinding>inflateInternal(inflater, R.layout.talk_item_receivevoice_talk, parent, attachToParent, component);
  }

  public static TalkItemReceivevoiceTalkBinding bind(@NonNull View view) {
    // Binds an existing view using the default component, and returns the same result as the
    // two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkItemReceivevoiceTalkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this layout id against the view; the
    // result is then cast to this type.
    return (TalkItemReceivevoiceTalkBinding)bind(component, view, R.layout.talk_item_receivevoice_talk);
  }
}
