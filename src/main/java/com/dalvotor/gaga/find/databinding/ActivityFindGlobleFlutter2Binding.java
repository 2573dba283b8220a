/*
 * Declares typed handles for the activity_find_globle_flutter2 layout: a FrameLayout root, a
 * FlutterView and a bindable view-model slot. The static factories either inflate that layout or
 * bind a view that is already inflated. Every inflate and bind variant passes the same layout id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass finds the
 * views and implements setViewModel.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel;

import io.flutter.embedding.android.FlutterView;

public abstract class ActivityFindGlobleFlutter2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FlutterView flutterView;

  /**
   * Set only through setViewModel. getViewModel returns it unchanged, which is null until a model
   * is set.
   */
  @Bindable
  public BaseMvvmViewModel mViewModel;

  /**
   * The subclass finds the views and hands them in here. _localFieldCount tells the base class how
   * many observable fields to track, and ActivityFindGlobleFlutter2BindingImpl passes 0.
   */
  public ActivityFindGlobleFlutter2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, FlutterView flutterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.flutterView = flutterView;
  }

  public abstract void setViewModel(@Nullable BaseMvvmViewModel viewModel);

  @Nullable
  public BaseMvvmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFindGlobleFlutter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent so that callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindGlobleFlutter2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, the same as calling with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindGlobleFlutter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindGlobleFlutter2Binding>inflateInternal(inflater, R.layout.activity_find_globle_flutter2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFindGlobleFlutter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds. The cast through the type
    // parameter relies on that id producing this class.
    return ViewDataBinding.<ActivityFindGlobleFlutter2Binding>inflateInternal(inflater, R.layout.activity_find_globle_flutter2, root, attachToRoot, component);
  }

  public static ActivityFindGlobleFlutter2Binding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindGlobleFlutter2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base result is cast to this type, so view must come from activity_find_globle_flutter2
    // for the cast to hold.
    return (ActivityFindGlobleFlutter2Binding)bind(component, view, R.layout.activity_find_globle_flutter2);
  }
}
