/*
 * Declares typed handles to a CircleImageView and three text views of the
 * sign_fragment_select_country layout, with bindable click and view model variables that a
 * subclass applies through the abstract setters. Every static factory ends in inflateInternal or
 * bind for that layout id. The overloads without a component pass in DataBindingUtil's default.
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
import com.dalvotor.gaga.sign.ui.fragment.info.SignSelectCountryFragment;
import com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentSelectCountryBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivCountry;

  @NonNull
  public final DalvotorTextview tvCountry;

  @NonNull
  public final DalvotorTextview tvDes;

  @NonNull
  public final DalvotorTextview tvTitle;

  /**
   * Set only through the subclass's setClick; getClick returns the stored reference, which is null
   * until assigned.
   */
  @Bindable
  public SignSelectCountryFragment.SelectCountryProxyClick mClick;

  @Bindable
  public SignPerFectInfoViewModel mViewModel;

  /**
   * The four views are resolved from the inflated tree before this runs, so each final field is
   * fixed for the binding's life. The local field count sizes the base class's table of observed
   * fields.
   */
  public SignFragmentSelectCountryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivCountry, DalvotorTextview tvCountry,
      DalvotorTextview tvDes, DalvotorTextview tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountry = ivCountry;
    this.tvCountry = tvCountry;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SignFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller must add the root
   * to a container.
   */
  @NonNull
  @Deprecated
  public static SignFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignFragmentSelectCountryBinding>inflateInternal(inflater, R.layout.sign_fragment_select_country, null, false, component);
  }

  /**
   * Passing a parent lets its layout params apply to the root, and attachToRoot decides whether
   * the root is also added to that parent.
   */
  @NonNull
  public static SignFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignFragmentSelectCountryBinding>inflateInternal(inflater, R.layout.sign_fragment_select_country, root, attachToRoot, component);
  }

  public static SignFragmentSelectCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated sign_fragment_select_country layout, because the
   * result is cast to this type.
   */
  @Deprecated
  public static SignFragmentSelectCountryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SignFragmentSelectCountryBinding)bind(component, view, R.layout.sign_fragment_select_country);
  }

  public abstract void setClick(@Nullable SignSelectCountryFragment.SelectCountryProxyClick click);

  @Nullable
  public SignSelectCountryFragment.SelectCountryProxyClick getClick() {
    return mClick;
  }

  /**
   * Abstract so the subclass can store the view model and refresh the views that depend on it.
   */
  public abstract void setViewModel(@Nullable SignPerFectInfoViewModel viewModel);

  @Nullable
  public SignPerFectInfoViewModel getViewModel() {
    return mViewModel;
  }
}
