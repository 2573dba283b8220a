/*
 * Declares the data-binding class for the h5 browser layout and exposes its NestedWebView as a
 * field. The data-binding runtime creates the concrete subclass that does the binding work. Every
 * inflate and bind overload ends in a ViewDataBinding helper with the browser_layout_h5_gone
 * layout id. When the caller passes no component, the default binding component is filled in.
 */
package com.dalvotor.gaga.hybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.hybird.R;
import com.dalvotor.lib.res.widget.webview.NestedWebView;

public abstract class BrowserLayoutH5GoneBinding extends ViewDataBinding {
  @NonNull
  public final NestedWebView webContainer;

  /**
   * _bindingComponent, _root and _localFieldCount go to the ViewDataBinding base unchanged. Only
   * webContainer is stored here.
   */
  public BrowserLayoutH5GoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedWebView webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
  }

  @NonNull
  public static BrowserLayoutH5GoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowserLayoutH5GoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<BrowserLayoutH5GoneBinding>inflateInternal(inflater, R.layout.browser_layout_h5_gone, null, false, component);
  }

  @NonNull
  public static BrowserLayoutH5GoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowserLayoutH5GoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowserLayoutH5GoneBinding>inflateInternal(inflater, R.layout.browser_layout_h5_gone, root, attachToRoot, component);
  }

  public static BrowserLayoutH5GoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowserLayoutH5GoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view and layout id. The cast assumes that
    // binding belongs to this layout's class.
    return (BrowserLayoutH5GoneBinding)bind(component, view, R.layout.browser_layout_h5_gone);
  }
}
