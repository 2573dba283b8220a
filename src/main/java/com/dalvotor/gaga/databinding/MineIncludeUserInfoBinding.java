/*
 * Wraps the mine_include_user_info layout, a RelativeLayout root holding an avatar, two images and
 * two text views, all exposed as final fields. The inflate methods build the view tree and pass
 * its root to bind, or callers call bind on a tree they already inflated. bind looks up each child
 * once, in field order, and throws as soon as one is missing, so a returned binding always holds
 * all six views.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.ui.avatar.AvatarView;

public final class MineIncludeUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView flAvatar;

  @NonNull
  public final ImageView ivEditSelfInfo;

  @NonNull
  public final ImageView ivMyTopBg;

  /**
   * Same object as the root view, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlTopInfo;

  @NonNull
  public final TextView tvMineGagahi;

  @NonNull
  public final TextView tvMineName;

  private MineIncludeUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull AvatarView flAvatar,
      @NonNull ImageView ivEditSelfInfo, @NonNull ImageView ivMyTopBg,
      @NonNull RelativeLayout rlTopInfo, @NonNull TextView tvMineGagahi,
      @NonNull TextView tvMineName) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.ivEditSelfInfo = ivEditSelfInfo;
    this.ivMyTopBg = ivMyTopBg;
    this.rlTopInfo = rlTopInfo;
    this.tvMineGagahi = tvMineGagahi;
    this.tvMineName = tvMineName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent is used only to resolve layout params.
    // Attaching, when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_include_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIncludeUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_avatar;
      // findViewById returns whatever type is assigned, so a view with this id that is not an
      // AvatarView throws ClassCastException here instead of returning null.
      AvatarView flAvatar = rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit_self_info;
      ImageView ivEditSelfInfo = rootView.findViewById(id);
      if (ivEditSelfInfo == null) {
        break missingId;
      }

      id = R.id.iv_my_top_bg;
      ImageView ivMyTopBg = rootView.findViewById(id);
      if (ivMyTopBg == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast rather than searched; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout rlTopInfo = (RelativeLayout) rootView;

      id = R.id.tv_mine_gagahi;
      TextView tvMineGagahi = rootView.findViewById(id);
      if (tvMineGagahi == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = rootView.findViewById(id);
      if (tvMineName == null) {
        break missingId;
      }

      return new MineIncludeUserInfoBinding((RelativeLayout) rootView, flAvatar, ivEditSelfInfo,
          ivMyTopBg, rlTopInfo, tvMineGagahi, tvMineName);
    }
    // Checks run in field order, so if both iv_my_top_bg and tv_mine_name are missing, the message
    // names only iv_my_top_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
