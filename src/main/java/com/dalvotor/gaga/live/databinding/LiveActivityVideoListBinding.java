/*
 * Declares the data-binding base for the live_activity_video_list layout, exposing its FrameLayout
 * container and TitleBar as fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id. Both bind overloads go through ViewDataBinding's bind lookup and cast the
 * result. The overloads without a component argument use DataBindingUtil.getDefaultComponent(). A
 * subclass such as LiveActivityVideoListBindingImpl supplies the rebind logic.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class LiveActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The two views are stored as given, with no null check; subclasses must pass container before
   * titleBar, in that order.
   */
  public LiveActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
  }

  @NonNull
  public static LiveActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a null parent, so the result is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root, when requested, is handled inside inflateInternal rather than by this
    // class.
    return ViewDataBinding.<LiveActivityVideoListBinding>inflateInternal(inflater, R.layout.live_activity_video_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveActivityVideoListBinding>inflateInternal(inflater, R.layout.live_activity_video_list, null, false, component);
  }

  public static LiveActivityVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveActivityVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the bind lookup for this layout id to return this type.
    return (LiveActivityVideoListBinding)bind(component, view, R.layout.live_activity_video_list);
  }
}
