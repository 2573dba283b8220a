/*
 * Declares the view fields and the two bindable variables of the sign_fragment_select_sex layout,
 * along with the static ways to obtain a binding for it. Every inflate overload ends in
 * inflateInternal with this layout, and bind recovers a binding for a view that is already
 * inflated. A subclass supplies setClick and setViewModel.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.sign.R;
import com.dalvotor.gaga.sign.ui.fragment.info.SignSelectSexFragment;
import com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentSelectSexBinding extends androidx.databinding.ViewDataBinding {
  /**
   * These view references are set once in the constructor and, being final, never change; the
   * subclass passes them in from the array it maps out of the layout.
   */
  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final DalvotorTextview tvDes;

  @NonNull
  public final DalvotorTextview tvDes3;

  @NonNull
  public final DalvotorTextview tvLoginPwd;

  @NonNull
  public final DalvotorTextview tvTitle;

  /**
   * Returned by the getters and assigned only through the subclass setters.
   */
  @Bindable
  public SignSelectSexFragment.SelectSexProxyClick mClick;

  @Bindable
  public SignPerFectInfoViewModel mViewModel;

  public SignFragmentSelectSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbBoy, RadioButton rbGirl, RadioGroup rgGender, DalvotorTextview tvDes,
      DalvotorTextview tvDes3, DalvotorTextview tvLoginPwd, DalvotorTextview tvTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks; it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.rgGender = rgGender;
    this.tvDes = tvDes;
    this.tvDes3 = tvDes3;
    this.tvLoginPwd = tvLoginPwd;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable SignSelectSexFragment.SelectSexProxyClick click);

  @Nullable
  public SignSelectSexFragment.SelectSexProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SignPerFectInfoViewModel viewModel);

  @Nullable
  public SignPerFectInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignFragmentSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignFragmentSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the resulting view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignFragmentSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overloads take the component as a plain Object and pass it unchanged to
    // inflateInternal.
    return ViewDataBinding.<SignFragmentSelectSexBinding>inflateInternal(inflater, R.layout.sign_fragment_select_sex, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SignFragmentSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignFragmentSelectSexBinding>inflateInternal(inflater, R.layout.sign_fragment_select_sex, root, attachToRoot, component);
  }

  @NonNull
  public static SignFragmentSelectSexBinding bind(@NonNull View view) {
    // The view must come from sign_fragment_select_sex, since the result is cast to this binding
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignFragmentSelectSexBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignFragmentSelectSexBinding)bind(component, view, R.layout.sign_fragment_select_sex);
  }
}
