/*
 * Declares typed handles to the date-picker container and the two text views of the
 * sign_fragment_select_birthday layout, plus bindable click and view model variables. Each static
 * inflate and bind overload ends in the data binding library's inflateInternal or bind with that
 * one layout id. The instance returned is the subclass mapped to the layout, and callers then pass
 * in variables through the abstract setters.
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
import com.dalvotor.gaga.sign.ui.fragment.info.SignSelectBirthdayFragment;
import com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel;
import com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentSelectBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final DalvotorFrameLayout flDatePicker;

  @NonNull
  public final DalvotorTextview tvDes;

  @NonNull
  public final DalvotorTextview tvTitle;

  /**
   * Holds whatever setClick stored; getClick returns it as is, and it is null until set.
   */
  @Bindable
  public SignSelectBirthdayFragment.SelectBirthdayProxyClick mClick;

  @Bindable
  public SignPerFectInfoViewModel mViewModel;

  /**
   * The three views come from the inflated tree, so these final fields never change after
   * construction.
   */
  public SignFragmentSelectBirthdayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DalvotorFrameLayout flDatePicker, DalvotorTextview tvDes,
      DalvotorTextview tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDatePicker = flDatePicker;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SignFragmentSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the root view.
   */
  @NonNull
  @Deprecated
  public static SignFragmentSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignFragmentSelectBirthdayBinding>inflateInternal(inflater, R.layout.sign_fragment_select_birthday, null, false, component);
  }

  @NonNull
  public static SignFragmentSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignFragmentSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignFragmentSelectBirthdayBinding>inflateInternal(inflater, R.layout.sign_fragment_select_birthday, root, attachToRoot, component);
  }

  public static SignFragmentSelectBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on the root view of an inflated sign_fragment_select_birthday layout, because the
   * result is cast to this type.
   */
  @Deprecated
  public static SignFragmentSelectBirthdayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SignFragmentSelectBirthdayBinding)bind(component, view, R.layout.sign_fragment_select_birthday);
  }

  public abstract void setClick(@Nullable SignSelectBirthdayFragment.SelectBirthdayProxyClick click);

  @Nullable
  public SignSelectBirthdayFragment.SelectBirthdayProxyClick getClick() {
    return mClick;
  }

  /**
   * Left abstract so the subclass decides how a new view model affects the views.
   */
  public abstract void setViewModel(@Nullable SignPerFectInfoViewModel viewModel);

  @Nullable
  public SignPerFectInfoViewModel getViewModel() {
    return mViewModel;
  }
}
