/*
 * Ties the activity_show_big_image layout to typed fields: a zoomable PhotoView, a save icon and a
 * loading progress bar inside a FrameLayout root. inflate produces the view tree and delegates to
 * bind, which finds all three views or throws. The resulting holder exposes the views directly,
 * and getRoot returns the FrameLayout that callers set as content.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.dalvotor.gaga.R;

public final class ActivityShowBigImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final ImageView ivPicSave;

  @NonNull
  public final ProgressBar pbLoadLocal;

  private ActivityShowBigImageBinding(@NonNull FrameLayout rootView, @NonNull PhotoView image,
      @NonNull ImageView ivPicSave, @NonNull ProgressBar pbLoadLocal) {
    this.rootView = rootView;
    this.image = image;
    this.ivPicSave = ivPicSave;
    this.pbLoadLocal = pbLoadLocal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root that bind expects; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_show_big_image, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowBigImageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.image;
      PhotoView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_pic_save;
      ImageView ivPicSave = rootView.findViewById(id);
      if (ivPicSave == null) {
        break missingId;
      }

      id = R.id.pb_load_local;
      ProgressBar pbLoadLocal = rootView.findViewById(id);
      if (pbLoadLocal == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ActivityShowBigImageBinding((FrameLayout) rootView, image, ivPicSave,
          pbLoadLocal);
    }
    // For example, if image is found but iv_pic_save is absent, id equals that ID and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
