/*
 * Declares the activity_dainzan_list binding, which exposes one typed view, titleBar, and the
 * static inflate and bind entry points for that layout. Inflation uses
 * ViewDataBinding.inflateInternal with R.layout.activity_dainzan_list, while bind hands an
 * existing view to the module mapper for a tag check. The default component is used when none is
 * given.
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

public abstract class ActivityDainzanListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  /**
   * titleBar is stored as given; _localFieldCount goes to ViewDataBinding for its observable field
   * tracking.
   */
  public ActivityDainzanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityDainzanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDainzanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ActivityDainzanListBinding>inflateInternal(inflater, R.layout.activity_dainzan_list, null, false, component);
  }

  @NonNull
  public static ActivityDainzanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDainzanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root before the binding is
    // returned.
    return ViewDataBinding.<ActivityDainzanListBinding>inflateInternal(inflater, R.layout.activity_dainzan_list, root, attachToRoot, component);
  }

  public static ActivityDainzanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDainzanListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns an ActivityDainzanListBinding for this layout; a root
    // without the matching "layout/activity_dainzan_list_0" tag makes it throw.
    return (ActivityDainzanListBinding)bind(component, view, R.layout.activity_dainzan_list);
  }
}
