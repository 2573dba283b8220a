/*
 * Gives typed access to the eleven required views of camera_fragment_layout, whose root must be a
 * RelativeLayout. inflate inflates the layout without attaching it, optionally adds it to parent,
 * and passes the root to bind. bind looks up each view by id in a fixed order inside a labeled
 * block. The first null lookup breaks out to a NullPointerException carrying that view's resource
 * name, so a binding is returned only when every view is found.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.ApplyView;

public final class CameraFragmentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the view it is given, not by an id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView captureScanLine;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout menuContainer;

  @NonNull
  public final RelativeLayout previewRootView;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RelativeLayout rightLayout;

  /**
   * Typed as ApplyView, so the view with id thumbnail must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ApplyView thumbnail;

  /**
   * Holds the ImageView that bind finds under tv_center.
   */
  @NonNull
  public final ImageView tvCenter;

  @NonNull
  public final TextView tvLangLeft;

  @NonNull
  public final TextView tvLangRight;

  private CameraFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView captureScanLine, @NonNull ImageView leftImage,
      @NonNull RelativeLayout leftLayout, @NonNull RelativeLayout menuContainer,
      @NonNull RelativeLayout previewRootView, @NonNull ImageView rightImage,
      @NonNull RelativeLayout rightLayout, @NonNull ApplyView thumbnail, @NonNull ImageView tvCenter,
      @NonNull TextView tvLangLeft, @NonNull TextView tvLangRight) {
    this.rootView = rootView;
    this.captureScanLine = captureScanLine;
    this.leftImage = leftImage;
    this.leftLayout = leftLayout;
    this.menuContainer = menuContainer;
    this.previewRootView = previewRootView;
    this.rightImage = rightImage;
    this.rightLayout = rightLayout;
    this.thumbnail = thumbnail;
    this.tvCenter = tvCenter;
    this.tvLangLeft = tvLangLeft;
    this.tvLangRight = tvLangRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; parent only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.camera_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFragmentLayoutBinding bind(@NonNull View rootView) {
    // On the first missing required view, id holds its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order; for example, if left_image and thumbnail were both
      // absent, the block exits at left_image, so the error names left_image and thumbnail is
      // never searched for.
      id = R.id.capture_scan_line;
      ImageView captureScanLine = rootView.findViewById(id);
      if (captureScanLine == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.menu_container;
      RelativeLayout menuContainer = rootView.findViewById(id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.preview_root_view;
      RelativeLayout previewRootView = rootView.findViewById(id);
      if (previewRootView == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ApplyView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tv_center;
      ImageView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_lang_left;
      TextView tvLangLeft = rootView.findViewById(id);
      if (tvLangLeft == null) {
        break missingId;
      }

      id = R.id.tv_lang_right;
      TextView tvLangRight = rootView.findViewById(id);
      if (tvLangRight == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise a ClassCastException is
      // thrown even though all eleven lookups succeeded.
      return new CameraFragmentLayoutBinding((RelativeLayout) rootView, captureScanLine, leftImage,
          leftLayout, menuContainer, previewRootView, rightImage, rightLayout, thumbnail, tvCenter,
          tvLangLeft, tvLangRight);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
