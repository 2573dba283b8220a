/*
 * Gives typed access to the views of the mine_activity_translate layout: a ViewPager with an
 * IndicatorView, a RecyclerView, several TextViews and a CardLinearLayout with a CardTextView.
 * Callers get an instance either by inflating the layout through an inflate overload or by
 * wrapping an already-inflated view with bind. The short overloads fill in DataBindingUtil's
 * default component and pass on to the component-taking versions, which hand the layout id to
 * ViewDataBinding. The view fields are final and set once in the constructor, so they point at the
 * same views for the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.base.widget.IndicatorView;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;

/**
 * Abstract holder of references and factory methods; MineActivityTranslateBindingImpl finds the
 * views and runs the rebind cycle.
 */
public abstract class MineActivityTranslateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final CardLinearLayout llBottomPay;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView recyclerViewInfo;

  @NonNull
  public final TextView tvBigRight;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvTabTranslatePackage;

  @NonNull
  public final TextView tvTabTranslateVip;

  @NonNull
  public final TextView tvTips01;

  @NonNull
  public final TextView tvTips02;

  @NonNull
  public final CardTextView tvTransPay;

  @NonNull
  public final TextView tvTransTotal;

  @NonNull
  public final ViewPager vpScroll;

  /**
   * Stores views already found by the subclass; _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass tracks, and the subclass shown passes 0.
   */
  public MineActivityTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, FrameLayout flTab, IndicatorView indicatorView,
      CardLinearLayout llBottomPay, LinearLayout llIntroduce, LinearLayout llTab,
      RecyclerView recyclerViewInfo, TextView tvBigRight, TextView tvBigTitle,
      TextView tvTabTranslatePackage, TextView tvTabTranslateVip, TextView tvTips01,
      TextView tvTips02, CardTextView tvTransPay, TextView tvTransTotal, ViewPager vpScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.flTab = flTab;
    this.indicatorView = indicatorView;
    this.llBottomPay = llBottomPay;
    this.llIntroduce = llIntroduce;
    this.llTab = llTab;
    this.recyclerViewInfo = recyclerViewInfo;
    this.tvBigRight = tvBigRight;
    this.tvBigTitle = tvBigTitle;
    this.tvTabTranslatePackage = tvTabTranslatePackage;
    this.tvTabTranslateVip = tvTabTranslateVip;
    this.tvTips01 = tvTips01;
    this.tvTips02 = tvTips02;
    this.tvTransPay = tvTransPay;
    this.tvTransTotal = tvTransTotal;
    this.vpScroll = vpScroll;
  }

  /**
   * Uses the default component set on DataBindingUtil, which is null when none was set.
   */
  public static MineActivityTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned tree itself; with true, the tree is added to root.
   */
  @NonNull
  public static MineActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityTranslateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the library maps R.layout.mine_activity_translate to a subclass of
    // this type, such as MineActivityTranslateBindingImpl.
    return (MineActivityTranslateBinding)bind(component, view, R.layout.mine_activity_translate);
  }

  @Deprecated
  @NonNull
  public static MineActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step inside inflateInternal, using the caller's parent
    // and attach flag.
    return (MineActivityTranslateBinding)inflateInternal(inflater, R.layout.mine_activity_translate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller attaches it.
   */
  @NonNull
  public static MineActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null parent and attachToRoot false.
    return (MineActivityTranslateBinding)inflateInternal(inflater, R.layout.mine_activity_translate, null, false, component);
  }
}
