/*
 * Binds surprise_banner_item, a ConstraintLayout holding an ImageView with id image and two
 * TextViews with ids tv_left and tv_right. inflate creates the view and delegates to bind, which
 * finds the three ids in that order and builds the binding only when all are present; otherwise
 * the first missing id is reported by name.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class SurpriseBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private SurpriseBannerItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView image,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.root = root;
    this.image = image;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SurpriseBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurpriseBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, while parent still gives it
    // matching LayoutParams; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.surprise_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurpriseBannerItemBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is cast only after the three lookups; a layout whose root is not a
      // ConstraintLayout throws ClassCastException here.
      return new SurpriseBannerItemBinding((ConstraintLayout) rootView, image, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
