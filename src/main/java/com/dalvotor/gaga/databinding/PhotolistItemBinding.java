/*
 * Binds the photolist_item layout, a FrameLayout root that wraps a single photo ImageView. The
 * root is cast and also exposed as framelayout, and only the photo needs a lookup. bind throws
 * with the photo's resource name if the view is not found.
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

public final class PhotolistItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView photo;

  private PhotolistItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout framelayout,
      @NonNull ImageView photo) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.photo = photo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotolistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotolistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; addView below does it when attachToParent is
    // true, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.photolist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotolistItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any id is set. Only the photo lookup can break out, so id is always assigned
      // when the error path runs.
      FrameLayout framelayout = (FrameLayout) rootView;

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as framelayout.
      return new PhotolistItemBinding((FrameLayout) rootView, framelayout, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
