/*
 * Gives a typed handle for the sign_activity_sign layout, which exposes no view fields and no
 * bindable variables. The inflate and bind overloads all route to ViewDataBinding with that layout
 * id, and the short forms pass DataBindingUtil's default component.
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

public abstract class SignActivitySignBinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded unchanged; with no observed fields the subclass passes 0.
   */
  public SignActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SignActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignActivitySignBinding>inflateInternal(inflater, R.layout.sign_activity_sign, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SignActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must place the root view.
    return ViewDataBinding.<SignActivitySignBinding>inflateInternal(inflater, R.layout.sign_activity_sign, null, false, component);
  }

  public static SignActivitySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignActivitySignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of sign_activity_sign.
    return (SignActivitySignBinding)bind(component, view, R.layout.sign_activity_sign);
  }
}
