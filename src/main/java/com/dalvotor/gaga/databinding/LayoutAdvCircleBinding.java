/*
 * Binds the layout_adv_circle layout: a LinearLayout root holding one ImageView found by the id
 * fl_image. inflate creates the tree and hands it to bind. bind returns a holder with a non-null
 * image view or throws, naming the missing id.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class LayoutAdvCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flImage;

  private LayoutAdvCircleBinding(@NonNull LinearLayout rootView, @NonNull ImageView flImage) {
    this.rootView = rootView;
    this.flImage = flImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root for bind; if attachToParent is set, the root is added to
    // parent by hand, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_adv_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required lookup; a null result exits the labeled block with id already naming
      // fl_image.
      id = R.id.fl_image;
      ImageView flImage = rootView.findViewById(id);
      if (flImage == null) {
        break missingId;
      }

      // Reached only when the image was found; the LinearLayout cast throws ClassCastException if
      // the layout root is of another type.
      return new LayoutAdvCircleBinding((LinearLayout) rootView, flImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
