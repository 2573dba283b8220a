/*
 * Declares the abstract binding for a layout with a card button, a guideline and a step indicator,
 * plus two bindable variables: a click proxy and a view model. The view handles are public final
 * fields, set once in the constructor. The setters are abstract and implemented by the concrete
 * subclass, which also schedules rebinds. The static inflate and bind methods go through the data
 * binding library with this layout resource, so they return that subclass.
 */
package com.dalvotor.gaga.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.sign.R;
import com.dalvotor.gaga.sign.ui.activity.SignPerfectInfoActivity;
import com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel;
import com.dalvotor.lib.res.indicator.StepIndicator;
import com.dalvotor.lib.res.widget.button.CardButton;

public abstract class SignActivityPerfecInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardButton btnInfo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final StepIndicator step;

  /**
   * Read through getClick and assigned by the subclass's setClick, which also marks the binding
   * dirty; writing this public field directly refreshes nothing.
   */
  @Bindable
  public SignPerfectInfoActivity.PerfectInfoProxyClick mClick;

  /**
   * Same pattern as mClick: set through setViewModel so the button's text and enabled state follow
   * the new model.
   */
  @Bindable
  public SignPerFectInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks; the concrete
   * subclass passes 2.
   */
  public SignActivityPerfecInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardButton btnInfo, Guideline guideline, StepIndicator step) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.guideline = guideline;
    this.step = step;
  }

  public abstract void setClick(@Nullable SignPerfectInfoActivity.PerfectInfoProxyClick click);

  @Nullable
  public SignPerfectInfoActivity.PerfectInfoProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SignPerFectInfoViewModel viewModel);

  @Nullable
  public SignPerFectInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignActivityPerfecInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Each inflate overload ends in inflateInternal with this layout resource; the short forms
    // supply no parent, no attachment and the library's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignActivityPerfecInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignActivityPerfecInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignActivityPerfecInfoBinding>inflateInternal(inflater, R.layout.sign_activity_perfec_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SignActivityPerfecInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignActivityPerfecInfoBinding>inflateInternal(inflater, R.layout.sign_activity_perfec_info, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of creating a new one.
   */
  public static SignActivityPerfecInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignActivityPerfecInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout on the given view, and the cast narrows
    // the result to this type.
    return (SignActivityPerfecInfoBinding)bind(component, view, R.layout.sign_activity_perfec_info);
  }
}
