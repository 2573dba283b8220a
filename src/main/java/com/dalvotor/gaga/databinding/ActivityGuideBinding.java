/*
 * Declares the typed handle for the guide layout, exposing its BezierIndicator and ViewPager as
 * final fields. Static factories either bind an existing view or inflate the layout. The factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads do the work through the ViewDataBinding helpers using
 * R.layout.activity_guide.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.view.indicator.BezierIndicator;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final BezierIndicator bezierIndicator;

  @NonNull
  public final ViewPager vpGuide;

  /**
   * Receives views that a subclass has already cast. _localFieldCount is the number of observed
   * fields, which ActivityGuideBindingImpl passes as 0.
   */
  public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezierIndicator bezierIndicator, ViewPager vpGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bezierIndicator = bezierIndicator;
    this.vpGuide = vpGuide;
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against the activity_guide layout id and casts the result to
    // this type.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to inflateInternal, which inflates activity_guide and returns the
    // binding it creates.
    return (ActivityGuideBinding)inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root to a container.
    return (ActivityGuideBinding)inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }
}
