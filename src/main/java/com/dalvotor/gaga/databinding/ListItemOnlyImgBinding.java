/*
 * Binds the single BurnView child of the list_item_only_img layout, whose root is a LinearLayout.
 * Unlike a layout whose root is its only view, iv here is a child found by ID, so bind can fail
 * with a NullPointerException naming iv.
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
import com.dalvotor.gaga.base.sys.view.BurnView;

public final class ListItemOnlyImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BurnView iv;

  private ListItemOnlyImgBinding(@NonNull LinearLayout rootView, @NonNull BurnView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOnlyImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOnlyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout root as the result for bind; addView attaches it afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_only_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOnlyImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      // The generic lookup casts to BurnView on assignment, so another view class under this ID
      // throws ClassCastException.
      BurnView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      return new ListItemOnlyImgBinding((LinearLayout) rootView, iv);
    }
    // getResourceName converts the ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
