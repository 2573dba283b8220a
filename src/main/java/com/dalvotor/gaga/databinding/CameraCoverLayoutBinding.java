/*
 * Binds the camera_cover_layout layout, whose root is itself a CoverView, and exposes that root
 * along with its cover icon. inflate inflates the layout and hands the root to bind. bind requires
 * the cover_icon view and throws a NullPointerException naming it when it is absent.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.me.transmachine.photorecognition.camera2.ui.CoverView;

public final class CameraCoverLayoutBinding implements ViewBinding {
  @NonNull
  private final CoverView rootView;

  @NonNull
  public final ImageView coverIcon;

  /**
   * Same object as rootView; bind casts the root to get it instead of looking it up by id.
   */
  @NonNull
  public final CoverView coverView;

  private CameraCoverLayoutBinding(@NonNull CoverView rootView, @NonNull ImageView coverIcon,
      @NonNull CoverView coverView) {
    this.rootView = rootView;
    this.coverIcon = coverIcon;
    this.coverView = coverView;
  }

  @Override
  @NonNull
  public CoverView getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraCoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.camera_cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraCoverLayoutBinding bind(@NonNull View rootView) {
    // On the first missing required view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.cover_icon;
      ImageView coverIcon = rootView.findViewById(id);
      if (coverIcon == null) {
        break missingId;
      }

      // The root must be a CoverView, or this cast throws ClassCastException before the binding is
      // built.
      CoverView coverView = (CoverView) rootView;

      return new CameraCoverLayoutBinding((CoverView) rootView, coverIcon, coverView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
