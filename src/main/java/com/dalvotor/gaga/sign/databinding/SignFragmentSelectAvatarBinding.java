/*
 * Binds the sign_fragment_select_avatar layout to a click proxy and a SignPerFectInfoViewModel,
 * and exposes three text views and two bindable variables. The concrete subclass turns these
 * variables into view updates. Callers get an instance through inflate or bind, which pass the
 * layout resource to ViewDataBinding and return the subclass it creates. They then call setClick
 * and setViewModel; the subclass implementations record the change and schedule a rebind.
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
import com.dalvotor.gaga.sign.ui.fragment.info.SignSelectAvatarFragment;
import com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentSelectAvatarBinding extends ViewDataBinding {
  @NonNull
  public final DalvotorTextview tvDes;

  @NonNull
  public final DalvotorTextview tvPhoto;

  @NonNull
  public final DalvotorTextview tvTitle;

  /**
   * Only the subclass setter assigns this, so getClick returns whatever was last passed to
   * setClick, null included.
   */
  @Bindable
  public SignSelectAvatarFragment.SelectAvatarProxyClick mClick;

  @Bindable
  public SignPerFectInfoViewModel mViewModel;

  /**
   * The text views arrive already found in the inflated hierarchy; _localFieldCount is how many
   * observable fields the subclass can watch.
   */
  public SignFragmentSelectAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvotorTextview tvDes, DalvotorTextview tvPhoto, DalvotorTextview tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvPhoto = tvPhoto;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable SignSelectAvatarFragment.SelectAvatarProxyClick click);

  @Nullable
  public SignSelectAvatarFragment.SelectAvatarProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SignPerFectInfoViewModel viewModel);

  @Nullable
  public SignPerFectInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the view comes back unattached and
   * root only supplies layout parameters.
   */
  @NonNull
  public static SignFragmentSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root view is returned detached.
   */
  @NonNull
  public static SignFragmentSelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignFragmentSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignFragmentSelectAvatarBinding>inflateInternal(inflater, R.layout.sign_fragment_select_avatar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SignFragmentSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignFragmentSelectAvatarBinding>inflateInternal(inflater, R.layout.sign_fragment_select_avatar, root, attachToRoot, component);
  }

  /**
   * The view must be the root of sign_fragment_select_avatar, because the result is cast to this
   * binding type.
   */
  public static SignFragmentSelectAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignFragmentSelectAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignFragmentSelectAvatarBinding)bind(component, view, R.layout.sign_fragment_select_avatar);
  }
}
