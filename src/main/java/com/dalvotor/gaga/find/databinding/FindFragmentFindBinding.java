/*
 * Declares the data-binding type for the find fragment layout. It exposes the ConstraintLayout
 * root, a MagicIndicator, a right-side image and a ViewPager. The non-deprecated inflate overloads
 * and the one-argument bind pass DataBindingUtil's default component to the deprecated overloads.
 * Those deprecated overloads go straight to the library with the find_fragment_find layout id.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.gaga.find.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FindFragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MagicIndicator findIndicator;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The four views arrive already found, in the same order as the fields. Because the fields are
   * final, they cannot be replaced after construction.
   */
  public FindFragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, MagicIndicator findIndicator, ImageView ivRight,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.findIndicator = findIndicator;
    this.ivRight = ivRight;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FindFragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindFragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindFragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FindFragmentFindBinding>inflateInternal(inflater, R.layout.find_fragment_find, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FindFragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is detached and gets no layout parameters from a parent.
    return ViewDataBinding.<FindFragmentFindBinding>inflateInternal(inflater, R.layout.find_fragment_find, null, false, component);
  }

  public static FindFragmentFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindFragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by layout id, so the view must come from find_fragment_find for this
    // cast to hold.
    return (FindFragmentFindBinding)bind(component, view, R.layout.find_fragment_find);
  }
}
