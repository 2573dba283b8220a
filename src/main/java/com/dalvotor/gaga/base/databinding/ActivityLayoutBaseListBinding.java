/*
 * Gives typed access to the views of the activity_layout_base_list layout, a title bar and a
 * relative-layout root, and supplies static factories that either inflate that layout or wrap a
 * view already inflated from it. Every inflate overload ends in inflateInternal with this layout
 * id, and every bind overload ends in the three-argument bind, so callers get the concrete binding
 * back typed as this abstract class.
 */
package com.dalvotor.gaga.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.base.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class ActivityLayoutBaseListBinding extends ViewDataBinding {
  /**
   * Title bar view found under the layout_title id, assigned once in the constructor.
   */
  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final RelativeLayout root;

  /**
   * Receives views that have already been located; callers normally get an instance from inflate
   * or bind instead.
   */
  public ActivityLayoutBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar layoutTitle, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.root = root;
  }

  @NonNull
  public static ActivityLayoutBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLayoutBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and its root layout_ parameters are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLayoutBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLayoutBaseListBinding>inflateInternal(inflater, R.layout.activity_layout_base_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLayoutBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLayoutBaseListBinding>inflateInternal(inflater, R.layout.activity_layout_base_list, null, false, component);
  }

  /**
   * Wraps an existing view; the layout id tells the binder which binding class to build for it.
   */
  public static ActivityLayoutBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLayoutBaseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLayoutBaseListBinding)bind(component, view, R.layout.activity_layout_base_list);
  }
}
