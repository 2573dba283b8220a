/*
 * Abstract data-binding base for calling_activity_match_history, holding two views: the
 * ConstraintLayout container and the TitleBar. The static inflate and bind overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads
 * keyed by R.layout.calling_activity_match_history. ViewDataBinding then gets the concrete
 * instance from the registered mapper, which DataBinderMapperImpl resolves to
 * CallingActivityMatchHistoryBindingImpl.
 */
package com.dalvotor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.calling.R;
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * A data binding class for the layout file `calling_activity_match_history.xml`.
 */
public abstract class CallingActivityMatchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Passes the component, root and observable field count to ViewDataBinding before storing the
   * two views.
   */
  public CallingActivityMatchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
  }

  @NonNull
  public static CallingActivityMatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallingActivityMatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallingActivityMatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout ID selects the mapper entry; a root whose tag is not
    // "layout/calling_activity_match_history_0" makes the mapper throw IllegalArgumentException.
    return ViewDataBinding.<CallingActivityMatchHistoryBinding>inflateInternal(inflater, R.layout.calling_activity_match_history, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CallingActivityMatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToParent false.
    return ViewDataBinding.<CallingActivityMatchHistoryBinding>inflateInternal(inflater, R.layout.calling_activity_match_history, null, false, component);
  }

  public static CallingActivityMatchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallingActivityMatchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the mapper returned this layout's binding type.
    return (CallingActivityMatchHistoryBinding)bind(component, view, R.layout.calling_activity_match_history);
  }
}
