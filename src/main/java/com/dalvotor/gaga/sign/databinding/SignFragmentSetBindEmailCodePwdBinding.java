/*
 * Declares the fields and creation methods for the sign_fragment_set_bind_email_code_pwd layout.
 * The fields cover a countdown code button, a register button, three input fields, an included
 * toolbar and two text views, plus a bindable click proxy and a SignViewModel. Every inflate
 * overload ends in inflateInternal with this layout, and bind recovers the binding of an inflated
 * view. setClick and setViewModel are left to a subclass.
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
import com.dalvotor.gaga.sign.ui.fragment.set.SignBindSetEmailCodePwdFragment;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.button.CutDownButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentSetBindEmailCodePwdBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Like the other views, it is set once in the constructor from the subclass's mapped array.
   */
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

  /**
   * The included toolbar layout is exposed as its own binding object rather than as a plain view.
   */
  @NonNull
  public final SignLayoutToolbarBinding includeToolbar;

  @NonNull
  public final DalvotorTextview tvFindPhone;

  @NonNull
  public final DalvotorTextview tvTitle;

  /**
   * Returned by getClick and assigned through the subclass's setClick.
   */
  @Bindable
  public SignBindSetEmailCodePwdFragment.SetBindEmailCodePwdProxyClick mClick;

  /**
   * Returned by getViewModel and assigned through the subclass's setViewModel.
   */
  @Bindable
  public SignViewModel mViewModel;

  public SignFragmentSetBindEmailCodePwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CutDownButton btnCode, CardButton btnRegister,
      InputLayoutEditText etCode, InputLayoutEditText etEmail, InputLayoutEditText etPwd,
      SignLayoutToolbarBinding includeToolbar, DalvotorTextview tvFindPhone, DalvotorTextview tvTitle) {
    // _localFieldCount, the number of observed fields the subclass tracks, goes straight to
    // ViewDataBinding before the views are stored.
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

  /**
   * The subclass stores the proxy and decides whether the change schedules a rebind.
   */
  public abstract void setClick(
      @Nullable SignBindSetEmailCodePwdFragment.SetBindEmailCodePwdProxyClick click);

  @Nullable
  public SignBindSetEmailCodePwdFragment.SetBindEmailCodePwdProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignFragmentSetBindEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignFragmentSetBindEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignFragmentSetBindEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overloads take the component as a plain Object and forward it unchanged.
    return ViewDataBinding.<SignFragmentSetBindEmailCodePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_set_bind_email_code_pwd, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SignFragmentSetBindEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignFragmentSetBindEmailCodePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_set_bind_email_code_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static SignFragmentSetBindEmailCodePwdBinding bind(@NonNull View view) {
    // The view must have been inflated from sign_fragment_set_bind_email_code_pwd, since the
    // result is cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignFragmentSetBindEmailCodePwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SignFragmentSetBindEmailCodePwdBinding)bind(component, view, R.layout.sign_fragment_set_bind_email_code_pwd);
  }
}
