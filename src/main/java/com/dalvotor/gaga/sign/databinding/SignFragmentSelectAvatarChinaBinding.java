/*
 * Binds the sign_fragment_select_avatar_china layout to its own click proxy type and the shared
 * SignPerFectInfoViewModel. It exposes the clAvatar container and four text views alongside the
 * two bindable variables. Instances come from inflate or bind, which pass that layout resource to
 * ViewDataBinding. The concrete subclass implements setClick and setViewModel and schedules the
 * view updates.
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
import com.dalvotor.gaga.sign.ui.fragment.info.SignSelectAvatarChinaFragment;
import com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentSelectAvatarChinaBinding extends ViewDataBinding {
  @NonNull
  public final CardConstraintLayout clAvatar;

  @NonNull
  public final DalvotorTextview tvAvatarTips;

  @NonNull
  public final DalvotorTextview tvDes;

  @NonNull
  public final DalvotorTextview tvPhoto;

  @NonNull
  public final DalvotorTextview tvTitle;

  /**
   * Holds the last value passed to setClick, which getClick returns unchanged, null included.
   */
  @Bindable
  public SignSelectAvatarChinaFragment.SelectAvatarChinaProxyClick mClick;

  @Bindable
  public SignPerFectInfoViewModel mViewModel;

  /**
   * The views are supplied already found in the inflated hierarchy; clAvatar is the only non-text
   * view exposed here.
   */
  public SignFragmentSelectAvatarChinaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardConstraintLayout clAvatar, DalvotorTextview tvAvatarTips,
      DalvotorTextview tvDes, DalvotorTextview tvPhoto, DalvotorTextview tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAvatar = clAvatar;
    this.tvAvatarTips = tvAvatarTips;
    this.tvDes = tvDes;
    this.tvPhoto = tvPhoto;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable SignSelectAvatarChinaFragment.SelectAvatarChinaProxyClick click);

  @Nullable
  public SignSelectAvatarChinaFragment.SelectAvatarChinaProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SignPerFectInfoViewModel viewModel);

  @Nullable
  public SignPerFectInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Falls back to the default binding component; with attachToRoot false the result is not added
   * to root, which only supplies layout parameters.
   */
  @NonNull
  public static SignFragmentSelectAvatarChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root comes back detached.
   */
  @NonNull
  public static SignFragmentSelectAvatarChinaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignFragmentSelectAvatarChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignFragmentSelectAvatarChinaBinding>inflateInternal(inflater, R.layout.sign_fragment_select_avatar_china, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SignFragmentSelectAvatarChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignFragmentSelectAvatarChinaBinding>inflateInternal(inflater, R.layout.sign_fragment_select_avatar_china, root, attachToRoot, component);
  }

  /**
   * Only valid on the root of sign_fragment_select_avatar_china, because the returned binding is
   * cast to this type.
   */
  public static SignFragmentSelectAvatarChinaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignFragmentSelectAvatarChinaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SignFragmentSelectAvatarChinaBinding)bind(component, view, R.layout.sign_fragment_select_avatar_china);
  }
}
