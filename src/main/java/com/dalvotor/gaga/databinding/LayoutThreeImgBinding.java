/*
 * Wraps the layout_three_img view tree and exposes only its LinearLayout root, with no child views
 * bound. Both inflate overloads end in bind, which looks nothing up and simply checks and casts
 * the root view.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class LayoutThreeImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutThreeImgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThreeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThreeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent applies its layout parameters to the root, while attaching is left to the
    // addView below. That call fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_three_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThreeImgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a LinearLayout fails here with a ClassCastException.
    return new LayoutThreeImgBinding((LinearLayout) rootView);
  }
}
