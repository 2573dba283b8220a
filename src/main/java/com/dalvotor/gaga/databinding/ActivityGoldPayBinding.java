/*
 * Binds the activity_gold_pay layout. inflate creates the view tree, and bind checks that the view
 * with ID layout_setting exists. bind then returns an object holding that view and the
 * LinearLayout root. A missing view ends in a NullPointerException naming its ID.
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

/**
 * 金币支付
 */
public final class ActivityGoldPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View layoutSetting;

  /**
   * Private so that instances come only from bind, which has already checked that both views are
   * non-null.
   */
  private ActivityGoldPayBinding(@NonNull LinearLayout rootView, @NonNull View layoutSetting) {
    this.rootView = rootView;
    this.layoutSetting = layoutSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gold_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View layoutSetting = rootView.findViewById(R.id.layout_setting);
      if (layoutSetting == null) {
        id = R.id.layout_setting;
        break missingId;
      }

      // The root is cast without a check, so passing bind a view that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityGoldPayBinding((LinearLayout) rootView, layoutSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
