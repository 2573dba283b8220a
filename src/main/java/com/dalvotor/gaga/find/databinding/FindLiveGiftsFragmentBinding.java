/*
 * Declares the data-binding type for the live-gifts fragment layout, exposing its root
 * LinearLayout, refresh layout and RecyclerView as final fields. Every `inflate` overload ends in
 * `ViewDataBinding.inflateInternal` with this layout id, and `bind` goes through the base class's
 * bind with the same id. The data-binding runtime chooses the concrete object returned for that
 * layout. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotor.gaga.find.R;

public abstract class FindLiveGiftsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flRoot;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the three views arrive
   * already resolved.
   */
  public FindLiveGiftsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flRoot, SmartRefreshLayout mSmartRefreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FindLiveGiftsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindLiveGiftsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindLiveGiftsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Holds the shared inflate path: the other overloads fill in the default component or a null
    // parent and come here.
    return ViewDataBinding.<FindLiveGiftsFragmentBinding>inflateInternal(inflater, R.layout.find_live_gifts_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FindLiveGiftsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and attachToRoot false, so the caller
    // must attach the root itself.
    return ViewDataBinding.<FindLiveGiftsFragmentBinding>inflateInternal(inflater, R.layout.find_live_gifts_fragment, null, false, component);
  }

  public static FindLiveGiftsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindLiveGiftsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for this layout id.
    return (FindLiveGiftsFragmentBinding)bind(component, view, R.layout.find_live_gifts_fragment);
  }
}
