/*
 * Binds the views of the activity_translate layout to typed fields and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory
 * funnels into the ViewDataBinding inflateInternal or bind helpers with layout
 * R.layout.activity_translate, which build the concrete binding. A subclass constructor hands in
 * every view, so all fields are set once at construction and stay fixed for the life of the
 * binding.
 */
package com.dalvotor.gaga.databinding;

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

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.promote.IndicatorView;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;

/**
 * Abstract because the concrete binding supplies the view lookup and the rebind logic, while
 * callers only see these fields and the factories.
 */
public abstract class ActivityTranslateBinding extends ViewDataBinding {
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
   * Called only by the concrete binding; it passes the component, root view and count of observed
   * local fields up unchanged, then stores each view, already cast to its declared type, in the
   * matching final field.
   */
  public ActivityTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, so callers that never set one get the
    // same result as passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attachment, so
    // the returned root still has to be added to a view tree by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root if attachToRoot is true and returns the
    // binding created for it; a null component means no custom binding adapters are available.
    return ViewDataBinding.<ActivityTranslateBinding>inflateInternal(inflater, R.layout.activity_translate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, layout parameters from the root element are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityTranslateBinding>inflateInternal(inflater, R.layout.activity_translate, null, false, component);
  }

  public static ActivityTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the cast assumes the view really
    // was inflated from activity_translate.
    return (ActivityTranslateBinding)bind(component, view, R.layout.activity_translate);
  }
}
