/*
 * Declares the binding for layout brower_fragment_chrome. Five final fields give direct access to
 * the title container, the title bar, the web container and two lazily inflated view stubs. All
 * static bind and inflate methods funnel into the deprecated overloads that take a binding
 * component. Those call the ViewDataBinding helpers with this layout's resource id and cast the
 * result to this type.
 */
package com.dalvotor.gaga.hybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dalvotor.gaga.hybird.R;
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class BrowerFragmentChromeBinding extends ViewDataBinding {
  /**
   * Wrapped in ViewStubProxy, so the real view and any binding for it exist only after the stub is
   * inflated.
   */
  @NonNull
  public final ViewStubProxy flBrowserNoDataLayout;

  @NonNull
  public final LinearLayout flTitle;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final ViewStubProxy viewStubBrowserBottomBanner;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Only stores the views it is handed; the subclass constructor that calls this is the one that
   * finds them in the layout.
   */
  public BrowerFragmentChromeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy flBrowserNoDataLayout, LinearLayout flTitle, TitleBar layoutTitle,
      ViewStubProxy viewStubBrowserBottomBanner, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBrowserNoDataLayout = flBrowserNoDataLayout;
    this.flTitle = flTitle;
    this.layoutTitle = layoutTitle;
    this.viewStubBrowserBottomBanner = viewStubBrowserBottomBanner;
    this.webContainer = webContainer;
  }

  /**
   * Expects view to be the root of this layout, and takes its component from DataBindingUtil's
   * default.
   */
  public static BrowerFragmentChromeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrowerFragmentChromeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowerFragmentChromeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BrowerFragmentChromeBinding)bind(bindingComponent, view, R.layout.brower_fragment_chrome);
  }

  @Deprecated
  @NonNull
  public static BrowerFragmentChromeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BrowerFragmentChromeBinding)inflateInternal(inflater, R.layout.brower_fragment_chrome, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static BrowerFragmentChromeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowerFragmentChromeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (BrowerFragmentChromeBinding)inflateInternal(inflater, R.layout.brower_fragment_chrome, null, false, bindingComponent);
  }
}
