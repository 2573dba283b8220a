/*
 * Declares the data-binding holder for em_activity_follow, with public fields for the app bar,
 * title bar, tab layout and view pager. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in the superclass bind with this
 * layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields and keeps the
 * rebinding state; this class only defines the shape and the factory methods.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import chat.module.R;

import com.google.android.material.appbar.AppBarLayout;
import com.dalvotor.lib.tablayout.XTabLayout;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class EmActivityFollowBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final XTabLayout tablayoutX;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its tracking of observed fields by
   * it. The Impl subclass passes 0, so nothing is tracked.
   */
  public EmActivityFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TitleBar layoutTitle, XTabLayout tablayoutX, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.layoutTitle = layoutTitle;
    this.tablayoutX = tablayoutX;
    this.viewpager = viewpager;
  }

  @NonNull
  public static EmActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, not null, so the shared
    // DataBindingUtil setting applies.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the concrete binding for it; the caller
    // receives it typed as this abstract class.
    return ViewDataBinding.<EmActivityFollowBinding>inflateInternal(inflater, R.layout.em_activity_follow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the three-argument form with no parent and no attaching, so the result is a detached
    // root.
    return ViewDataBinding.<EmActivityFollowBinding>inflateInternal(inflater, R.layout.em_activity_follow, null, false, component);
  }

  public static EmActivityFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmActivityFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to create for this view; a view from a
    // different layout would not produce this type.
    return (EmActivityFollowBinding)bind(component, view, R.layout.em_activity_follow);
  }
}
