/*
 * Abstract binding for the talk_item_rightvoice_talk layout. It holds final references to five
 * views of that layout and a bindable IMMessageInfo model. The static inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). TalkItemRightvoiceTalkBindingImpl supplies setVm and the
 * view lookups, so callers can hold this abstract type.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.body.IMMessageInfo;

public abstract class TalkItemRightvoiceTalkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ProgressBar translateVoiceProgressbar;

  @NonNull
  public final TextView tvLength;

  /**
   * Model returned by getVm. This class never writes it; only the subclass's setVm does.
   */
  @Bindable
  public IMMessageInfo mVm;

  public TalkItemRightvoiceTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSee, ImageView ivVoice, LinearLayout root, ProgressBar translateVoiceProgressbar,
      TextView tvLength) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSee = ivSee;
    this.ivVoice = ivVoice;
    this.root = root;
    this.translateVoiceProgressbar = translateVoiceProgressbar;
    this.tvLength = tvLength;
  }

  public abstract void setVm(@Nullable IMMessageInfo vm);

  @Nullable
  public IMMessageInfo getVm() {
    return mVm;
  }

  @NonNull
  public static TalkItemRightvoiceTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TalkItemRightvoiceTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TalkItemRightvoiceTalkBinding>inflateInternal(inflater, R.layout.talk_item_rightvoice_talk, root, attachToRoot, component);
  }

  @NonNull
  public static TalkItemRightvoiceTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TalkItemRightvoiceTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view comes back detached, and the caller
    // must add getRoot() to a parent.
    return ViewDataBinding.<TalkItemRightvoiceTalkBinding>inflateInternal(inflater, R.layout.talk_item_rightvoice_talk, null, false, component);
  }

  public static TalkItemRightvoiceTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkItemRightvoiceTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding to build for the view, and the result
    // is cast to this type.
    return (TalkItemRightvoiceTalkBinding)bind(component, view, R.layout.talk_item_rightvoice_talk);
  }
}
