/*
 * Gives typed access to the base_activity_help_h5 layout's title bar and a frame-layout container,
 * and builds bindings by inflating the layout or by wrapping a view already inflated from it.
 * Unlike the list and fans-days bindings, the root view has no public field here. The
 * component-free overloads pass the default component down to the deprecated ones.
 */
package com.dalvotor.gaga.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.gaga.base.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class BaseActivityHelpH5Binding extends ViewDataBinding {
  /**
   * Frame layout found under the container id; it is set once and is final, so the object cannot
   * be swapped for another.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleBar layoutTitle;

  /**
   * Takes the container before the title bar; the subclass passes its array slots in that order.
   */
  public BaseActivityHelpH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TitleBar layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static BaseActivityHelpH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters; the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseActivityHelpH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseActivityHelpH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with the base_activity_help_h5 layout id.
    return ViewDataBinding.<BaseActivityHelpH5Binding>inflateInternal(inflater, R.layout.base_activity_help_h5, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseActivityHelpH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseActivityHelpH5Binding>inflateInternal(inflater, R.layout.base_activity_help_h5, null, false, component);
  }

  public static BaseActivityHelpH5Binding bind(@NonNull View view) {
    // Wraps a view already inflated from base_activity_help_h5, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivityHelpH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binder built a BaseActivityHelpH5Binding for this layout id.
    return (BaseActivityHelpH5Binding)bind(component, view, R.layout.base_activity_help_h5);
  }
}
