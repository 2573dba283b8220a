/*
 * Gives typed access to the root and eleven child views of the calling_dialog_invite_big layout,
 * found by id rather than through data binding. inflate builds the tree and delegates to bind,
 * which looks up the children in a fixed order and stops at the first one absent. A binding is
 * constructed only when all of them are found, so every field of a returned binding is non-null.
 */
package com.dalvotor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.calling.R;
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout;
import com.dalvotor.lib.res.widget.imageview.CardImageView;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public final class CallingDialogInviteBigBinding implements ViewBinding {
  @NonNull
  private final CardConstraintLayout rootLayout;

  @NonNull
  public final CardImageView ivAudioGold;

  @NonNull
  public final CardImageView ivVideoGold;

  @NonNull
  public final CardLinearLayout llAudio;

  @NonNull
  public final CardLinearLayout llAudioPrice;

  /**
   * Holds the root view itself, not a child found by id.
   */
  @NonNull
  public final CardConstraintLayout llParentLayout;

  @NonNull
  public final CardLinearLayout llVideo;

  @NonNull
  public final CardLinearLayout llVideoPrice;

  @NonNull
  public final DalvotorTextview tvAudioMintue;

  @NonNull
  public final DalvotorTextview tvAudioTips;

  @NonNull
  public final DalvotorTextview tvDialogTitle;

  @NonNull
  public final DalvotorTextview tvVideoMintue;

  @NonNull
  public final DalvotorTextview tvVideoTips;

  /**
   * Arguments follow field order, with llParentLayout between the audio price row and the video
   * container; bind passes them in the same order.
   */
  private CallingDialogInviteBigBinding(@NonNull CardConstraintLayout rootView,
      @NonNull CardImageView ivAudioGold, @NonNull CardImageView ivVideoGold,
      @NonNull CardLinearLayout llAudio, @NonNull CardLinearLayout llAudioPrice,
      @NonNull CardConstraintLayout llParentLayout, @NonNull CardLinearLayout llVideo,
      @NonNull CardLinearLayout llVideoPrice, @NonNull DalvotorTextview tvAudioMintue,
      @NonNull DalvotorTextview tvAudioTips, @NonNull DalvotorTextview tvDialogTitle,
      @NonNull DalvotorTextview tvVideoMintue, @NonNull DalvotorTextview tvVideoTips) {
    this.rootLayout = rootView;
    this.ivAudioGold = ivAudioGold;
    this.ivVideoGold = ivVideoGold;
    this.llAudio = llAudio;
    this.llAudioPrice = llAudioPrice;
    this.llParentLayout = llParentLayout;
    this.llVideo = llVideo;
    this.llVideoPrice = llVideoPrice;
    this.tvAudioMintue = tvAudioMintue;
    this.tvAudioTips = tvAudioTips;
    this.tvDialogTitle = tvDialogTitle;
    this.tvVideoMintue = tvVideoMintue;
    this.tvVideoTips = tvVideoTips;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CallingDialogInviteBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallingDialogInviteBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, while adding the view to it is left
    // to the step below.
    View root = inflater.inflate(R.layout.calling_dialog_invite_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout lacking any required id fails here with
    // NullPointerException.
    return bind(root);
  }

  @NonNull
  public static CallingDialogInviteBigBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found;
    // for example, a layout lacking tv_dialog_title passes the first eight lookups, fails on the
    // ninth, and the two views after it are never searched.
    missingId: {
      id = R.id.iv_audio_gold;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth under the root.
      CardImageView ivAudioGold = rootView.findViewById(id);
      if (ivAudioGold == null) {
        break missingId;
      }

      id = R.id.iv_video_gold;
      CardImageView ivVideoGold = rootView.findViewById(id);
      if (ivVideoGold == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      CardLinearLayout llAudio = rootView.findViewById(id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_audio_price;
      CardLinearLayout llAudioPrice = rootView.findViewById(id);
      if (llAudioPrice == null) {
        break missingId;
      }

      // No lookup is needed here: the root is cast directly, and a root of another type throws
      // ClassCastException instead of the missing-view error.
      CardConstraintLayout llParentLayout = (CardConstraintLayout) rootView;

      id = R.id.ll_video;
      CardLinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_video_price;
      CardLinearLayout llVideoPrice = rootView.findViewById(id);
      if (llVideoPrice == null) {
        break missingId;
      }

      id = R.id.tv_audio_mintue;
      DalvotorTextview tvAudioMintue = rootView.findViewById(id);
      if (tvAudioMintue == null) {
        break missingId;
      }

      id = R.id.tv_audio_tips;
      DalvotorTextview tvAudioTips = rootView.findViewById(id);
      if (tvAudioTips == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      DalvotorTextview tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_mintue;
      DalvotorTextview tvVideoMintue = rootView.findViewById(id);
      if (tvVideoMintue == null) {
        break missingId;
      }

      id = R.id.tv_video_tips;
      DalvotorTextview tvVideoTips = rootView.findViewById(id);
      if (tvVideoTips == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new CallingDialogInviteBigBinding((CardConstraintLayout) rootView, ivAudioGold,
          ivVideoGold, llAudio, llAudioPrice, llParentLayout, llVideo, llVideoPrice, tvAudioMintue,
          tvAudioTips, tvDialogTitle, tvVideoMintue, tvVideoTips);
    }
    // The message carries the full resource name of the missing id, made of its package, type and
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
