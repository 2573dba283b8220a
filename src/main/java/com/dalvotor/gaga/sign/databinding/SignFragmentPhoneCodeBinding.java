/*
 * Abstract data-binding base for the phone-code login screen, holding final references to the
 * layout's views plus two bindable variables: a click handler and a SignViewModel. The static
 * inflate and bind factories all route through ViewDataBinding with layout
 * sign_fragment_phone_code and cast the result to this type. The abstract setters are left to the
 * concrete binding, which decides how a new value triggers a rebind.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.sign.R;
import com.dalvotor.gaga.sign.ui.fragment.login.phonecode.SignPhoneCodeFragment;
import com.dalvotor.gaga.sign.utils.widget.UseAgreementView;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final CardButton btnCode;

  @NonNull
  public final InputLayoutEditText etPhone;

  @NonNull
  public final Guideline guideline;

  /**
   * Nested binding for the included toolbar layout.
   */
  @NonNull
  public final SignLayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivSina;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final UseAgreementView layoutUseAgreement;

  @NonNull
  public final DalvotorTextview tvCountryCode;

  @NonNull
  public final DalvotorTextview tvDes;

  @NonNull
  public final DalvotorTextview tvLoginPhone;

  @NonNull
  public final DalvotorTextview tvLoginPwd;

  @Nullable
  public final DalvotorTextview tvLoginSplit;

  @NonNull
  public final DalvotorTextview tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * Both bindable fields stay null until setClick or setViewModel is called.
   */
  @Bindable
  public SignPhoneCodeFragment.PhoneCodeProxyClick mClick;

  @Bindable
  public SignViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete binding tracks;
   * the view arguments arrive already looked up, in the order the fields are declared.
   */
  public SignFragmentPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardButton btnCode, InputLayoutEditText etPhone, Guideline guideline,
      SignLayoutToolbarBinding includeToolbar, ImageView ivQq, ImageView ivSina,
      ImageView ivWeixin, UseAgreementView layoutUseAgreement, DalvotorTextview tvCountryCode,
      DalvotorTextview tvDes, DalvotorTextview tvLoginPhone, DalvotorTextview tvLoginPwd,
      DalvotorTextview tvLoginSplit, DalvotorTextview tvTitle, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.etPhone = etPhone;
    this.guideline = guideline;
    this.includeToolbar = includeToolbar;
    this.ivQq = ivQq;
    this.ivSina = ivSina;
    this.ivWeixin = ivWeixin;
    this.layoutUseAgreement = layoutUseAgreement;
    this.tvCountryCode = tvCountryCode;
    this.tvDes = tvDes;
    this.tvLoginPhone = tvLoginPhone;
    this.tvLoginPwd = tvLoginPwd;
    this.tvLoginSplit = tvLoginSplit;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static SignFragmentPhoneCodeBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and forward to
    // the deprecated ones that take an explicit component.
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignFragmentPhoneCodeBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaches it to root and creates the binding;
    // the cast assumes the layout maps to this class.
    return (SignFragmentPhoneCodeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sign_fragment_phone_code, root, attachToRoot, component);
  }

  @NonNull
  public static SignFragmentPhoneCodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignFragmentPhoneCodeBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    // Same as above with no parent and no attachment, so the caller adds the root view itself.
    return (SignFragmentPhoneCodeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sign_fragment_phone_code, null, false, component);
  }

  public static SignFragmentPhoneCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignFragmentPhoneCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a sign_fragment_phone_code layout; the cast assumes the binding
    // returned for that layout id is of this type.
    return (SignFragmentPhoneCodeBinding)bind(component, view, R.layout.sign_fragment_phone_code);
  }

  @Nullable
  public SignPhoneCodeFragment.PhoneCodeProxyClick getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable SignPhoneCodeFragment.PhoneCodeProxyClick click);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SignViewModel viewModel);
}
