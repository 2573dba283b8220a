/*
 * Binds the grid mood item layout. `inflate` builds the view tree and `bind` collects five child
 * views by id plus the root itself. The root FrameLayout is stored twice, as rootView and as the
 * public framelayout field, so `getRoot` and framelayout return the same object. A missing child
 * makes `bind` throw an exception naming the first absent id.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

public final class GridMoodItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView childImage;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final FrameLayout flIv;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView ivBurn;

  @NonNull
  public final ImageView ivDelete;

  private GridMoodItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView childImage,
      @NonNull FrameLayout flAdd, @NonNull FrameLayout flIv, @NonNull FrameLayout framelayout,
      @NonNull ImageView ivBurn, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.childImage = childImage;
    this.flAdd = flAdd;
    this.flIv = flIv;
    this.framelayout = framelayout;
    this.ivBurn = ivBurn;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridMoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridMoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_mood_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridMoodItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If, say, fl_iv is missing, the break leaves id as R.id.fl_iv, the message below names it,
    // and later views are never searched.
    missingId: {
      id = R.id.child_image;
      ImageView childImage = rootView.findViewById(id);
      if (childImage == null) {
        break missingId;
      }

      id = R.id.fl_add;
      FrameLayout flAdd = rootView.findViewById(id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.fl_iv;
      FrameLayout flIv = rootView.findViewById(id);
      if (flIv == null) {
        break missingId;
      }

      // No lookup here: framelayout is the root itself, so this step cannot fail, and id keeps the
      // previous value until iv_burn is set.
      FrameLayout framelayout = (FrameLayout) rootView;

      id = R.id.iv_burn;
      ImageView ivBurn = rootView.findViewById(id);
      if (ivBurn == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // rootView and framelayout refer to the same view, cast twice from rootView.
      return new GridMoodItemBinding((FrameLayout) rootView, childImage, flAdd, flIv, framelayout,
          ivBurn, ivDelete);
    }
    // Runs only after a break, converting the failing id to its resource name through rootView's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
