/*
 * Exposes the views of the mine_activity_vip_buy layout: a NestedScrollView, a ViewPager with an
 * IndicatorView, two RecyclerViews and several TextViews. It also holds an included bottom section
 * as its own MineIncludeBottomBinding. Instances come from the static bind and inflate overloads,
 * which all pass through ViewDataBinding with R.layout.mine_activity_vip_buy. The short forms fill
 * in DataBindingUtil's default component.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.base.widget.IndicatorView;
import com.dalvotor.gaga.mine.R;

/**
 * Abstract; a concrete subclass finds the views and supplies them through the constructor.
 */
public abstract class MineActivityVipBuyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flTab;

  /**
   * A nested binding rather than a View: its own fields reach the included layout's views, and its
   * getRoot() returns the included root view.
   */
  @NonNull
  public final MineIncludeBottomBinding includeBottom;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewInfo;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvTabSvip;

  @NonNull
  public final TextView tvTabVip;

  @NonNull
  public final TextView vipLevelTips;

  @NonNull
  public final ViewPager vpScroll;

  /**
   * Stores the views passed in by the subclass; _localFieldCount is forwarded to ViewDataBinding
   * as the number of observable fields the subclass tracks.
   */
  public MineActivityVipBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, FrameLayout flTab, MineIncludeBottomBinding includeBottom,
      IndicatorView indicatorView, LinearLayout llTab, NestedScrollView nestedscroll,
      RecyclerView recyclerView, RecyclerView recyclerViewInfo, TextView tvBigTitle,
      TextView tvTabSvip, TextView tvTabVip, TextView vipLevelTips, ViewPager vpScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.flTab = flTab;
    this.includeBottom = includeBottom;
    this.indicatorView = indicatorView;
    this.llTab = llTab;
    this.nestedscroll = nestedscroll;
    this.recyclerView = recyclerView;
    this.recyclerViewInfo = recyclerViewInfo;
    this.tvBigTitle = tvBigTitle;
    this.tvTabSvip = tvTabSvip;
    this.tvTabVip = tvTabVip;
    this.vipLevelTips = vipLevelTips;
    this.vpScroll = vpScroll;
  }

  /**
   * Relies on DataBindingUtil's default component, which is null unless one was set.
   */
  public static MineActivityVipBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the returned
   * tree.
   */
  @NonNull
  public static MineActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityVipBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library maps this layout id to a subclass of this type.
    return (MineActivityVipBuyBinding)bind(component, view, R.layout.mine_activity_vip_buy);
  }

  @Deprecated
  @NonNull
  public static MineActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call through inflateInternal, using the caller's parent and attach
    // flag.
    return (MineActivityVipBuyBinding)inflateInternal(inflater, R.layout.mine_activity_vip_buy, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and no attachment: the tree is returned detached, with no layout parameters from a
   * container.
   */
  @Deprecated
  @NonNull
  public static MineActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineActivityVipBuyBinding)inflateInternal(inflater, R.layout.mine_activity_vip_buy, null, false, component);
  }
}
