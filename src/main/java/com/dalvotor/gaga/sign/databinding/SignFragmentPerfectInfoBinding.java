/*
 * Holds typed references to the views of the sign_fragment_perfect_info layout and its two
 * bindable variables, a click handler and a view model, and offers static factories that inflate
 * that layout or wrap a view already inflated from it. A caller gets an instance from inflate or
 * bind, then calls setViewModel and setClick; the subclass implements those setters and turns the
 * variables into view state. The getters only return the stored fields, so they show whatever was
 * last set.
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
import com.dalvotor.gaga.sign.ui.fragment.info.SignPerfectInfoFragment;
import com.dalvotor.gaga.sign.viewmodel.SignPerFectInfoViewModel;
import com.dalvotor.lib.res.widget.edittext.InputLayoutEditText;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class SignFragmentPerfectInfoBinding extends ViewDataBinding {
  /**
   * Handler whose commands the subclass attaches to the birthday, country and gender controls;
   * assign it through setClick, because writing this public field directly marks nothing dirty and
   * schedules no rebind.
   */
  @Bindable
  public SignPerfectInfoFragment.PerfectInfoProxyClick mClick;

  /**
   * Supplies the nickname, birthday, country and gender LiveData shown by the views; as with
   * mClick, change it only through setViewModel so the views are refreshed.
   */
  @Bindable
  public SignPerFectInfoViewModel mViewModel;

  @NonNull
  public final InputLayoutEditText etNickname;

  @NonNull
  public final DalvotorImageView ivBirthdayRight;

  @NonNull
  public final CircleImageView ivCountry;

  @NonNull
  public final DalvotorImageView ivCountryRight;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final DalvotorTextview tvBirthday;

  @NonNull
  public final DalvotorTextview tvCountry;

  @NonNull
  public final DalvotorTextview tvDesBirthday;

  @NonNull
  public final DalvotorTextview tvDesCountry;

  @NonNull
  public final DalvotorTextview tvDesGender;

  @NonNull
  public final DalvotorTextview tvDesNick;

  @NonNull
  public final DalvotorTextview tvSexTips;

  @NonNull
  public final DalvotorTextview tvTitle;

  /**
   * The views arrive already located in the inflated layout, in the order the subclass passes
   * them; _localFieldCount sizes the observer slots into which the subclass registers its
   * LiveData.
   */
  public SignFragmentPerfectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputLayoutEditText etNickname, DalvotorImageView ivBirthdayRight, CircleImageView ivCountry,
      DalvotorImageView ivCountryRight, RadioButton rbBoy, RadioButton rbGirl,
      RadioGroup rgGender, DalvotorTextview tvBirthday, DalvotorTextview tvCountry,
      DalvotorTextview tvDesBirthday, DalvotorTextview tvDesCountry, DalvotorTextview tvDesGender,
      DalvotorTextview tvDesNick, DalvotorTextview tvSexTips, DalvotorTextview tvTitle) {
    // The base class needs the root and the slot count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.ivBirthdayRight = ivBirthdayRight;
    this.ivCountry = ivCountry;
    this.ivCountryRight = ivCountryRight;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.rgGender = rgGender;
    this.tvBirthday = tvBirthday;
    this.tvCountry = tvCountry;
    this.tvDesBirthday = tvDesBirthday;
    this.tvDesCountry = tvDesCountry;
    this.tvDesGender = tvDesGender;
    this.tvDesNick = tvDesNick;
    this.tvSexTips = tvSexTips;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the handler, marks the click state dirty and requests a rebind.
   */
  public abstract void setClick(@Nullable SignPerfectInfoFragment.PerfectInfoProxyClick click);

  @Nullable
  public SignPerfectInfoFragment.PerfectInfoProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable SignPerFectInfoViewModel viewModel);

  @Nullable
  public SignPerFectInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent supplies layout params for the new root; with attachToRoot true the root is also
   * added to it.
   */
  @NonNull
  public static SignFragmentPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is never attached and its layout params are not resolved
   * against a container.
   */
  @NonNull
  public static SignFragmentPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignFragmentPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignFragmentPerfectInfoBinding>inflateInternal(inflater, R.layout.sign_fragment_perfect_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SignFragmentPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignFragmentPerfectInfoBinding>inflateInternal(inflater, R.layout.sign_fragment_perfect_info, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from sign_fragment_perfect_info, using the default binding
   * component, instead of inflating a new one.
   */
  public static SignFragmentPerfectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignFragmentPerfectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignFragmentPerfectInfoBinding)bind(component, view, R.layout.sign_fragment_perfect_info);
  }
}
