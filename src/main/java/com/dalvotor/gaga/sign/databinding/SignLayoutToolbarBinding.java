/*
 * Abstract data-binding base for the shared toolbar layout; it holds the layout's five views and
 * the bound SignToolbarViewModel. Subclasses implement setToolbarViewModel, and
 * getToolbarViewModel returns mToolbarViewModel, which is null until something assigns it. The
 * static overloads take the default component and delegate to deprecated overloads that inflate or
 * bind R.layout.sign_layout_toolbar. The set-password binding includes this layout and passes it
 * its view model's toolbarViewModel.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.sign.R;
import com.dalvotor.gaga.sign.viewmodel.SignToolbarViewModel;

public abstract class SignLayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public SignToolbarViewModel mToolbarViewModel;

  public SignLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRightIcon, Toolbar toolbar, TextView tvRightText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.toolbar = toolbar;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  /**
   * The set-password binding calls this on its first pass and whenever its view model is replaced;
   * null is allowed.
   */
  public abstract void setToolbarViewModel(@Nullable SignToolbarViewModel toolbarViewModel);

  @Nullable
  public SignToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static SignLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, root still supplies layout params for the inflated view.
    return ViewDataBinding.<SignLayoutToolbarBinding>inflateInternal(inflater, R.layout.sign_layout_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SignLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignLayoutToolbarBinding>inflateInternal(inflater, R.layout.sign_layout_toolbar, null, false, component);
  }

  public static SignLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from sign_layout_toolbar.
    return (SignLayoutToolbarBinding)bind(component, view, R.layout.sign_layout_toolbar);
  }
}
