/*
 * Declares the typed handle for the sign_fragment_abroad_email_code_pwd layout. It exposes ten
 * views and one nested binding for an included toolbar layout as final fields, plus bindable
 * fields for a click proxy and a SignViewModel. The inflate and bind overloads resolve to
 * ViewDataBinding with that layout id, and the short forms pass DataBindingUtil's default
 * component. The setters are abstract, so writing mClick or mViewModel directly skips whatever a
 * subclass setter does to schedule a rebind. The getters return the stored fields and stay null
 * until set.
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
import com.dalvotor.gaga.sign.ui.fragment.register.emailcodepwd.SignEmailCodePwdFragment;
import com.dalvotor.gaga.sign.utils.widget.UseAgreementView;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.button.CutDownButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentAbroadEmailCodePwdBinding extends ViewDataBinding {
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
   * Typed as a binding rather than a view, so the included toolbar's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final SignLayoutToolbarBinding includeToolbar;

  @NonNull
  public final UseAgreementView layoutUseAgreement;

  @NonNull
  public final DalvotorTextview tvEmailTips;

  @NonNull
  public final DalvotorTextview tvLoginPhone;

  @NonNull
  public final DalvotorTextview tvRegisterPhone;

  @NonNull
  public final DalvotorTextview tvTitle;

  @Bindable
  public SignEmailCodePwdFragment.EmailCodePwdProxyClick mClick;

  /**
   * Holds the view model last given to setViewModel; getViewModel returns it without checks.
   */
  @Bindable
  public SignViewModel mViewModel;

  /**
   * The eleven view arguments are assigned as passed, so a subclass must take each one from the
   * slot that matches its view in the layout.
   */
  public SignFragmentAbroadEmailCodePwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CutDownButton btnCode, CardButton btnRegister,
      InputLayoutEditText etCode, InputLayoutEditText etEmail, InputLayoutEditText etPwd,
      SignLayoutToolbarBinding includeToolbar, UseAgreementView layoutUseAgreement,
      DalvotorTextview tvEmailTips, DalvotorTextview tvLoginPhone, DalvotorTextview tvRegisterPhone,
      DalvotorTextview tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnRegister = btnRegister;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPwd = etPwd;
    this.includeToolbar = includeToolbar;
    this.layoutUseAgreement = layoutUseAgreement;
    this.tvEmailTips = tvEmailTips;
    this.tvLoginPhone = tvLoginPhone;
    this.tvRegisterPhone = tvRegisterPhone;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the subclass both stores the value and marks the bindings that read it as
   * dirty.
   */
  public abstract void setClick(@Nullable SignEmailCodePwdFragment.EmailCodePwdProxyClick click);

  @Nullable
  public SignEmailCodePwdFragment.EmailCodePwdProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignFragmentAbroadEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignFragmentAbroadEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignFragmentAbroadEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. When attachToRoot is true and root is non-null, the
    // inflated view is added to root.
    return ViewDataBinding.<SignFragmentAbroadEmailCodePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_abroad_email_code_pwd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SignFragmentAbroadEmailCodePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<SignFragmentAbroadEmailCodePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_abroad_email_code_pwd, null, false, component);
  }

  public static SignFragmentAbroadEmailCodePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignFragmentAbroadEmailCodePwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for view under this layout's id, and the cast assumes view is the
    // root of this layout.
    return (SignFragmentAbroadEmailCodePwdBinding)bind(component, view, R.layout.sign_fragment_abroad_email_code_pwd);
  }
}
