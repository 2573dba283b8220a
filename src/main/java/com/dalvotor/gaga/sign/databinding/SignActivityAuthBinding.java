/*
 * Declares the data-binding entry points for the sign_activity_auth layout and holds its
 * SignViewModel variable. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with that layout id, passes the DataBindingUtil default
 * component when none is given, and casts the result to this type. The concrete subclass supplies
 * setViewModel.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.sign.R;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;

public abstract class SignActivityAuthBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  public SignViewModel mViewModel;

  public SignActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {

    // Delegates to the four-argument overload, so every inflation takes one path with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }



  public static SignActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding library which binding to build for the given view
    // before the cast.
    return (SignActivityAuthBinding)bind(component, view, R.layout.sign_activity_auth);
  }

  @Deprecated
  @NonNull
  public static SignActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SignActivityAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sign_activity_auth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SignActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SignActivityAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sign_activity_auth, null, false, component);
  }
}
