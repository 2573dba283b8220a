/*
 * Declares the data-binding contract for the activity_my_order layout: two view fields and one
 * bindable variable of type MyOrderViewModle. Every static factory funnels into
 * ViewDataBinding.inflateInternal or the base bind, using the activity_my_order layout id. Each
 * passes DataBindingUtil's default component unless the caller supplies one. Because the class is
 * abstract, the objects returned are subclass instances that implement setMyOrderViewModle.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.order.MyOrderViewModle;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final RecyclerView recycleOrder;

  /**
   * Starts as null; getMyOrderViewModle returns whatever value it currently holds.
   */
  @Bindable
  public MyOrderViewModle mMyOrderViewModle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable locals it must track. The subclass
   * passes 0.
   */
  public ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutTitle, RecyclerView recycleOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.recycleOrder = recycleOrder;
  }

  public abstract void setMyOrderViewModle(@Nullable MyOrderViewModle myOrderViewModle);

  @Nullable
  public MyOrderViewModle getMyOrderViewModle() {
    return mMyOrderViewModle;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in; attachToRoot true
    // needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  /**
   * Uses the default component; the result comes from the two-argument bind below.
   */
  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout's binding to produce, and the result is cast
    // back to this type.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
