/*
 * Holds eleven views of the group system message detail layout: one ImageView, two Buttons, a
 * NiceImageView, a LinearLayout, a RelativeLayout and five TextViews. Static factories inflate
 * R.layout.activity_group_system_msg_detail or bind an existing view to it. The overloads without
 * a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take one, which call ViewDataBinding.inflateInternal or bind.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;

import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public abstract class ActivityGroupSystemMsgDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final NiceImageView ivGroupIcon;

  @NonNull
  public final LinearLayout llMsgBtn;

  @NonNull
  public final RelativeLayout rlMsgTitle;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMsgHint;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgType;

  @NonNull
  public final TextView tvMsgType2;

  /**
   * Assigns each reference exactly as given. A subclass must pass views in this parameter order,
   * because the two Buttons, and likewise the five TextViews, are told apart only by position.
   */
  public ActivityGroupSystemMsgDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, Button btnAgree, Button btnRefuse,
      NiceImageView ivGroupIcon, LinearLayout llMsgBtn, RelativeLayout rlMsgTitle,
      TextView tvGroupName, TextView tvMsgHint, TextView tvMsgTime, TextView tvMsgType,
      TextView tvMsgType2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.ivGroupIcon = ivGroupIcon;
    this.llMsgBtn = llMsgBtn;
    this.rlMsgTitle = rlMsgTitle;
    this.tvGroupName = tvGroupName;
    this.tvMsgHint = tvMsgHint;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgType = tvMsgType;
    this.tvMsgType2 = tvMsgType2;
  }

  @NonNull
  public static ActivityGroupSystemMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGroupSystemMsgDetailBinding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated overload, which maps the view against
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupSystemMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. When attachToRoot is
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupSystemMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding for it, cast
    // to this type.
    return ViewDataBinding.<ActivityGroupSystemMsgDetailBinding>inflateInternal(inflater, R.layout.activity_group_system_msg_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGroupSystemMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupSystemMsgDetailBinding>inflateInternal(inflater, R.layout.activity_group_system_msg_detail, null, false, component);
  }

  @Deprecated
  public static ActivityGroupSystemMsgDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind is declared to return ViewDataBinding.
    return (ActivityGroupSystemMsgDetailBinding)bind(component, view, R.layout.activity_group_system_msg_detail);
  }
}
