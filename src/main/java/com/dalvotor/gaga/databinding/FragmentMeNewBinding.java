/*
 * Declares typed fields for the views of fragment_me_new, two of which are bindings of included
 * layouts rather than views. An implementing subclass fills them through the constructor. The
 * static bind and inflate overloads all pass the layout id to ViewDataBinding. The forms that take
 * no component use DataBindingUtil's default component, and the component-taking forms are marked
 * deprecated.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.UnloginView;
import com.dalvotor.gaga.me.view.ObservableScrollView;
import com.dalvotor.gaga.mine.databinding.MineIncludeCenterBinding;
import com.dalvotor.gaga.mine.databinding.MineIncludeUserInfoBinding;

public abstract class FragmentMeNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSetting;

  /**
   * This field and mergeMineCenter hold bindings for included layouts, so the views inside those
   * layouts are reached through these objects, not through fields here.
   */
  @NonNull
  public final MineIncludeUserInfoBinding llMineUser;

  @NonNull
  public final MineIncludeCenterBinding mergeMineCenter;

  @NonNull
  public final ImageView mineLiveState;

  @NonNull
  public final TwinklingRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlMineContent;

  @NonNull
  public final RelativeLayout rlMineLiveState;

  @NonNull
  public final LinearLayout rlTitleBar;

  @NonNull
  public final ObservableScrollView svContent;

  @NonNull
  public final TextView tvMineToLive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnloginView vUnloginview;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewToolbarShadow;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The remaining
   * arguments are stored as given, one per field, in declaration order.
   */
  public FragmentMeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, ImageView ivScan, ImageView ivSetting,
      MineIncludeUserInfoBinding llMineUser, MineIncludeCenterBinding mergeMineCenter,
      ImageView mineLiveState, TwinklingRefreshLayout refresh, RelativeLayout rlMineContent,
      RelativeLayout rlMineLiveState, LinearLayout rlTitleBar, ObservableScrollView svContent,
      TextView tvMineToLive, TextView tvTitle, UnloginView vUnloginview, View viewLine,
      View viewToolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.ivScan = ivScan;
    this.ivSetting = ivSetting;
    this.llMineUser = llMineUser;
    this.mergeMineCenter = mergeMineCenter;
    this.mineLiveState = mineLiveState;
    this.refresh = refresh;
    this.rlMineContent = rlMineContent;
    this.rlMineLiveState = rlMineLiveState;
    this.rlTitleBar = rlTitleBar;
    this.svContent = svContent;
    this.tvMineToLive = tvMineToLive;
    this.tvTitle = tvTitle;
    this.vUnloginview = vUnloginview;
    this.viewLine = viewLine;
    this.viewToolbarShadow = viewToolbarShadow;
  }

  public static FragmentMeNewBinding bind(@NonNull View view) {
    // Uses the default component, so the result matches calling the deprecated overload with that
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves which binding class belongs to fragment_me_new and builds it for
    // the view. The cast relies on that class extending FragmentMeNewBinding.
    return (FragmentMeNewBinding)bind(component, view, R.layout.fragment_me_new);
  }

  @Deprecated
  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step. root and attachToRoot behave as in
    // LayoutInflater.inflate: with attachToRoot false the parent still supplies layout params.
    return (FragmentMeNewBinding)ViewDataBinding.<FragmentMeNewBinding>inflateInternal(inflater, R.layout.fragment_me_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is detached and gets no layout params from a
    // parent.
    return (FragmentMeNewBinding)ViewDataBinding.<FragmentMeNewBinding>inflateInternal(inflater, R.layout.fragment_me_new, null, false, component);
  }
}
