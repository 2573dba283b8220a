/*
 * Declares typed references to the views of the activity_circle_index layout, with static inflate
 * and bind entry points that return a binding for it. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.activity_circle_index, and binding an existing
 * view goes through the module mapper, which checks the root's tag. Overloads lacking a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalvotor.gaga.find.R;

public abstract class ActivityCircleIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final View center;

  @NonNull
  public final FrameLayout hideCenter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View lineCenter;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvHide1;

  @NonNull
  public final TextView tvHide2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Nine view arguments are stored unchanged in the same-named fields; _localFieldCount is handed
   * to ViewDataBinding for observable field tracking.
   */
  public ActivityCircleIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAdd, View center, FrameLayout hideCenter, ImageView ivBack, View lineCenter,
      SlidingTabLayout tabLayout, TextView tvHide1, TextView tvHide2, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.center = center;
    this.hideCenter = hideCenter;
    this.ivBack = ivBack;
    this.lineCenter = lineCenter;
    this.tabLayout = tabLayout;
    this.tvHide1 = tvHide1;
    this.tvHide2 = tvHide2;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCircleIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving an unattached root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCircleIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and its layout parameters
    // unresolved.
    return ViewDataBinding.<ActivityCircleIndexBinding>inflateInternal(inflater, R.layout.activity_circle_index, null, false, component);
  }

  @NonNull
  public static ActivityCircleIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCircleIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleIndexBinding>inflateInternal(inflater, R.layout.activity_circle_index, root, attachToRoot, component);
  }

  public static ActivityCircleIndexBinding bind(@NonNull View view) {
    // The view must be an inflated activity_circle_index root carrying its layout tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCircleIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds an ActivityCircleIndexBindingImpl for this layout
    // id, or throws when the view's tag does not match.
    return (ActivityCircleIndexBinding)bind(component, view, R.layout.activity_circle_index);
  }
}
