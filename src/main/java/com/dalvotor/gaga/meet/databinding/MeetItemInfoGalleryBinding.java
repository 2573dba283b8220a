/*
 * Wraps meet_item_info_gallery, whose whole layout is one ImageView acting as the root. inflate
 * expands the layout and forwards the root to bind. bind casts it once and stores the same
 * ImageView as both getRoot and iv.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.meet.R;

public final class MeetItemInfoGalleryBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iv;

  private MeetItemInfoGalleryBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetItemInfoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetItemInfoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ImageView rather than the parent container.
    View root = inflater.inflate(R.layout.meet_item_info_gallery, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetItemInfoGalleryBinding bind(@NonNull View rootView) {
    // Without any findViewById call, a null root would otherwise only fail at the cast, so it is
    // rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // iv and the root are the same object. A non-ImageView root throws ClassCastException.
    ImageView iv = (ImageView) rootView;

    return new MeetItemInfoGalleryBinding((ImageView) rootView, iv);
  }
}
