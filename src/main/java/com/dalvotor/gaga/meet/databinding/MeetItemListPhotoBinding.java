/*
 * Binds meet_item_list_photo: a CardView root with one ImageView, iv_avatar, located by id.
 * inflate expands the layout and passes its root to bind. bind finds iv_avatar, throws a
 * NullPointerException naming it if it is absent, and otherwise wraps both views. The root and the
 * avatar are separate objects, unlike the single-view item bindings.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.meet.R;

public final class MeetItemListPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAvatar;

  private MeetItemListPhotoBinding(@NonNull CardView rootView, @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetItemListPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetItemListPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView root is returned for bind. parent still determines its
    // LayoutParams.
    View root = inflater.inflate(R.layout.meet_item_list_photo, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetItemListPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // With a single lookup, any break means iv_avatar was missing, so id always names it in the
    // error.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout with another root type throws ClassCastException
      // here after iv_avatar was found.
      return new MeetItemListPhotoBinding((CardView) rootView, ivAvatar);
    }
    // getResourceName gives the readable package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
