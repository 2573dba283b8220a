/*
 * Binds the listview_video_item layout, whose root is a ConstraintLayout holding a room image and
 * two text views. The inflate overloads build the tree and pass it to bind. bind finds each child
 * by id in a fixed order and either wraps them in a new binding or throws NullPointerException
 * naming the first id it could not find.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

/**
 * Instances only come from bind through the private constructor, so every field refers to a view
 * found in the tree.
 */
public final class ListviewVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardImageView ivRoomFace;

  @NonNull
  public final AppCompatTextView tvRoomNum;

  @NonNull
  public final AppCompatTextView tvRoomTitle;

  private ListviewVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardImageView ivRoomFace, @NonNull AppCompatTextView tvRoomNum,
      @NonNull AppCompatTextView tvRoomTitle) {
    this.rootView = rootView;
    this.ivRoomFace = ivRoomFace;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked; attachToParent true needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.listview_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewVideoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_room_face;
      CardImageView ivRoomFace = rootView.findViewById(id);
      if (ivRoomFace == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      AppCompatTextView tvRoomNum = rootView.findViewById(id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      AppCompatTextView tvRoomTitle = rootView.findViewById(id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed, so a root of
      // the wrong type fails here with ClassCastException instead of a missing-view error.
      return new ListviewVideoItemBinding((ConstraintLayout) rootView, ivRoomFace, tvRoomNum,
          tvRoomTitle);
    }
    // Only reached by a break; for example, if tv_room_num is absent, id holds that resource, the
    // message names it, and tv_room_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
