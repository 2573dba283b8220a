/*
 * Declares the view references and bindable click and viewModel for the phone-and-password sign-in
 * layout, plus factory methods that inflate or bind that layout. The constructor stores the views
 * found for the layout, and the abstract setters leave it to a concrete subclass to mark changes
 * and request a rebind. Callers obtain an instance through inflate or bind, then set the click
 * handler and view model.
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
import com.dalvotor.gaga.sign.ui.fragment.login.phonepwd.SignPhonePwdFragment;
import com.dalvotor.gaga.sign.utils.widget.UseAgreementView;
import com.dalvotor.gaga.sign.viewmodel.SignViewModel;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentPhonePwdBinding extends ViewDataBinding {
  @NonNull
  public final CardButton btnLogin;

  @NonNull
  public final InputLayoutEditText etMember;

  @NonNull
  public final InputLayoutEditText etPwd;

  @NonNull
  public final SignLayoutToolbarBinding includeToolbar;

  @NonNull
  public final UseAgreementView layoutUseAgreement;

  @NonNull
  public final DalvotorTextview tvLoginPhone;

  @NonNull
  public final DalvotorTextview tvLoginPwd;

  /**
   * May be null, so callers must check it before use, unlike the other view fields.
   */
  @Nullable
  public final DalvotorTextview tvLoginSplit;

  @NonNull
  public final DalvotorTextview tvTitle;

  /**
   * Read by the getter and by a concrete subclass when binding; only the abstract setter should
   * assign it, so the binding is told to refresh.
   */
  @Bindable
  public SignPhonePwdFragment.PhonePwdProxyClick mClick;

  @Bindable
  public SignViewModel mViewModel;

  /**
   * Stores each view reference once; _localFieldCount tells the base class how many observed
   * fields the concrete subclass tracks.
   */
  public SignFragmentPhonePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardButton btnLogin, InputLayoutEditText etMember, InputLayoutEditText etPwd,
      SignLayoutToolbarBinding includeToolbar, UseAgreementView layoutUseAgreement,
      DalvotorTextview tvLoginPhone, DalvotorTextview tvLoginPwd, DalvotorTextview tvLoginSplit,
      DalvotorTextview tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etMember = etMember;
    this.etPwd = etPwd;
    this.includeToolbar = includeToolbar;
    this.layoutUseAgreement = layoutUseAgreement;
    this.tvLoginPhone = tvLoginPhone;
    this.tvLoginPwd = tvLoginPwd;
    this.tvLoginSplit = tvLoginSplit;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable SignPhonePwdFragment.PhonePwdProxyClick Click);

  @Nullable
  public SignPhonePwdFragment.PhonePwdProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SignViewModel ViewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignFragmentPhonePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignFragmentPhonePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignFragmentPhonePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so layout params from a container are not
    // applied.
    return ViewDataBinding.<SignFragmentPhonePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_phone_pwd, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SignFragmentPhonePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SignFragmentPhonePwdBinding>inflateInternal(inflater, R.layout.sign_fragment_phone_pwd, root, attachToRoot, bindingComponent);
  }

  public static SignFragmentPhonePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignFragmentPhonePwdBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from sign_fragment_phone_pwd; bind looks up the
    // binding class registered for that layout.
    return (SignFragmentPhonePwdBinding)bind(bindingComponent, view, R.layout.sign_fragment_phone_pwd);
  }
}
