/*
 * Exposes the views of the mine_activity_dress_up layout as typed final fields, so callers reach
 * them without findViewById. Every static bind and inflate factory ends in ViewDataBinding's bind
 * or inflateInternal with R.layout.mine_activity_dress_up. The concrete
 * MineActivityDressUpBindingImpl built there fills the four fields through this class's
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalvotor.gaga.mine.R;

public abstract class MineActivityDressUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the views handed in by the subclass; MineActivityDressUpBindingImpl passes 0 as
   * _localFieldCount, so no observable fields are tracked.
   */
  public MineActivityDressUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRight, ImageView ivBack, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRight = btnRight;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Binds a view that is already inflated, such as an Activity's content view, using the default
   * component.
   */
  public static MineActivityDressUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityDressUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityDressUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build, so the cast holds
    // only for a view inflated from mine_activity_dress_up.
    return (MineActivityDressUpBinding)bind(component, view, R.layout.mine_activity_dress_up);
  }

  @Deprecated
  @NonNull
  public static MineActivityDressUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout params and the new root stays
    // detached until the caller adds it.
    return (MineActivityDressUpBinding)inflateInternal(inflater, R.layout.mine_activity_dress_up, parent, attachToParent, component);
  }

  @NonNull
  public static MineActivityDressUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityDressUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's own layout params are not resolved against any container.
    return (MineActivityDressUpBinding)inflateInternal(inflater, R.layout.mine_activity_dress_up, null, false, component);
  }
}
