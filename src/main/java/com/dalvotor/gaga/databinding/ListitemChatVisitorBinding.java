/*
 * Binds one visitor entry of a chat list: a RelativeLayout row holding two action images, a
 * country badge, an avatar, a nickname, a number, a time text and one more image. inflate produces
 * the row from R.layout.listitem_chat_visitor and always finishes through bind. bind looks up the
 * ten children in declaration order and throws on the first missing id. Two fields share the
 * simple type name CircleImageView from different packages, so the field declarations, the locals
 * in bind and the constructor parameters must all keep the same qualified types.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ListitemChatVisitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btMypraiseListitemButton;

  @NonNull
  public final ImageView btMypraiseListitemButtonHi;

  /**
   * This comes from com.dalvotor.lib.res, while ivMypraiseListitemAvatar uses the com.allen.library
   * class with the same simple name. Each id must be declared with its matching class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivCountry;

  @NonNull
  public final com.allen.library.CircleImageView ivMypraiseListitemAvatar;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Despite its prefix this is a RelativeLayout. The layout must declare ll_pic as a
   * RelativeLayout or a subclass, or assigning the lookup result in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPic;

  @NonNull
  public final TextView tvGaganumber;

  @NonNull
  public final TextView tvMypraiseListitemNick;

  /**
   * An ImageView despite the tv prefix; tv_mypraise_listitem_unproving is held to the same type
   * rule as ll_pic.
   */
  @NonNull
  public final ImageView tvMypraiseListitemUnproving;

  @NonNull
  public final TextView tvTime;

  private ListitemChatVisitorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btMypraiseListitemButton, @NonNull ImageView btMypraiseListitemButtonHi,
      @NonNull CircleImageView ivCountry,
      @NonNull com.allen.library.CircleImageView ivMypraiseListitemAvatar,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llPic,
      @NonNull TextView tvGaganumber, @NonNull TextView tvMypraiseListitemNick,
      @NonNull ImageView tvMypraiseListitemUnproving, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btMypraiseListitemButton = btMypraiseListitemButton;
    this.btMypraiseListitemButtonHi = btMypraiseListitemButtonHi;
    this.ivCountry = ivCountry;
    this.ivMypraiseListitemAvatar = ivMypraiseListitemAvatar;
    this.llContent = llContent;
    this.llPic = llPic;
    this.tvGaganumber = tvGaganumber;
    this.tvMypraiseListitemNick = tvMypraiseListitemNick;
    this.tvMypraiseListitemUnproving = tvMypraiseListitemUnproving;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemChatVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemChatVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. The row is added to it afterwards when requested, so
    // passing attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.listitem_chat_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemChatVisitorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.bt_mypraise_listitem_button;
      // findViewById is generic, so the declared type of each local decides the cast. A view of
      // the wrong class fails at this assignment, not at its first use.
      ImageView btMypraiseListitemButton = rootView.findViewById(id);
      if (btMypraiseListitemButton == null) {
        break missingId;
      }

      id = R.id.bt_mypraise_listitem_button_hi;
      ImageView btMypraiseListitemButtonHi = rootView.findViewById(id);
      if (btMypraiseListitemButtonHi == null) {
        break missingId;
      }

      id = R.id.iv_country;
      CircleImageView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_mypraise_listitem_avatar;
      // Fully qualified to keep it apart from the imported CircleImageView used for ivCountry just
      // above.
      com.allen.library.CircleImageView ivMypraiseListitemAvatar = rootView.findViewById(id);
      if (ivMypraiseListitemAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      RelativeLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.tv_gaganumber;
      TextView tvGaganumber = rootView.findViewById(id);
      if (tvGaganumber == null) {
        break missingId;
      }

      id = R.id.tv_mypraise_listitem_nick;
      TextView tvMypraiseListitemNick = rootView.findViewById(id);
      if (tvMypraiseListitemNick == null) {
        break missingId;
      }

      id = R.id.tv_mypraise_listitem_unproving;
      ImageView tvMypraiseListitemUnproving = rootView.findViewById(id);
      if (tvMypraiseListitemUnproving == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, matching the return type of getRoot().
      return new ListitemChatVisitorBinding((RelativeLayout) rootView, btMypraiseListitemButton,
          btMypraiseListitemButtonHi, ivCountry, ivMypraiseListitemAvatar, llContent, llPic,
          tvGaganumber, tvMypraiseListitemNick, tvMypraiseListitemUnproving, tvTime);
    }
    // Example: if the row omits tv_time, the nine earlier lookups succeed, id is left at
    // R.id.tv_time, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
