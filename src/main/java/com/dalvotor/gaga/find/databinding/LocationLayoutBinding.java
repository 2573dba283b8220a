/*
 * Binds the three required views of the location layout, a relative-layout root holding an
 * accuracy text, an icon and an inner linear layout, into final fields. Both inflate overloads
 * finish in bind, so every instance is built through one lookup path. bind fails with an exception
 * naming the first view it cannot find.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

public final class LocationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView locationGetAccuracy;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final LinearLayout locationLayout;

  private LocationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView locationGetAccuracy, @NonNull ImageView locationIcon,
      @NonNull LinearLayout locationLayout) {
    this.rootView = rootView;
    this.locationGetAccuracy = locationGetAccuracy;
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; the parent only supplies layout params, and
    // it is added afterwards when asked. When attachToParent is true, parent must be non-null, or
    // addView is called on null.
    View root = inflater.inflate(R.layout.location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationLayoutBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Each failed lookup leaves its own id in id and jumps past the block. The code after the
    // block therefore runs only on failure, and it reports that id.
    missingId: {
      id = R.id.location_get_Accuracy;
      TextView locationGetAccuracy = rootView.findViewById(id);
      if (locationGetAccuracy == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_layout;
      LinearLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      // The root passed in must itself be a RelativeLayout, or this cast throws ClassCastException
      // even though all three children were found.
      return new LocationLayoutBinding((RelativeLayout) rootView, locationGetAccuracy, locationIcon,
          locationLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
