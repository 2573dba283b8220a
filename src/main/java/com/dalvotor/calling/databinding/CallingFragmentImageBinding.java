/*
 * Exposes the single image view of the calling_fragment_image layout, plus static factories that
 * inflate that layout or bind an existing view through ViewDataBinding. The short overloads pass
 * DataBindingUtil's default component and forward to the deprecated ones, which make the actual
 * inflateInternal or bind call.
 */
package com.dalvotor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.calling.R;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

public abstract class CallingFragmentImageBinding extends ViewDataBinding {
  @NonNull
  public final CardImageView ivImage;

  /**
   * The field count comes from the subclass; CallingFragmentImageBindingImpl passes 0 since
   * nothing observable is bound.
   */
  public CallingFragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static CallingFragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallingFragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallingFragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; root and attachToRoot behave as they do in
    // LayoutInflater.
    return ViewDataBinding.<CallingFragmentImageBinding>inflateInternal(inflater, R.layout.calling_fragment_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CallingFragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallingFragmentImageBinding>inflateInternal(inflater, R.layout.calling_fragment_image, null, false, component);
  }

  public static CallingFragmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallingFragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this layout's type.
    return (CallingFragmentImageBinding)bind(component, view, R.layout.calling_fragment_image);
  }
}
