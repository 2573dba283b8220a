/*
 * Binds the list_item_circle_location layout, whose top LinearLayout also serves as
 * layoutLocation, and a TextView found by id tv_address. The inflate overloads inflate the layout
 * and pass the root to bind, which throws if tv_address is absent and otherwise returns an
 * instance with all fields set.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

public final class ListItemCircleLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final TextView tvAddress;

  private ListItemCircleLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLocation, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.layoutLocation = layoutLocation;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCircleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCircleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_circle_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCircleLocationBinding bind(@NonNull View rootView) {
    // The root view itself is the location layout.
    LinearLayout layoutLocation = (LinearLayout) rootView;

    int id = R.id.tv_address;
    // A view with this id that is not a TextView throws ClassCastException from the cast; only an
    // absent view reaches the exception below.
    TextView tvAddress = (TextView) rootView.findViewById(id);
    if (tvAddress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same LinearLayout is passed twice, so getRoot() and layoutLocation are always one
    // object.
    return new ListItemCircleLocationBinding(layoutLocation, layoutLocation, tvAddress);
  }
}
