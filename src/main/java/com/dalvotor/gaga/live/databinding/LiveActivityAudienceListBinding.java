/*
 * Declares the data-binding base for the live_activity_audience_list layout, exposing its
 * ViewPager2 as a field. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. Both bind overloads go through ViewDataBinding's bind lookup and cast the result. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(). A subclass
 * such as LiveActivityAudienceListBindingImpl supplies the rebind logic.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalvotor.gaga.live.R;

public abstract class LiveActivityAudienceListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged; viewPager is stored as given, with
   * no null check.
   */
  public LiveActivityAudienceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static LiveActivityAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent, so the result is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveActivityAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to root is left to inflateInternal rather than
    // done here.
    return ViewDataBinding.<LiveActivityAudienceListBinding>inflateInternal(inflater, R.layout.live_activity_audience_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveActivityAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveActivityAudienceListBinding>inflateInternal(inflater, R.layout.live_activity_audience_list, null, false, component);
  }

  public static LiveActivityAudienceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveActivityAudienceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the bind lookup for this layout id to return this type.
    return (LiveActivityAudienceListBinding)bind(component, view, R.layout.live_activity_audience_list);
  }
}
