/*
 * Holds typed, non-null references to ten views of the mine_activity_generate layout, among them
 * two images, two text views, a title bar and several containers. It also exposes the static
 * inflate and bind factories used to obtain them. The two-argument inflate and single-argument
 * bind fill in DataBindingUtil's default component and forward to their deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or bind with the layout id, and the
 * subclass constructs the instance and supplies each view.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class MineActivityGenerateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flAvatar;

  @NonNull
  public final ImageView ivEnglishLogo;

  @NonNull
  public final ImageView ivMineAvatar;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout llAddFriend;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvMineGagahi;

  @NonNull
  public final TextView tvMineName;

  /**
   * Parameters follow alphabetical field order, from flAvatar first to tvMineName last, so callers
   * must match them by position.
   */
  public MineActivityGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flAvatar, ImageView ivEnglishLogo, ImageView ivMineAvatar, TitleBar layoutTitle,
      LinearLayout llAddFriend, RelativeLayout llBottom, RelativeLayout llTop,
      RelativeLayout rlUserInfo, TextView tvMineGagahi, TextView tvMineName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAvatar = flAvatar;
    this.ivEnglishLogo = ivEnglishLogo;
    this.ivMineAvatar = ivMineAvatar;
    this.layoutTitle = layoutTitle;
    this.llAddFriend = llAddFriend;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rlUserInfo = rlUserInfo;
    this.tvMineGagahi = tvMineGagahi;
    this.tvMineName = tvMineName;
  }

  @NonNull
  public static MineActivityGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityGenerateBinding>inflateInternal(inflater, R.layout.mine_activity_generate, null, false, component);
  }

  @NonNull
  public static MineActivityGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout params from it; attachToParent
    // decides whether the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MineActivityGenerateBinding>inflateInternal(inflater, R.layout.mine_activity_generate, parent, attachToParent, component);
  }

  public static MineActivityGenerateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityGenerateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast requires the view to come from
    // mine_activity_generate.
    return (MineActivityGenerateBinding)bind(component, view, R.layout.mine_activity_generate);
  }
}
