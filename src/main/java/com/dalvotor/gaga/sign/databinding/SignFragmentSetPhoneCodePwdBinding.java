/*
 * Abstract binding for the phone-code-and-password layout. It holds non-null references to the
 * layout's views and the included toolbar binding, plus two bindable variables: a click proxy and
 * a SignViewModel. A subclass must implement setClick and setViewModel. The static inflate and
 * bind overloads all resolve to ViewDataBinding using layout sign_fragment_set_phone_code_pwd.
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
import com.dalvotor.gaga.sign.ui.fragment.set.SignSetPhoneCodePwdFragment;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.button.CutDownButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentSetPhoneCodePwdBinding extends ViewDataBinding {
  @NonNull
  public final CutDownButton btnCode;

  @NonNull
  public final CardButton btnSet;

  @NonNull
  public final InputLayoutEditText etCode;

  @NonNull
  public final InputLayoutEditText etPhone;

  @NonNull
  public final InputLayoutEditText etPwd;

  @NonNull
  public final SignLayoutToolbarBinding includeToolbar;

  @NonNull
  public final DalvotorTextview tvCountryCode;

  @NonNull
  public final DalvotorTextview tvFindEmail;

  @NonNull
  public final DalvotorTextview tvTitle;

  @Bindable
  public SignSetPhoneCodePwdFragment.SetPhoneCodePwdProxyClick mClick;

  @Bindable
  public SignViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observed fields the
   * subclass can register. The view arguments are stored unchanged and in the same order.
   */
  public SignFragmentSetPhoneCodePwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CutDownButton btnCode, CardButton btnSet, InputLayoutEditText etCode,
      InputLayoutEditText etPhone, InputLayoutEditText etPwd, SignLayoutToolbarBinding includeToolbar,
      DalvotorTextview tvCountryCode, DalvotorTextview tvFindEmail, DalvotorTextview tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnSet = btnSet;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.includeToolbar = includeToolbar;
    this.tvCountryCode = tvCountryCode;
    this.tvFindEmail = tvFindEmail;
    this.tvTitle = tvTitle;
  }

  /**
   * The getter below returns mClick, so an implementation has to store the argument in that field
   * for getClick to see it.
   */
  public abstract void setClick(@Nullable SignSetPhoneCodePwdFragment.SetPhoneCodePwdProxyClick click);

  @Nullable
  public SignSetPhoneCodePwdFragment.SetPhoneCodePwdProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignFragmentSetPhoneCodePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignFragmentSetPhoneCodePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignFragmentSetPhoneCodePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This overload has no parent, so it passes a null root and attachToRoot false, and the caller
    // must add the returned root view itself.
    return ViewDataBinding.<SignFragmentSetPhoneCodePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_set_phone_code_pwd, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SignFragmentSetPhoneCodePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SignFragmentSetPhoneCodePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_set_phone_code_pwd, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must have been inflated from sign_fragment_set_phone_code_pwd, because the layout id
   * is what selects the binding class.
   */
  public static SignFragmentSetPhoneCodePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignFragmentSetPhoneCodePwdBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of the superclass bind is cast to this type, so the layout id must produce a
    // binding of this class.
    return (SignFragmentSetPhoneCodePwdBinding)bind(bindingComponent, view, R.layout.sign_fragment_set_phone_code_pwd);
  }
}
