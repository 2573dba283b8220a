/*
 * Wraps the inflated video-call dialog layout, a FrameLayout root with ten required children
 * including accept and hang-up images, and exposes them as final fields. inflate builds the tree
 * and defers to bind. bind resolves each child by id in declaration order, then either returns the
 * wrapper or throws naming the first id it could not find.
 */
package com.dalvotor.calling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.calling.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

import io.alterac.blurkit.BlurLayout;

public final class CallingVideocallDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first in bind, so if it is absent the error names blur_layuout even when other views
   * are also missing.
   */
  @NonNull
  public final BlurLayout blurLayuout;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final ImageView ivPayStatus;

  @NonNull
  public final ImageView ivSendGiftStatus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvNickName;

  private CallingVideocallDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull BlurLayout blurLayuout, @NonNull ImageView ivAccept,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivGift, @NonNull ImageView ivHangup,
      @NonNull ImageView ivPayStatus, @NonNull ImageView ivSendGiftStatus, @NonNull TextView tvDesc,
      @NonNull TextView tvGive, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.blurLayuout = blurLayuout;
    this.ivAccept = ivAccept;
    this.ivAvatar = ivAvatar;
    this.ivGift = ivGift;
    this.ivHangup = ivHangup;
    this.ivPayStatus = ivPayStatus;
    this.ivSendGiftStatus = ivSendGiftStatus;
    this.tvDesc = tvDesc;
    this.tvGive = tvGive;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallingVideocallDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallingVideocallDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params. Attaching happens separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.calling_videocall_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallingVideocallDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The block holds every lookup, and each break jumps past the return to the throw, carrying
    // the id last assigned. For example, if iv_gift is missing, blur_layuout, iv_accept and
    // iv_avatar are found first, id is R.id.iv_gift, and the message names that resource.
    missingId: {
      id = R.id.blur_layuout;
      BlurLayout blurLayuout = rootView.findViewById(id);
      if (blurLayuout == null) {
        break missingId;
      }

      id = R.id.iv_accept;
      ImageView ivAccept = rootView.findViewById(id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_hangup;
      ImageView ivHangup = rootView.findViewById(id);
      if (ivHangup == null) {
        break missingId;
      }

      id = R.id.iv_pay_status;
      ImageView ivPayStatus = rootView.findViewById(id);
      if (ivPayStatus == null) {
        break missingId;
      }

      id = R.id.iv_send_gift_status;
      ImageView ivSendGiftStatus = rootView.findViewById(id);
      if (ivSendGiftStatus == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = rootView.findViewById(id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root must be a FrameLayout. This cast runs only after all ten lookups succeed, so a
      // wrong root type surfaces as ClassCastException, not as the missing-view error.
      return new CallingVideocallDialogLayoutBinding((FrameLayout) rootView, blurLayuout, ivAccept,
          ivAvatar, ivGift, ivHangup, ivPayStatus, ivSendGiftStatus, tvDesc, tvGive, tvNickName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
