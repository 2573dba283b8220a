/*
 * Declares the view references and the bindable click and view model variables for the input-code
 * screen layout, plus static factories that inflate or bind it. A subclass supplies setClick and
 * setViewModel and pushes the values to the views. Every factory ends in the library's
 * inflateInternal or bind with the sign_fragment_input_code layout.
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
import com.dalvotor.gaga.sign.ui.fragment.login.phonecode.SignInputCodeFragment;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CutDownButton;
import com.dalvotor.lib.res.widget.edittext.VerificationCodeEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentInputCodeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dalvotor.lib.res.widget.button.CutDownButton btnCode;

  @NonNull
  public final com.dalvotor.lib.res.widget.edittext.VerificationCodeEditText etCode;

  @NonNull
  public final com.dalvotor.gaga.sign.databinding.SignLayoutToolbarBinding includeToolbar;

  @NonNull
  public final com.dalvotor.lib.res.widget.textview.DalvotorTextview tvDes;

  @NonNull
  public final com.dalvotor.lib.res.widget.textview.DalvotorTextview tvTitle;

  /**
   * Assigned by the subclass setter before it marks its dirty bit, and read directly by
   * executeBindings.
   */
  @Bindable
  public SignInputCodeFragment.InputCodeProxyClick mClick;

  @Bindable
  public SignViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable ids the subclass may register.
   */
  public SignFragmentInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CutDownButton btnCode, VerificationCodeEditText etCode,
      SignLayoutToolbarBinding includeToolbar, DalvotorTextview tvDes, DalvotorTextview tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.etCode = etCode;
    this.includeToolbar = includeToolbar;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable SignInputCodeFragment.InputCodeProxyClick click);

  @Nullable
  public SignInputCodeFragment.InputCodeProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignFragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignFragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignFragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignFragmentInputCodeBinding>inflateInternal(inflater, R.layout.sign_fragment_input_code, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SignFragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignFragmentInputCodeBinding>inflateInternal(inflater, R.layout.sign_fragment_input_code, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view, which is expected to come from sign_fragment_input_code.
   */
  public static SignFragmentInputCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignFragmentInputCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SignFragmentInputCodeBinding)bind(component, view, R.layout.sign_fragment_input_code);
  }
}
