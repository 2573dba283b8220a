/*
 * Binds the finals_face layout, a LinearLayout root containing a FaceView, three ImageViews and a
 * nested LinearLayout. inflate produces the tree and defers to bind, which resolves the five
 * children by id in declaration order and throws on the first that is missing, so every field of a
 * returned binding is set.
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
import com.dalvotor.gaga.base.widget.face.FaceView;

public final class FinalsFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FaceView faceView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivPhotoList;

  @NonNull
  public final ImageView ivWritemoodFaceImage;

  /**
   * Despite the rl prefix in its name, this field is a LinearLayout, and bind casts the found view
   * to that type.
   */
  @NonNull
  public final LinearLayout rlFaceLine;

  private FinalsFaceBinding(@NonNull LinearLayout rootView, @NonNull FaceView faceView,
      @NonNull ImageView ivCamera, @NonNull ImageView ivPhotoList,
      @NonNull ImageView ivWritemoodFaceImage, @NonNull LinearLayout rlFaceLine) {
    this.rootView = rootView;
    this.faceView = faceView;
    this.ivCamera = ivCamera;
    this.ivPhotoList = ivPhotoList;
    this.ivWritemoodFaceImage = ivWritemoodFaceImage;
    this.rlFaceLine = rlFaceLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinalsFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinalsFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; when attachToParent is true it is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.finals_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinalsFaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.face_view;
      // A view with id face_view must be a FaceView; otherwise the cast at this assignment throws
      // ClassCastException rather than the missing-view exception.
      FaceView faceView = rootView.findViewById(id);
      if (faceView == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_photo_list;
      ImageView ivPhotoList = rootView.findViewById(id);
      if (ivPhotoList == null) {
        break missingId;
      }

      id = R.id.iv_writemood_face_image;
      ImageView ivWritemoodFaceImage = rootView.findViewById(id);
      if (ivWritemoodFaceImage == null) {
        break missingId;
      }

      id = R.id.rl_face_line;
      LinearLayout rlFaceLine = rootView.findViewById(id);
      if (rlFaceLine == null) {
        break missingId;
      }

      return new FinalsFaceBinding((LinearLayout) rootView, faceView, ivCamera, ivPhotoList,
          ivWritemoodFaceImage, rlFaceLine);
    }
    // Example: face_view and iv_camera found but iv_photo_list absent leaves id at
    // R.id.iv_photo_list, so the message names it and the last two lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
