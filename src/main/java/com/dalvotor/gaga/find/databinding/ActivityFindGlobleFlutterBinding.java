/*
 * Gives typed access to the activity_find_globle_flutter layout, which holds a FrameLayout root
 * and a FlutterView, plus a nullable view-model slot marked @Bindable. All of the inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * end in ViewDataBinding.bind. The shorter forms fill in the default component, a null root or
 * false. A concrete subclass provides the view lookup and the setViewModel body.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel;

import io.flutter.embedding.android.FlutterView;

public abstract class ActivityFindGlobleFlutterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FlutterView flutterView;

  /**
   * Holds whatever setViewModel last stored, and getViewModel returns it directly. It stays null
   * until a model is set.
   */
  @Bindable
  public BaseMvvmViewModel mViewModel;

  /**
   * Keeps the views that the subclass found. _localFieldCount is the number of observable fields
   * the base class watches, and ActivityFindGlobleFlutterBindingImpl passes 0 for it.
   */
  public ActivityFindGlobleFlutterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRoot, FlutterView flutterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.flutterView = flutterView;
  }

  public abstract void setViewModel(@Nullable BaseMvvmViewModel viewModel);

  @Nullable
  public BaseMvvmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFindGlobleFlutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component as the fourth argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindGlobleFlutterBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor uses a parent: it is equivalent to a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindGlobleFlutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindGlobleFlutterBinding>inflateInternal(inflater, R.layout.activity_find_globle_flutter, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFindGlobleFlutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null. The generic cast assumes that this
    // layout id yields an ActivityFindGlobleFlutterBinding.
    return ViewDataBinding.<ActivityFindGlobleFlutterBinding>inflateInternal(inflater, R.layout.activity_find_globle_flutter, root, attachToRoot, component);
  }

  public static ActivityFindGlobleFlutterBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindGlobleFlutterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if view was inflated from activity_find_globle_flutter.
    return (ActivityFindGlobleFlutterBinding)bind(component, view, R.layout.activity_find_globle_flutter);
  }
}
