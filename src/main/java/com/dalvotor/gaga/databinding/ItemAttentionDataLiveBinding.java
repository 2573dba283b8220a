/*
 * Wraps the item_attention_data_live layout: a ConstraintLayout root, two custom image views and
 * three text views. clRoot is the root itself rather than a looked-up child, so rootView and
 * clRoot refer to one object. bind casts the root first, then resolves the five children in order.
 * It throws a NullPointerException naming the first missing id, so a built instance has every
 * field set.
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
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ItemAttentionDataLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed publicly, since getRoot is the only other way to reach
   * it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CardImageView ivRoomFace;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvRoomNum;

  @NonNull
  public final AppCompatTextView tvRoomTitle;

  /**
   * Private; all arguments come from bind, already checked as non-null.
   */
  private ItemAttentionDataLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CircleImageView ivAvatar,
      @NonNull CardImageView ivRoomFace, @NonNull AppCompatTextView tvNickName,
      @NonNull AppCompatTextView tvRoomNum, @NonNull AppCompatTextView tvRoomTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivRoomFace = ivRoomFace;
    this.tvNickName = tvNickName;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionDataLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionDataLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params, but attaching waits until the check below.
    View root = inflater.inflate(R.layout.item_attention_data_live, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionDataLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when every child is present.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The assignment to id comes before each lookup so a failed lookup leaves the right id for
      // the error message.
      id = R.id.iv_avatar;
      // findViewById's generic result is cast to CircleImageView; a view of another class under
      // this id throws ClassCastException.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_room_face;
      CardImageView ivRoomFace = rootView.findViewById(id);
      if (ivRoomFace == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      AppCompatTextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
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

      // rootView is cast again here; it cannot fail because the same cast already succeeded at the
      // start of the block.
      return new ItemAttentionDataLiveBinding((ConstraintLayout) rootView, clRoot, ivAvatar,
          ivRoomFace, tvNickName, tvRoomNum, tvRoomTitle);
    }
    // Reports only the first missing id; for example, with tv_room_num and tv_room_title both
    // absent, the message names tv_room_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
