/*
 * Abstract binding for the talk_item_rightvoice_talk_translate layout. It exposes the same five
 * views as the plain voice item: see icon, voice icon, root LinearLayout, progress bar and length
 * text. It also holds a bindable IMMessageInfo model. The inflate overloads create the translate
 * layout through inflateInternal, and bind wraps a view already inflated from it. Without an
 * explicit component, DataBindingUtil.getDefaultComponent() is used.
 * TalkItemRightvoiceTalkTranslateBindingImpl implements setVm and fills the view fields.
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

public abstract class TalkItemRightvoiceTalkTranslateBinding extends ViewDataBinding {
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
   * Read by getVm and assigned only by the subclass's setVm.
   */
  @Bindable
  public IMMessageInfo mVm;

  public TalkItemRightvoiceTalkTranslateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSee, ImageView ivVoice, LinearLayout root,
      ProgressBar translateVoiceProgressbar, TextView tvLength) {
    // The base class sizes its observable-field tracking from _localFieldCount; the subclass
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
  public static TalkItemRightvoiceTalkTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot controls whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TalkItemRightvoiceTalkTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the layout to inflate; root, if given, supplies layout params.
    return ViewDataBinding.<TalkItemRightvoiceTalkTranslateBinding>inflateInternal(inflater, R.layout.talk_item_rightvoice_talk_translate, root, attachToRoot, component);
  }

  @NonNull
  public static TalkItemRightvoiceTalkTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TalkItemRightvoiceTalkTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the caller must place getRoot() into a parent.
    return ViewDataBinding.<TalkItemRightvoiceTalkTranslateBinding>inflateInternal(inflater, R.layout.talk_item_rightvoice_talk_translate, null, false, component);
  }

  public static TalkItemRightvoiceTalkTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkItemRightvoiceTalkTranslateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding mapper builds the binding registered for the translate layout id, and the result
    // is cast to this type.
    return (TalkItemRightvoiceTalkTranslateBinding)bind(component, view, R.layout.talk_item_rightvoice_talk_translate);
  }
}
