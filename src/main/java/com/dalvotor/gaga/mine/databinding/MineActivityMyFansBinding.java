/*
 * Declares final references to three views of the mine_activity_my_fans layout, and static
 * factories to inflate it or bind an existing view of it. All factories route through
 * ViewDataBinding with one layout id. A subclass provides the views once, through the constructor.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class MineActivityMyFansBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar layoutTitle;

  /**
   * Typed as RelativeLayout, so the layout's root view must keep that class.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvFansToVip;

  /**
   * Takes views in alphabetical field order. The root parameter shadows the root field, hence
   * this. in the assignment.
   */
  public MineActivityMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar layoutTitle, RelativeLayout root, TextView tvFansToVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.root = root;
    this.tvFansToVip = tvFansToVip;
  }

  @NonNull
  public static MineActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters, and attachToRoot decides whether the tree is added to it.
    return ViewDataBinding.<MineActivityMyFansBinding>inflateInternal(inflater, R.layout.mine_activity_my_fans, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the tree detached for the caller to attach.
    return ViewDataBinding.<MineActivityMyFansBinding>inflateInternal(inflater, R.layout.mine_activity_my_fans, null, false, component);
  }

  public static MineActivityMyFansBinding bind(@NonNull View view) {
    // Binds an already inflated view from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyFansBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding returned for this layout id.
    return (MineActivityMyFansBinding)bind(component, view, R.layout.mine_activity_my_fans);
  }
}
