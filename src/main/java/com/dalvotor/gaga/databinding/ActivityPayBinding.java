/*
 * Binds the activity_pay layout: both inflate overloads pass the inflated root to bind, which
 * finds the one required child layout_setting and returns an instance holding it and the root, or
 * throws naming that id.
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

public final class ActivityPayBinding implements ViewBinding {
  /**
   * Same object passed to bind, cast to LinearLayout there, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View layoutSetting;

  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull View layoutSetting) {
    this.rootView = rootView;
    this.layoutSetting = layoutSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching happens below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      View layoutSetting = rootView.findViewById(R.id.layout_setting);
      if (layoutSetting == null) {
        id = R.id.layout_setting;
        break missingId;
      }

      return new ActivityPayBinding((LinearLayout) rootView, layoutSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
