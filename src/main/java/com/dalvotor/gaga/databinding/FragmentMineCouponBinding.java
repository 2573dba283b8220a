/*
 * Binds fragment_mine_coupon by holding only its root FrameLayout. No child views are looked up,
 * so bind cannot fail on a missing id.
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

public final class FragmentMineCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMineCouponBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineCouponBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException naming rootView instead of building a
    // binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentMineCouponBinding((FrameLayout) rootView);
  }

  @NonNull
  public static FragmentMineCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the FrameLayout root; the parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mine_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
