/*
 * Declares the typed handle for the main layout and exposes its views as final fields: the root
 * ConstraintLayout, a FrameLayout container, a login card with its text and tip, a RelativeLayout
 * and a MagicIndicator. Static bind and inflate factories fall back to DataBindingUtil's default
 * component. They do the work in ViewDataBinding with R.layout.activity_main.
 * ActivityMainBindingImpl supplies the actual views.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The root of the layout, which ActivityMainBindingImpl fills from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final CardConstraintLayout flLogin;

  @NonNull
  public final MagicIndicator navView;

  @NonNull
  public final RelativeLayout rlViewHalloween;

  @NonNull
  public final CardTextView tvLogin;

  @NonNull
  public final TextView tvUnLoginTip;

  /**
   * Stores the views cast by the subclass. _localFieldCount counts observed fields and is 0 when
   * called from ActivityMainBindingImpl.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FrameLayout flContainer, CardConstraintLayout flLogin,
      MagicIndicator navView, RelativeLayout rlViewHalloween, CardTextView tvLogin,
      TextView tvUnLoginTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flContainer = flContainer;
    this.flLogin = flLogin;
    this.navView = navView;
    this.rlViewHalloween = rlViewHalloween;
    this.tvLogin = tvLogin;
    this.tvUnLoginTip = tvUnLoginTip;
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view as an ActivityMainBinding, checked against the activity_main
    // layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so inflateInternal inflates activity_main and returns the binding it
    // creates, cast to this type.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller is responsible for placing the root.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
