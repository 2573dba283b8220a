/*
 * Holds typed view references for the sign_fragment_perfect_name layout, a nickname editor with a
 * title and description, plus two bindable variables, and offers static factories that inflate the
 * layout or wrap a view already inflated from it. It uses the same view model type as the
 * perfect-info binding, so both screens can work on one instance when the caller passes the same
 * object. A caller obtains it from inflate or bind, then calls setViewModel and setClick, which a
 * subclass implements.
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
import com.dalvotor.gaga.sign.ui.fragment.info.SignPerfectNameFragment;
import com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentPerfectNameBinding extends ViewDataBinding {
  /**
   * Handler of type NameProxyClick; assign it through setClick so the change is marked and a
   * rebind is scheduled, since writing the public field does neither.
   */
  @Bindable
  public SignPerfectNameFragment.NameProxyClick mClick;

  /**
   * Assign through setViewModel for the same reason as mClick.
   */
  @Bindable
  public SignPerFectInfoViewModel mViewModel;

  @NonNull
  public final InputLayoutEditText etNickname;

  @NonNull
  public final DalvotorTextview tvDes;

  @NonNull
  public final DalvotorTextview tvTitle;

  /**
   * The views arrive already located in the inflated layout; _localFieldCount sizes the LiveData
   * observer slots the subclass registers into.
   */
  public SignFragmentPerfectNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputLayoutEditText etNickname, DalvotorTextview tvDes,
      DalvotorTextview tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the handler and requests a rebind.
   */
  public abstract void setClick(@Nullable SignPerfectNameFragment.NameProxyClick click);

  @Nullable
  public SignPerfectNameFragment.NameProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SignPerFectInfoViewModel viewModel);

  @Nullable
  public SignPerFectInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent supplies layout params for the root; with attachToRoot true the root is also added
   * to it.
   */
  @NonNull
  public static SignFragmentPerfectNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is never attached to a container.
   */
  @NonNull
  public static SignFragmentPerfectNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignFragmentPerfectNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignFragmentPerfectNameBinding>inflateInternal(inflater, R.layout.sign_fragment_perfect_name, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SignFragmentPerfectNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignFragmentPerfectNameBinding>inflateInternal(inflater, R.layout.sign_fragment_perfect_name, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from sign_fragment_perfect_name, using the default binding
   * component.
   */
  public static SignFragmentPerfectNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignFragmentPerfectNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignFragmentPerfectNameBinding)bind(component, view, R.layout.sign_fragment_perfect_name);
  }
}
