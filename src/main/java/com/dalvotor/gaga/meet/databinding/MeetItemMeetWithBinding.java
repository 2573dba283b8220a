/*
 * Binds the meet_item_meet_with layout, a RelativeLayout root with one avatar image, to typed
 * fields. inflate builds the tree without letting the inflater attach it, adds it to the parent
 * itself when asked, and passes it to bind. bind looks up the avatar by id and either returns the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.dalvotor.gaga.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.meet.R;

public final class MeetItemMeetWithBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivAvatar;

  private MeetItemMeetWithBinding(@NonNull RelativeLayout root, @NonNull ImageView ivAvatar) {
    this.root = root;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeetItemMeetWithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetItemMeetWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only provides layout params, and
    // attachToParent triggers the addView afterwards.
    View root = inflater.inflate(R.layout.meet_item_meet_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetItemMeetWithBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      return new MeetItemMeetWithBinding((RelativeLayout) rootView, ivAvatar);
    }
    // id still holds the lookup that failed, which here can only be iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
