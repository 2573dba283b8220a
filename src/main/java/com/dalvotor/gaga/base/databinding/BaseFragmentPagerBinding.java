/*
 * Gives typed access to the base_fragment_pager layout's tab strip and view pager, and holds one
 * bindable view-model variable. The subclass provides the setter, while the getter reads the field
 * directly. The static factories inflate the layout or wrap an existing view, and every overload
 * passes the base_fragment_pager layout id down.
 */
package com.dalvotor.gaga.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalvotor.gaga.base.R;
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel;

public abstract class BaseFragmentPagerBinding extends ViewDataBinding {
  /**
   * Tab layout found under the tabs id, set once in the constructor.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * View pager found under the viewPager id; it is final like the tabs field.
   */
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public BaseMvvmViewModel mViewModel;

  public BaseFragmentPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the concrete binding can decide what setting the model does.
   */
  public abstract void setViewModel(@Nullable BaseMvvmViewModel viewModel);

  @Nullable
  public BaseMvvmViewModel getViewModel() {
    // Returns the stored field, which may be null.
    return mViewModel;
  }

  @NonNull
  public static BaseFragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachment follows attachToRoot and root in the usual
    // LayoutInflater way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseFragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the base_fragment_pager layout id.
    return ViewDataBinding.<BaseFragmentPagerBinding>inflateInternal(inflater, R.layout.base_fragment_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseFragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseFragmentPagerBinding>inflateInternal(inflater, R.layout.base_fragment_pager, null, false, component);
  }

  public static BaseFragmentPagerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragmentPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseFragmentPagerBinding)bind(component, view, R.layout.base_fragment_pager);
  }
}
