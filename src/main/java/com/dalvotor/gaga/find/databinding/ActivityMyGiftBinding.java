/*
 * Provides typed fields for the activity_my_gift layout: an AppBarLayout, a TitleBar, an
 * XTabLayout and a ViewPager. There is no bindable variable. The static inflate and bind factories
 * all pass this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the
 * short overloads substitute the default component, a null root or false. A concrete subclass
 * supplies the views through the constructor.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.tablayout.XTabLayout;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class ActivityMyGiftBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final XTabLayout tablayoutX;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters arrive in field-name order, which is not the order of their view slots.
   * ActivityMyGiftBindingImpl reorders them, so appbar comes from slot 2 and layoutTitle from slot
   * 1.
   */
  public ActivityMyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TitleBar layoutTitle, XTabLayout tablayoutX, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.layoutTitle = layoutTitle;
    this.tablayoutX = tablayoutX;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyGiftBinding>inflateInternal(inflater, R.layout.activity_my_gift, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast through the type parameter, which assumes that activity_my_gift produces
    // an ActivityMyGiftBinding.
    return ViewDataBinding.<ActivityMyGiftBinding>inflateInternal(inflater, R.layout.activity_my_gift, root, attachToRoot, component);
  }

  public static ActivityMyGiftBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from activity_my_gift for this cast to succeed.
    return (ActivityMyGiftBinding)bind(component, view, R.layout.activity_my_gift);
  }
}
