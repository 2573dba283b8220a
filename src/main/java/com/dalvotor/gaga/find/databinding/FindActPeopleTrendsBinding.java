/*
 * Declares the data-binding type for the people-trends layout, with its title bar as the one named
 * view. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * find_act_people_trends layout. Both bind overloads resolve the concrete binding from that same
 * layout id. The shorter overloads only supply DataBindingUtil's default component.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class FindActPeopleTrendsBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount is the number of observable fields tracked. The views must already be found
   * and passed in, because the fields are final.
   */
  public FindActPeopleTrendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static FindActPeopleTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindActPeopleTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindActPeopleTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FindActPeopleTrendsBinding>inflateInternal(inflater, R.layout.find_act_people_trends, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FindActPeopleTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FindActPeopleTrendsBinding>inflateInternal(inflater, R.layout.find_act_people_trends, null, false, component);
  }

  public static FindActPeopleTrendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindActPeopleTrendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id. The cast holds only for views
    // inflated from find_act_people_trends.
    return (FindActPeopleTrendsBinding)bind(component, view, R.layout.find_act_people_trends);
  }
}
