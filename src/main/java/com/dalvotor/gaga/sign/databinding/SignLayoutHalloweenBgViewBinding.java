/*
 * Abstract data-binding base for the Halloween background layout; it declares no variables and no
 * named views, only factory methods. Each overload without a component takes the default component
 * and delegates to a deprecated overload. These inflate or bind
 * R.layout.sign_layout_halloween_bg_view through ViewDataBinding and return the binding registered
 * for that layout.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.sign.R;

public abstract class SignLayoutHalloweenBgViewBinding extends ViewDataBinding {
  public SignLayoutHalloweenBgViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observed slots; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SignLayoutHalloweenBgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignLayoutHalloweenBgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignLayoutHalloweenBgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, root still supplies layout params for the inflated view.
    return ViewDataBinding.<SignLayoutHalloweenBgViewBinding>inflateInternal(inflater, R.layout.sign_layout_halloween_bg_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SignLayoutHalloweenBgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is not attached and gets no parent layout params.
    return ViewDataBinding.<SignLayoutHalloweenBgViewBinding>inflateInternal(inflater, R.layout.sign_layout_halloween_bg_view, null, false, component);
  }

  public static SignLayoutHalloweenBgViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignLayoutHalloweenBgViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout; a view from any other layout maps
    // to a different binding type.
    return (SignLayoutHalloweenBgViewBinding)bind(component, view, R.layout.sign_layout_halloween_bg_view);
  }
}
