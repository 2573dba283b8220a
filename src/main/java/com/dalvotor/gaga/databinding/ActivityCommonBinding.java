/*
 * Binds the activity_common layout, whose root is itself the FrameLayout used as the container, so
 * no child lookups are needed. inflate builds the view and hands it to bind, which only checks and
 * casts the root.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ActivityCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerFramelayout;

  private ActivityCommonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerFramelayout) {
    this.rootView = rootView;
    this.containerFramelayout = containerFramelayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and be stored as null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container and the root are the same view object, and a root that is not a FrameLayout
    // throws ClassCastException here.
    FrameLayout containerFramelayout = (FrameLayout) rootView;

    return new ActivityCommonBinding((FrameLayout) rootView, containerFramelayout);
  }
}
