/*
 * Exposes the six views of the mine_activity_editage layout as typed final fields. The bind and
 * inflate factories pass R.layout.mine_activity_editage to ViewDataBinding, which builds the
 * matching concrete binding. That binding fills the fields through this constructor, and it must
 * pass the views in parameter order. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.base.sys.view.SwitchView;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class MineActivityEditageBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageTextview;

  @NonNull
  public final TextView editFlagTv;

  /**
   * SwitchView comes from the app's base module and is exposed already cast.
   */
  @NonNull
  public final SwitchView ivOpenMyage;

  @NonNull
  public final LinearLayout llInputParent;

  @NonNull
  public final TextView setFriends;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Six views arrive in the same order as the fields, and the subclass's casts must match that
   * order.
   */
  public MineActivityEditageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageTextview, TextView editFlagTv, SwitchView ivOpenMyage,
      LinearLayout llInputParent, TextView setFriends, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTextview = ageTextview;
    this.editFlagTv = editFlagTv;
    this.ivOpenMyage = ivOpenMyage;
    this.llInputParent = llInputParent;
    this.setFriends = setFriends;
    this.titleBar = titleBar;
  }

  /**
   * Binds an existing mine_activity_editage view with the default component.
   */
  public static MineActivityEditageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityEditageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityEditageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build; the cast holds only for views from that
    // layout.
    return (MineActivityEditageBinding)bind(component, view, R.layout.mine_activity_editage);
  }

  @Deprecated
  @NonNull
  public static MineActivityEditageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates and binds in a single call; attachToParent decides whether the root is added to the
    // parent.
    return (MineActivityEditageBinding)inflateInternal(inflater, R.layout.mine_activity_editage, parent, attachToParent, component);
  }

  @NonNull
  public static MineActivityEditageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityEditageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root whose layout params have not
    // been applied.
    return (MineActivityEditageBinding)inflateInternal(inflater, R.layout.mine_activity_editage, null, false, component);
  }
}
