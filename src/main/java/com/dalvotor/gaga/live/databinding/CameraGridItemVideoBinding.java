/*
 * Wraps one inflated camera_grid_item_video layout and keeps direct references to its
 * RelativeLayout root and five child views, so callers never repeat the lookups. Both inflate
 * overloads end in bind. bind finds each child by id, stops at the first one that is absent, and
 * otherwise builds the holder. getRoot returns the view that a caller adds to a container or hands
 * to a list.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;

public final class CameraGridItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView audio;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView hover;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final FrameLayout thumbContainer;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private CameraGridItemVideoBinding(@NonNull RelativeLayout root, @NonNull ImageView audio,
      @NonNull ImageView download, @NonNull ImageView hover, @NonNull ImageView thumb,
      @NonNull FrameLayout thumbContainer) {
    this.root = root;
    this.audio = audio;
    this.download = download;
    this.hover = hover;
    this.thumb = thumb;
    this.thumbContainer = thumbContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CameraGridItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root element in the XML are not turned
    // into LayoutParams for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGridItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build matching
    // LayoutParams for the root, and the next line attaches the view explicitly.
    View root = inflater.inflate(R.layout.camera_grid_item_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGridItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order. For example, if hover is absent, audio and download were already
    // found, id still holds R.id.hover, and the code after the block reports that name.
    missingId: {
      id = R.id.audio;
      ImageView audio = rootView.findViewById(id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.hover;
      ImageView hover = rootView.findViewById(id);
      if (hover == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumb_container;
      FrameLayout thumbContainer = rootView.findViewById(id);
      if (thumbContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new CameraGridItemVideoBinding((RelativeLayout) rootView, audio, download, hover,
          thumb, thumbContainer);
    }
    // Converts the numeric id into its full resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
