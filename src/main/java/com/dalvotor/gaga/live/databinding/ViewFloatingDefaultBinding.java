/*
 * Wraps the floating default layout, whose `LinearLayout` root is the only view it exposes. With
 * no children required, `bind` only null-checks and casts the root.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

public final class ViewFloatingDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ViewFloatingDefaultBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewFloatingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` must be non-null when `attachToParent` is true, because attaching is done with
    // `addView` after inflation.
    View root = inflater.inflate(R.layout.view_floating_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingDefaultBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws `ClassCastException` if the root view is not a `LinearLayout`.
    return new ViewFloatingDefaultBinding((LinearLayout) rootView);
  }
}
