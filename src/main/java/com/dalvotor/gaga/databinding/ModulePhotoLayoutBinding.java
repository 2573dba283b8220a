/*
 * Binds the module_photo_layout layout, a RelativeLayout root that is also exposed as
 * rlPreviewContainer and contains a GestureTextureView preview. inflate creates the tree detached
 * and calls bind. bind finds texture_preview or throws a NullPointerException carrying that id's
 * resource name.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.me.transmachine.photorecognition.camera2.ui.GestureTextureView;

public final class ModulePhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; no separate child is searched for it.
   */
  @NonNull
  public final RelativeLayout rlPreviewContainer;

  @NonNull
  public final GestureTextureView texturePreview;

  private ModulePhotoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlPreviewContainer, @NonNull GestureTextureView texturePreview) {
    this.rootView = rootView;
    this.rlPreviewContainer = rlPreviewContainer;
    this.texturePreview = texturePreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePhotoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before texture_preview is searched for.
      RelativeLayout rlPreviewContainer = (RelativeLayout) rootView;

      id = R.id.texture_preview;
      // The lookup is typed: a view with this id that is not a GestureTextureView throws
      // ClassCastException at this assignment rather than returning null.
      GestureTextureView texturePreview = rootView.findViewById(id);
      if (texturePreview == null) {
        break missingId;
      }

      return new ModulePhotoLayoutBinding((RelativeLayout) rootView, rlPreviewContainer, texturePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
