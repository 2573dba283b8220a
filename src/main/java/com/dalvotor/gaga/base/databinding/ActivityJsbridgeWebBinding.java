/*
 * Typed view holder for the activity_jsbridge_web layout, whose only id-bearing view is a
 * BridgeWebView exposed as jsbridgeWeb. The inflate and bind methods pass this layout id and a
 * binding component to the data binding library, which returns the concrete subclass that assigns
 * the field.
 */
package com.dalvotor.gaga.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dalvotor.gaga.base.R;

public abstract class ActivityJsbridgeWebBinding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView jsbridgeWeb;

  public ActivityJsbridgeWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView jsbridgeWeb) {
    // Keeps the web view in a final field for the life of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.jsbridgeWeb = jsbridgeWeb;
  }

  @NonNull
  public static ActivityJsbridgeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. The root is attached to parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJsbridgeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityJsbridgeWebBinding>inflateInternal(inflater, R.layout.activity_jsbridge_web, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityJsbridgeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJsbridgeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach, so the caller must add getRoot() itself.
    return ViewDataBinding.<ActivityJsbridgeWebBinding>inflateInternal(inflater, R.layout.activity_jsbridge_web, null, false, component);
  }

  public static ActivityJsbridgeWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJsbridgeWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_jsbridge_web layout for the cast to succeed.
    return (ActivityJsbridgeWebBinding)bind(component, view, R.layout.activity_jsbridge_web);
  }
}
