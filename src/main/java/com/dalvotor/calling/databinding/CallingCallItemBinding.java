/*
 * Holds direct references to the views of the call item layout, looked up by id rather than
 * through data binding. inflate creates the view tree and then goes through bind, which checks
 * each required child in turn and throws if one is absent. A binding is built only after every
 * lookup succeeds, so no field of a returned binding is null.
 */
package com.dalvotor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.calling.R;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

public final class CallingCallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final CardImageView ivCountry;

  @NonNull
  public final CardImageView ivRoomFace;

  @NonNull
  public final CardImageView ivVideo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CallingCallItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoot, @NonNull CardImageView ivCountry,
      @NonNull CardImageView ivRoomFace, @NonNull CardImageView ivVideo,
      @NonNull AppCompatTextView tvTitle) {
    this.rootLayout = rootView;
    this.clItemRoot = clItemRoot;
    this.ivCountry = ivCountry;
    this.ivRoomFace = ivRoomFace;
    this.ivVideo = ivVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CallingCallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallingCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent supplies layout parameters but the view is
    // added only below, when asked.
    View root = inflater.inflate(R.layout.calling_call_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallingCallItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    // For example, if iv_country is found but iv_room_face is not, id still holds
    // R.id.iv_room_face when the break lands, the exception names that resource, and iv_video and
    // tv_title are never searched.
    missingId: {
      // The root itself serves as clItemRoot; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_country;
      CardImageView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_room_face;
      CardImageView ivRoomFace = rootView.findViewById(id);
      if (ivRoomFace == null) {
        break missingId;
      }

      id = R.id.iv_video;
      CardImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CallingCallItemBinding((ConstraintLayout) rootView, clItemRoot, ivCountry,
          ivRoomFace, ivVideo, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
