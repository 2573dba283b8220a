/*
 * Declares the data binding for the attention list screen: a title bar over a pull-to-refresh
 * list. Its static inflate and bind methods delegate to ViewDataBinding, which inflates or binds
 * R.layout.mine_activity_attention and returns the matching binding instance. The constructor only
 * stores the three views it is handed and passes the rest to the superclass. The overloads without
 * a binding component use DataBindingUtil.getDefaultComponent(), while the deprecated ones take
 * one explicitly.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotor.gaga.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class MineActivityAttentionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final TitleBar titleBar;

  public MineActivityAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecyclerView, SmartRefreshLayout listSmartRefresh, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecyclerView = listRecyclerView;
    this.listSmartRefresh = listSmartRefresh;
    this.titleBar = titleBar;
  }

  @NonNull
  public static MineActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the screen is inflated on its own and not attached
    // anywhere; its root's layout_ attributes get no container to apply to.
    return ViewDataBinding.<MineActivityAttentionBinding>inflateInternal(inflater, R.layout.mine_activity_attention, null, false, bindingComponent);
  }

  @NonNull
  public static MineActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the other view bindings here, attaching is left to the library, so attachToRoot is
    // forwarded as given.
    return ViewDataBinding.<MineActivityAttentionBinding>inflateInternal(inflater, R.layout.mine_activity_attention, root, attachToRoot, bindingComponent);
  }

  public static MineActivityAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityAttentionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The superclass bind looks up the binding for this layout id. The cast assumes the view was
    // inflated from mine_activity_attention.
    return (MineActivityAttentionBinding)bind(bindingComponent, view, R.layout.mine_activity_attention);
  }
}
