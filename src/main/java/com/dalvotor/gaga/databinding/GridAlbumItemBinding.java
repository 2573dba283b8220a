/*
 * Wraps an inflated grid_album_item layout as a ViewBinding whose root is a FrameLayout holding a
 * check frame, a check image and a child image. Callers either call inflate, which inflates the
 * layout and hands the root to bind, or call bind directly on a view that is already inflated.
 * bind looks up each child by ID and either builds the binding or throws an exception naming the
 * first ID it could not find.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class GridAlbumItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout checkFrame;

  @NonNull
  public final ImageView childCheck;

  @NonNull
  public final ImageView childImage;

  /**
   * Same object as the root view: bind casts the root itself rather than looking up a child, so
   * any change made through this field also shows through getRoot().
   */
  @NonNull
  public final FrameLayout framelayout;

  private GridAlbumItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout checkFrame,
      @NonNull ImageView childCheck, @NonNull ImageView childImage,
      @NonNull FrameLayout framelayout) {
    this.rootView = rootView;
    this.checkFrame = checkFrame;
    this.childCheck = childCheck;
    this.childImage = childImage;
    this.framelayout = framelayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the view.
    // addView then attaches it only when asked, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.grid_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_frame;
      FrameLayout checkFrame = (FrameLayout) rootView.findViewById(id);
      if (checkFrame == null) {
        break missingId;
      }

      id = R.id.child_check;
      ImageView childCheck = (ImageView) rootView.findViewById(id);
      if (childCheck == null) {
        break missingId;
      }

      id = R.id.child_image;
      ImageView childImage = (ImageView) rootView.findViewById(id);
      if (childImage == null) {
        break missingId;
      }

      FrameLayout framelayout = (FrameLayout) rootView;

      return new GridAlbumItemBinding((FrameLayout) rootView, checkFrame, childCheck, childImage,
          framelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
