/*
 * Binds a CardImageView and two AppCompatTextView children of the list_item_live layout, under a
 * ConstraintLayout root. Both inflate overloads route through bind, which checks the three IDs in
 * the order iv_room_face, tv_room_num, tv_room_title. It throws a NullPointerException for the
 * first one absent.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

public final class ListItemLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardImageView ivRoomFace;

  @NonNull
  public final AppCompatTextView tvRoomNum;

  @NonNull
  public final AppCompatTextView tvRoomTitle;

  private ListItemLiveBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value for bind; attachment happens via addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLiveBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing ID is reported; if tv_room_num and tv_room_title are both absent, the
    // message names tv_room_num.
    missingId: {
      id = R.id.iv_room_face;
      CardImageView ivRoomFace = rootView.findViewById(id);
      if (ivRoomFace == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      // The generic findViewById casts to the assigned type, so a view of another class under this
      // ID throws ClassCastException at this assignment.
      AppCompatTextView tvRoomNum = rootView.findViewById(id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      AppCompatTextView tvRoomTitle = rootView.findViewById(id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemLiveBinding((ConstraintLayout) rootView, ivRoomFace, tvRoomNum,
          tvRoomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
