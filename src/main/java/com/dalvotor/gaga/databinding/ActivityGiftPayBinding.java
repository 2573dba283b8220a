/*
 * Gives typed access to the views of the activity_gift_pay layout. inflate builds the view tree
 * and passes its root to bind. bind finds each required child by ID and wraps them, or throws an
 * exception naming the first ID it could not find.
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
 * 礼物支付
 */
public final class ActivityGiftPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View layoutSetting;

  private ActivityGiftPayBinding(@NonNull LinearLayout rootView, @NonNull View layoutSetting) {
    this.rootView = rootView;
    this.layoutSetting = layoutSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gift_pay, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it. The
    // inflater itself was told not to attach, so the view is added only once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View layoutSetting = rootView.findViewById(R.id.layout_setting);
      if (layoutSetting == null) {
        id = R.id.layout_setting;
        break missingId;
      }

      return new ActivityGiftPayBinding((LinearLayout) rootView, layoutSetting);
    }
    // Reached only through a break, with id holding the first ID not found. getResourceName turns
    // that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
