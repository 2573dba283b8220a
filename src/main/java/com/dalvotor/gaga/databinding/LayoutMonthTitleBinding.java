/*
 * Wraps the inflated layout_month_title view tree and exposes its LinearLayout root and the
 * tv_month_title text view. Either inflate overload ends in bind, and callers can also pass an
 * already inflated view straight to bind. bind throws an exception that names the missing ID
 * instead of returning a partial binding.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class LayoutMonthTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonthTitle;

  private LayoutMonthTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMonthTitle) {
    this.rootView = rootView;
    this.tvMonthTitle = tvMonthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonthTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root that parent's layout parameters, while the false flag keeps it
    // detached until the addView below. That call needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_month_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {

      TextView tvMonthTitle = rootView.findViewById(R.id.tv_month_title);
      if (tvMonthTitle == null) {
        id = R.id.tv_month_title;
        break missingId;
      }

      return new LayoutMonthTitleBinding((LinearLayout) rootView, tvMonthTitle);
    }

    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
