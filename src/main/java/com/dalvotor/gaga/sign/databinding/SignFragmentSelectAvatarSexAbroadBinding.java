/*
 * Declares typed view handles and two bindable variables (a click holder and a
 * SignPerFectInfoViewModel) for the sign_fragment_select_avatar_sex_abroad layout, plus static
 * factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The object
 * returned is therefore the concrete subclass the data binding library maps to the layout. Callers
 * then pass in the variables through the abstract setters, and the subclass turns them into view
 * updates.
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
import com.dalvotor.gaga.sign.ui.fragment.info.SignSelectAvatarSexAbroadFragment;
import com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentSelectAvatarSexAbroadBinding extends ViewDataBinding {
  @NonNull
  public final CardConstraintLayout clAvatar;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final DalvotorTextview tvLoginPwd;

  @NonNull
  public final DalvotorTextview tvPhoto;

  @NonNull
  public final DalvotorTextview tvTitle;

  /**
   * Holds the last value given to setClick; getClick returns it unchanged, and it is null until
   * first set.
   */
  @Bindable
  public SignSelectAvatarSexAbroadFragment.SignSelectAvatarSexAbroadProxyClick mClick;

  @Bindable
  public SignPerFectInfoViewModel mViewModel;

  /**
   * The views are resolved from the inflated tree before this runs, so each final field is fixed
   * for the life of the binding. _localFieldCount tells the base class how many observable fields
   * it must track.
   */
  public SignFragmentSelectAvatarSexAbroadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardConstraintLayout clAvatar, RadioButton rbBoy, RadioButton rbGirl,
      RadioGroup rgGender, DalvotorTextview tvLoginPwd, DalvotorTextview tvPhoto,
      DalvotorTextview tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAvatar = clAvatar;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.rgGender = rgGender;
    this.tvLoginPwd = tvLoginPwd;
    this.tvPhoto = tvPhoto;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SignFragmentSelectAvatarSexAbroadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false inflates the layout detached, so the caller must add the
   * root view to a container itself.
   */
  @NonNull
  @Deprecated
  public static SignFragmentSelectAvatarSexAbroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignFragmentSelectAvatarSexAbroadBinding>inflateInternal(inflater, R.layout.sign_fragment_select_avatar_sex_abroad, null, false, component);
  }

  @NonNull
  public static SignFragmentSelectAvatarSexAbroadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignFragmentSelectAvatarSexAbroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignFragmentSelectAvatarSexAbroadBinding>inflateInternal(inflater, R.layout.sign_fragment_select_avatar_sex_abroad, root, attachToRoot, component);
  }

  public static SignFragmentSelectAvatarSexAbroadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated sign_fragment_select_avatar_sex_abroad layout,
   * because the result is cast to this type.
   */
  @Deprecated
  public static SignFragmentSelectAvatarSexAbroadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SignFragmentSelectAvatarSexAbroadBinding)bind(component, view, R.layout.sign_fragment_select_avatar_sex_abroad);
  }

  /**
   * Abstract so the subclass can both store the value and schedule the view updates that depend on
   * it.
   */
  public abstract void setClick(
      @Nullable SignSelectAvatarSexAbroadFragment.SignSelectAvatarSexAbroadProxyClick click);

  @Nullable
  public SignSelectAvatarSexAbroadFragment.SignSelectAvatarSexAbroadProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SignPerFectInfoViewModel viewModel);

  @Nullable
  public SignPerFectInfoViewModel getViewModel() {
    return mViewModel;
  }
}
