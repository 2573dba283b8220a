/*
 * Exposes the two RecyclerViews, list and selectList, and the title bar of the
 * mine_activity_hobbit layout as non-null final fields. It also provides factories that inflate
 * the layout or bind an existing view. Calls made without a component use DataBindingUtil's
 * default one and forward to the deprecated overloads, which hand the layout id to
 * ViewDataBinding.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class MineActivityHobbitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView selectList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The views come in already cast by the subclass; list and selectList share a type, so swapping
   * their arguments would compile yet bind the wrong lists.
   */
  public MineActivityHobbitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, RecyclerView selectList, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.selectList = selectList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static MineActivityHobbitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityHobbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the root is returned detached and the caller must
    // place it into a hierarchy.
    return ViewDataBinding.<MineActivityHobbitBinding>inflateInternal(inflater, R.layout.mine_activity_hobbit, null, false, component);
  }

  @NonNull
  public static MineActivityHobbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityHobbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MineActivityHobbitBinding>inflateInternal(inflater, R.layout.mine_activity_hobbit, parent, attachToParent, component);
  }

  public static MineActivityHobbitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityHobbitBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityHobbitBinding)bind(component, view, R.layout.mine_activity_hobbit);
  }
}
