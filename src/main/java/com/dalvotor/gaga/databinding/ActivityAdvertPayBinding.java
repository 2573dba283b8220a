/*
 * Binds the activity_advert_pay layout, whose root must be a LinearLayout, and exposes only that
 * root through getRoot, with no child view fields.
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

public final class ActivityAdvertPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ActivityAdvertPayBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAdvertPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here; attaching happens through
    // addView when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_advert_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertPayBinding bind(@NonNull View rootView) {
    // With no child IDs to check, this null test is the only validation; the cast below still
    // throws ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAdvertPayBinding((LinearLayout) rootView);
  }
}
