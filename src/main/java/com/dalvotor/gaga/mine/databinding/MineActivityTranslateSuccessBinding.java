/*
 * Holds typed references to six views of the mine_activity_translate_success layout: a Button, two
 * ImageViews, two TextViews and a plain View. The static bind and inflate overloads reduce to two
 * calls on ViewDataBinding, one wrapping an existing tree and one inflating the layout. The
 * shorter forms supply DataBindingUtil's default component, and inflate(inflater) also supplies a
 * null parent.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.mine.R;

/**
 * Abstract holder; MineActivityTranslateSuccessBindingImpl fills the fields and runs the rebind
 * cycle.
 */
public abstract class MineActivityTranslateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPaysucessFinish;

  @NonNull
  public final ImageView juchi;

  /**
   * Typed only as View, so callers must cast it to use any subclass-specific API.
   */
  @NonNull
  public final View layoutSetting;

  @NonNull
  public final ImageView paySuccessImg;

  @NonNull
  public final TextView paySuccessTv1;

  @NonNull
  public final TextView tvPaySuccess;

  /**
   * The parameter order differs from the slot order in the subclass's bindings array; the subclass
   * matches slots to parameters by position, so reordering parameters means changing that call as
   * well.
   */
  public MineActivityTranslateSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPaysucessFinish, ImageView juchi, View layoutSetting,
      ImageView paySuccessImg, TextView paySuccessTv1, TextView tvPaySuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPaysucessFinish = btnPaysucessFinish;
    this.juchi = juchi;
    this.layoutSetting = layoutSetting;
    this.paySuccessImg = paySuccessImg;
    this.paySuccessTv1 = paySuccessTv1;
    this.tvPaySuccess = tvPaySuccess;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set.
   */
  public static MineActivityTranslateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; false only uses root for layout parameters.
   */
  @NonNull
  public static MineActivityTranslateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityTranslateSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the library maps this layout to a subclass such as
    // MineActivityTranslateSuccessBindingImpl.
    return (MineActivityTranslateSuccessBinding)bind(component, view, R.layout.mine_activity_translate_success);
  }

  @Deprecated
  @NonNull
  public static MineActivityTranslateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineActivityTranslateSuccessBinding)inflateInternal(inflater, R.layout.mine_activity_translate_success, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityTranslateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and attachToRoot false: the root view is returned detached for the caller to add.
   */
  @Deprecated
  @NonNull
  public static MineActivityTranslateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineActivityTranslateSuccessBinding)inflateInternal(inflater, R.layout.mine_activity_translate_success, null, false, component);
  }
}
