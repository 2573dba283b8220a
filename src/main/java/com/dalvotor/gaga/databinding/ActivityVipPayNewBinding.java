/*
 * Binds the activity_vip_pay_new layout, whose root must be a LinearLayout, to a binding that
 * holds that root and the single child with id layout_setting, kept as a plain View.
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

public final class ActivityVipPayNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View layoutSetting;

  private ActivityVipPayNewBinding(@NonNull LinearLayout rootView, @NonNull View layoutSetting) {
    this.rootView = rootView;
    this.layoutSetting = layoutSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. The view is added to it only when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_vip_pay_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPayNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_setting;
      View layoutSetting = rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }

      return new ActivityVipPayNewBinding((LinearLayout) rootView, layoutSetting);
    }
    // Reached only by the break, with id naming the view that was absent. getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
