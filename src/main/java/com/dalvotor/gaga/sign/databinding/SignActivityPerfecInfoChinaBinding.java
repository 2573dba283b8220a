/*
 * Declares the typed handle for the sign_activity_perfec_info_china layout. Four final fields
 * expose views from that layout, and two bindable fields carry the click proxy and the view model.
 * Callers get an instance through inflate or bind, each of which resolves to ViewDataBinding with
 * this layout's resource id. They then supply variables through setClick and setViewModel, whose
 * bodies live in a subclass. The getters only read back what a setter stored, so they return null
 * until one runs.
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
import com.dalvotor.gaga.sign.ui.activity.SignPerfectInfoChinaActivity;
import com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel;
import com.dalvotor.lib.res.indicator.StepIndicator;
import com.dalvotor.lib.res.widget.button.CardButton;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public abstract class SignActivityPerfecInfoChinaBinding extends ViewDataBinding {
  @NonNull
  public final CardButton btnInfo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final StepIndicator step;

  @NonNull
  public final CardTextView tvJumpOver;

  /**
   * The subclass setter writes this field, and getClick reads it without checks.
   */
  @Bindable
  public SignPerfectInfoChinaActivity.PerfectInfoProxyClickChina mClick;

  @Bindable
  public SignPerFectInfoViewModel mViewModel;

  /**
   * The view arguments are stored as given, so a subclass must pass each one from the slot that
   * matches its view in the layout.
   */
  public SignActivityPerfecInfoChinaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardButton btnInfo, Guideline guideline, StepIndicator step,
      CardTextView tvJumpOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.guideline = guideline;
    this.step = step;
    this.tvJumpOver = tvJumpOver;
  }

  /**
   * Abstract so that the subclass can both store the value and mark the bindings that read it as
   * dirty.
   */
  public abstract void setClick(@Nullable SignPerfectInfoChinaActivity.PerfectInfoProxyClickChina click);

  @Nullable
  public SignPerfectInfoChinaActivity.PerfectInfoProxyClickChina getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SignPerFectInfoViewModel viewModel);

  @Nullable
  public SignPerFectInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignActivityPerfecInfoChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignActivityPerfecInfoChinaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignActivityPerfecInfoChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and the layout id fixes which XML the returned binding
    // wraps.
    return ViewDataBinding.<SignActivityPerfecInfoChinaBinding>inflateInternal(inflater, R.layout.sign_activity_perfec_info_china, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SignActivityPerfecInfoChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<SignActivityPerfecInfoChinaBinding>inflateInternal(inflater, R.layout.sign_activity_perfec_info_china, null, false, component);
  }

  public static SignActivityPerfecInfoChinaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignActivityPerfecInfoChinaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (SignActivityPerfecInfoChinaBinding)bind(component, view, R.layout.sign_activity_perfec_info_china);
  }
}
