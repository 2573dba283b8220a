/*
 * Declares the data-binding holder for the mine_fragment_mine screen, exposing each view as a
 * final field. The screen includes a SmartRefreshLayout, an ObservableScrollView, a title bar, an
 * ad frame and an UnloginView. Four sections come from included layouts and are held as their own
 * binding objects, so their children are reached through those nested fields. Every inflate and
 * bind method ends in ViewDataBinding with R.layout.mine_fragment_mine, which builds the concrete
 * instance for that layout id.
 */
package com.dalvotor.gaga.mine.databinding;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotor.gaga.base.sys.view.UnloginView;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.res.widget.nestedscrollview.ObservableScrollView;

public abstract class MineFragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  /**
   * Nested binding for an included layout; views inside it are reached through this object rather
   * than through direct fields here.
   */
  @NonNull
  public final MineIncludeListBottomBinding includeBottom;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final MineIncludeUserInfoBinding llMineUser;

  @NonNull
  public final MineIncludeCenterBinding mergeMineCenter;

  @NonNull
  public final MineIncludeFollowFanVisitorsBinding mergeMineFollowFanVisitors;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlMineContent;

  @NonNull
  public final LinearLayout rlTitleBar;

  @NonNull
  public final ObservableScrollView svContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnloginView vUnloginview;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewToolbarShadow;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding, and the remaining
   * arguments fill the final fields in declaration order.
   */
  public MineFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd,
      MineIncludeListBottomBinding includeBottom, ImageView ivScan, ImageView ivSetting,
      MineIncludeUserInfoBinding llMineUser, MineIncludeCenterBinding mergeMineCenter,
      MineIncludeFollowFanVisitorsBinding mergeMineFollowFanVisitors, SmartRefreshLayout refresh,
      RelativeLayout rlMineContent, LinearLayout rlTitleBar, ObservableScrollView svContent,
      TextView tvTitle, UnloginView vUnloginview, View viewLine, View viewToolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.includeBottom = includeBottom;
    this.ivScan = ivScan;
    this.ivSetting = ivSetting;
    this.llMineUser = llMineUser;
    this.mergeMineCenter = mergeMineCenter;
    this.mergeMineFollowFanVisitors = mergeMineFollowFanVisitors;
    this.refresh = refresh;
    this.rlMineContent = rlMineContent;
    this.rlTitleBar = rlTitleBar;
    this.svContent = svContent;
    this.tvTitle = tvTitle;
    this.vUnloginview = vUnloginview;
    this.viewLine = viewLine;
    this.viewToolbarShadow = viewToolbarShadow;
  }

  /**
   * Uses the default component from DataBindingUtil and inflates without a parent, so the root
   * gets no layout params from a container.
   */
  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.inflateInternal inflates R.layout.mine_fragment_mine into root when
   * attachToRoot is true and returns the binding for that layout.
   */
  @NonNull
  @Deprecated
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMineBinding>inflateInternal(inflater, R.layout.mine_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMineBinding>inflateInternal(inflater, R.layout.mine_fragment_mine, null, false, component);
  }

  public static MineFragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static MineFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentMineBinding)bind(component, view, R.layout.mine_fragment_mine);
  }
}
