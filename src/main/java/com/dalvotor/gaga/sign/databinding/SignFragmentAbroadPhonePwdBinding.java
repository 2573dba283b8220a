/*
 * Declares the views and two bindable variables for the sign_fragment_abroad_phone_pwd layout,
 * plus static factories that inflate or bind that layout. The constructor only stores views handed
 * in by a concrete subclass, and that subclass must also supply setClick and setViewModel. Each
 * factory without a component argument passes DataBindingUtil's default component to the overload
 * that does the work.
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
import com.dalvotor.gaga.sign.ui.fragment.login.phonepwd.SignAbroadPhonePwdFragment;
import com.dalvotor.gaga.sign.utils.widget.UseAgreementView;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentAbroadPhonePwdBinding extends ViewDataBinding {
  @NonNull
  public final CardButton btnLogin;

  @NonNull
  public final InputLayoutEditText etMember;

  @NonNull
  public final InputLayoutEditText etPwd;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SignLayoutToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivFackbook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final UseAgreementView layoutUseAgreement;

  @NonNull
  public final DalvotorTextview tvForgetPwd;

  @NonNull
  public final DalvotorTextview tvRegister;

  @NonNull
  public final DalvotorTextview tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * Set only through a subclass's setClick; getClick returns it as stored and is null until then.
   */
  @Bindable
  public SignAbroadPhonePwdFragment.AbroadPhonePwdProxyClick mClick;

  /**
   * Holds the view model passed to setViewModel; getViewModel returns null before the first call.
   */
  @Bindable
  public SignViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed fields that the base class keeps for this
   * binding.
   */
  public SignFragmentAbroadPhonePwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardButton btnLogin, InputLayoutEditText etMember,
      InputLayoutEditText etPwd, Guideline guideline, SignLayoutToolbarBinding includeToolbar,
      ImageView ivFackbook, ImageView ivGoogle, ImageView ivInstagram, ImageView ivTwitter,
      UseAgreementView layoutUseAgreement, DalvotorTextview tvForgetPwd, DalvotorTextview tvRegister,
      DalvotorTextview tvTitle, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etMember = etMember;
    this.etPwd = etPwd;
    this.guideline = guideline;
    this.includeToolbar = includeToolbar;
    this.ivFackbook = ivFackbook;
    this.ivGoogle = ivGoogle;
    this.ivInstagram = ivInstagram;
    this.ivTwitter = ivTwitter;
    this.layoutUseAgreement = layoutUseAgreement;
    this.tvForgetPwd = tvForgetPwd;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  public abstract void setClick(
      @Nullable SignAbroadPhonePwdFragment.AbroadPhonePwdProxyClick Click);

  @Nullable
  public SignAbroadPhonePwdFragment.AbroadPhonePwdProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SignViewModel ViewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignFragmentAbroadPhonePwdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignFragmentAbroadPhonePwdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignFragmentAbroadPhonePwdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout under root and returns its binding; attachToParent has
    // the usual LayoutInflater meaning.
    return ViewDataBinding.<SignFragmentAbroadPhonePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_abroad_phone_pwd, root, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SignFragmentAbroadPhonePwdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so layout params that a parent would supply are
    // not applied to the root view.
    return ViewDataBinding.<SignFragmentAbroadPhonePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_abroad_phone_pwd, null, false, bindingComponent);
  }

  public static SignFragmentAbroadPhonePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignFragmentAbroadPhonePwdBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Builds a binding over a view that was already inflated from this layout, using the given
    // component.
    return (SignFragmentAbroadPhonePwdBinding)bind(bindingComponent, view, R.layout.sign_fragment_abroad_phone_pwd);
  }
}
