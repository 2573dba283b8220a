/*
 * Declares the typed binding for the email code-and-password layout. It holds final references to
 * that layout's two buttons, three input fields, included toolbar binding and two text views, and
 * it holds the click proxy and SignViewModel as bindable variables. The static inflate and bind
 * methods create or attach a binding for layout sign_fragment_set_email_code_pwd through
 * ViewDataBinding and cast the result to this type. The variable setters are abstract, so a
 * concrete subclass decides how values are stored and when views refresh.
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
import com.dalvotor.gaga.sign.ui.fragment.set.SignSetEmailCodePwdFragment;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.button.CutDownButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentSetEmailCodePwdBinding extends ViewDataBinding {
  @NonNull
  public final CutDownButton btnCode;

  @NonNull
  public final CardButton btnRegister;

  @NonNull
  public final InputLayoutEditText etCode;

  @NonNull
  public final InputLayoutEditText etEmail;

  @NonNull
  public final InputLayoutEditText etPwd;

  @NonNull
  public final SignLayoutToolbarBinding includeToolbar;

  @NonNull
  public final DalvotorTextview tvFindPhone;

  @NonNull
  public final DalvotorTextview tvTitle;

  /**
   * Current click proxy; getClick returns it and may give null before setClick runs.
   */
  @Bindable
  public SignSetEmailCodePwdFragment.SetEmailCodePwdProxyClick mClick;

  /**
   * Current view model; getViewModel returns it and may give null before setViewModel runs.
   */
  @Bindable
  public SignViewModel mViewModel;

  public SignFragmentSetEmailCodePwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CutDownButton btnCode, CardButton btnRegister, InputLayoutEditText etCode,
      InputLayoutEditText etEmail, InputLayoutEditText etPwd, SignLayoutToolbarBinding includeToolbar,
      DalvotorTextview tvFindPhone, DalvotorTextview tvTitle) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the views below are
    // stored exactly as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnRegister = btnRegister;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.includeToolbar = includeToolbar;
    this.tvFindPhone = tvFindPhone;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(
      @Nullable SignSetEmailCodePwdFragment.SetEmailCodePwdProxyClick Click);

  @Nullable
  public SignSetEmailCodePwdFragment.SetEmailCodePwdProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SignViewModel ViewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignFragmentSetEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignFragmentSetEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the new view is not added to any
    // ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignFragmentSetEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (SignFragmentSetEmailCodePwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sign_fragment_set_email_code_pwd, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SignFragmentSetEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the view is added to root, and the returned object is still the
    // binding for the inflated layout.
    return (SignFragmentSetEmailCodePwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sign_fragment_set_email_code_pwd, root, attachToRoot, _bindingComponent);
  }

  public static SignFragmentSetEmailCodePwdBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from this layout, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignFragmentSetEmailCodePwdBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view belongs to layout sign_fragment_set_email_code_pwd.
    return (SignFragmentSetEmailCodePwdBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.sign_fragment_set_email_code_pwd);
  }
}
