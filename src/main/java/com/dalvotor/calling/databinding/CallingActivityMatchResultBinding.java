/*
 * Declares the typed view fields of calling_activity_match_result, plus static factories that
 * either inflate that layout or bind a view already inflated from it, all going through
 * ViewDataBinding with the layout id. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which make the library call. The library returns
 * the concrete subclass instance, which is cast to this type.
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
import com.dalvotor.lib.titlebar.TitleBar;

public abstract class CallingActivityMatchResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardImageView ivMatchAll;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the match-result
   * implementation passes 0.
   */
  public CallingActivityMatchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, CardImageView ivMatchAll, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivMatchAll = ivMatchAll;
    this.titleBar = titleBar;
  }

  @NonNull
  public static CallingActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallingActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallingActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; the layout id tells the library
    // which layout to inflate and bind.
    return ViewDataBinding.<CallingActivityMatchResultBinding>inflateInternal(inflater, R.layout.calling_activity_match_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CallingActivityMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallingActivityMatchResultBinding>inflateInternal(inflater, R.layout.calling_activity_match_result, null, false, component);
  }

  public static CallingActivityMatchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallingActivityMatchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed to ViewDataBinding, so the result is cast; it works on a view
    // inflated from calling_activity_match_result, and the library builds the binding from that
    // view's tags.
    return (CallingActivityMatchResultBinding)bind(component, view, R.layout.calling_activity_match_result);
  }
}
