/*
 * Exposes the ivClub image view and its llClub container from calling_fragment_list, plus static
 * factories that inflate the layout or bind an existing view through ViewDataBinding. Overloads
 * without a component fall back to DataBindingUtil's default, and the deprecated overloads make
 * the actual library call.
 */
package com.dalvotor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvotor.calling.R;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

public abstract class CallingFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final CardImageView ivClub;

  @NonNull
  public final ConstraintLayout llClub;

  /**
   * Parameter order is ivClub then llClub, which the implementation fills from bindings slots 2
   * and 1 respectively.
   */
  public CallingFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardImageView ivClub, ConstraintLayout llClub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClub = ivClub;
    this.llClub = llClub;
  }

  @NonNull
  public static CallingFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallingFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root, while the returned binding's root
    // is still the inflated layout's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallingFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallingFragmentListBinding>inflateInternal(inflater, R.layout.calling_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CallingFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attach.
    return ViewDataBinding.<CallingFragmentListBinding>inflateInternal(inflater, R.layout.calling_fragment_list, null, false, component);
  }

  public static CallingFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallingFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is typed to ViewDataBinding.
    return (CallingFragmentListBinding)bind(component, view, R.layout.calling_fragment_list);
  }
}
