/*
 * Declares typed view fields and bindable click and view-model slots for the layout
 * sign_fragment_bind_phone_code, plus static helpers that inflate or bind that layout. A concrete
 * subclass supplies setClick and setViewModel, and the constructor only stores the views it is
 * given. Each helper ends in an overload that takes a component, using DataBindingUtil's default
 * component when none is passed.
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
import com.dalvotor.gaga.sign.ui.fragment.bind.SignBindPhoneCodeFragment;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.button.CutDownButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentBindPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final CardButton btnBindThirdPhone;

  @NonNull
  public final CutDownButton btnCode;

  @NonNull
  public final InputLayoutEditText etCode;

  @NonNull
  public final InputLayoutEditText etPhone;

  @NonNull
  public final SignLayoutToolbarBinding includeToolbar;

  @NonNull
  public final DalvotorTextview tvCountryCode;

  @NonNull
  public final DalvotorTextview tvDes;

  @NonNull
  public final DalvotorTextview tvTitle;

  /**
   * Returned by getClick and assigned by subclass implementations of setClick.
   */
  @Bindable
  public SignBindPhoneCodeFragment.BindPhoneCodeProxyClick mClick;

  @Bindable
  public SignViewModel mViewModel;

  /**
   * Receives views already found in the inflated tree. _localFieldCount goes to ViewDataBinding as
   * the number of observable fields the subclass tracks.
   */
  public SignFragmentBindPhoneCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardButton btnBindThirdPhone, CutDownButton btnCode,
      InputLayoutEditText etCode, InputLayoutEditText etPhone,
      SignLayoutToolbarBinding includeToolbar, DalvotorTextview tvCountryCode,
      DalvotorTextview tvDes, DalvotorTextview tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindThirdPhone = btnBindThirdPhone;
    this.btnCode = btnCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.includeToolbar = includeToolbar;
    this.tvCountryCode = tvCountryCode;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable SignBindPhoneCodeFragment.BindPhoneCodeProxyClick click);

  @Nullable
  public SignBindPhoneCodeFragment.BindPhoneCodeProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static SignFragmentBindPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignFragmentBindPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static SignFragmentBindPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignFragmentBindPhoneCodeBinding>inflateInternal(inflater, R.layout.sign_fragment_bind_phone_code, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SignFragmentBindPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignFragmentBindPhoneCodeBinding>inflateInternal(inflater, R.layout.sign_fragment_bind_phone_code, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static SignFragmentBindPhoneCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignFragmentBindPhoneCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created for the given view.
    return (SignFragmentBindPhoneCodeBinding)bind(component, view, R.layout.sign_fragment_bind_phone_code);
  }
}
