/*
 * Declares the abstract binding for a layout with a card button, a guideline, a step indicator and
 * a jump-over text view, plus two bindable variables: a click proxy and a view model. The view
 * handles are public final fields, set once in the constructor. The setters are abstract and
 * implemented by the concrete subclass, which also schedules rebinds. The static inflate and bind
 * methods go through the data binding library with this layout resource, so they return that
 * subclass.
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
import com.dalvotor.gaga.sign.ui.activity.SignPerfectInfoAbroadActivity;
import com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel;
import com.dalvotor.lib.res.indicator.StepIndicator;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public abstract class SignActivityPerfecInfoAbroadBinding extends ViewDataBinding {
  @NonNull
  public final CardButton btnInfo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final StepIndicator step;

  @NonNull
  public final CardTextView tvJumpOver;

  /**
   * Read through getClick and assigned by the subclass's setClick, which also marks the binding
   * dirty; writing this public field directly does not refresh any view.
   */
  @Bindable
  public SignPerfectInfoAbroadActivity.PerfectInfoAbroadProxyClick mClick;

  /**
   * Same pattern as mClick: set through setViewModel so the button's text and enabled state are
   * recomputed.
   */
  @Bindable
  public SignPerFectInfoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass tracks; the
   * concrete subclass passes 2, one for each view-model LiveData.
   */
  public SignActivityPerfecInfoAbroadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardButton btnInfo, Guideline guideline, StepIndicator step,
      CardTextView tvJumpOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.guideline = guideline;
    this.step = step;
    this.tvJumpOver = tvJumpOver;
  }

  public abstract void setClick(
      @Nullable SignPerfectInfoAbroadActivity.PerfectInfoAbroadProxyClick click);

  @Nullable
  public SignPerfectInfoAbroadActivity.PerfectInfoAbroadProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SignPerFectInfoViewModel viewModel);

  @Nullable
  public SignPerFectInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignActivityPerfecInfoAbroadBinding inflate(@NonNull LayoutInflater inflater) {
    // Each of the four inflate overloads ends in inflateInternal with the same layout resource;
    // the shorter forms supply no parent, no attachment and the library's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignActivityPerfecInfoAbroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignActivityPerfecInfoAbroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignActivityPerfecInfoAbroadBinding>inflateInternal(inflater, R.layout.sign_activity_perfec_info_abroad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SignActivityPerfecInfoAbroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignActivityPerfecInfoAbroadBinding>inflateInternal(inflater, R.layout.sign_activity_perfec_info_abroad, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of creating a new one.
   */
  public static SignActivityPerfecInfoAbroadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignActivityPerfecInfoAbroadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout on the given view, and the cast narrows
    // the result to this type.
    return (SignActivityPerfecInfoAbroadBinding)bind(component, view, R.layout.sign_activity_perfec_info_abroad);
  }
}
