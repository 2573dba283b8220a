/*
 * Wraps the user info header layout, a RelativeLayout root holding an avatar, two images and three
 * texts, with typed fields. inflate builds the view tree and passes it to bind, which looks up six
 * children by ID and takes the seventh field, rlTopInfo, from the root itself. A missing child
 * ends binding with a NullPointerException that names its ID.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.base.ui.avatar.AvatarView;
import com.dalvotor.gaga.mine.R;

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
   * Refers to the same RelativeLayout as rootView and getRoot, so no ID lookup is made for it and
   * it can never be reported as missing.
   */
  @NonNull
  public final RelativeLayout rlTopInfo;

  @NonNull
  public final TextView tvAvatarReviewing;

  @NonNull
  public final TextView tvMineGagahi;

  @NonNull
  public final TextView tvMineName;

  private MineIncludeUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView flAvatar, @NonNull ImageView ivEditSelfInfo,
      @NonNull ImageView ivMyTopBg, @NonNull RelativeLayout rlTopInfo,
      @NonNull TextView tvAvatarReviewing, @NonNull TextView tvMineGagahi,
      @NonNull TextView tvMineName) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.ivEditSelfInfo = ivEditSelfInfo;
    this.ivMyTopBg = ivMyTopBg;
    this.rlTopInfo = rlTopInfo;
    this.tvAvatarReviewing = tvAvatarReviewing;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the parent, if given, only provides layout parameters; the flag
    // below decides whether addView runs, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.mine_include_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIncludeUserInfoBinding bind(@NonNull View rootView) {
    // id holds the ID being searched; the rlTopInfo step does no lookup and never breaks, so every
    // reported ID is one of the six looked-up children, such as tv_avatar_reviewing if that text
    // is absent.
    int id;
    missingId: {
      id = R.id.fl_avatar;
      AvatarView flAvatar = (AvatarView) rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit_self_info;
      ImageView ivEditSelfInfo = (ImageView) rootView.findViewById(id);
      if (ivEditSelfInfo == null) {
        break missingId;
      }

      id = R.id.iv_my_top_bg;
      ImageView ivMyTopBg = (ImageView) rootView.findViewById(id);
      if (ivMyTopBg == null) {
        break missingId;
      }

      // The root layout itself is the top info container
      RelativeLayout rlTopInfo = (RelativeLayout) rootView;

      id = R.id.tv_avatar_reviewing;
      TextView tvAvatarReviewing = (TextView) rootView.findViewById(id);
      if (tvAvatarReviewing == null) {
        break missingId;
      }

      id = R.id.tv_mine_gagahi;
      TextView tvMineGagahi = (TextView) rootView.findViewById(id);
      if (tvMineGagahi == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = (TextView) rootView.findViewById(id);
      if (tvMineName == null) {
        break missingId;
      }

      // Both the root argument and rlTopInfo are casts of the same view, so a root that is not a
      // RelativeLayout would already have thrown ClassCastException at the rlTopInfo step.
      return new MineIncludeUserInfoBinding((RelativeLayout) rootView, flAvatar, ivEditSelfInfo,
          ivMyTopBg, rlTopInfo, tvAvatarReviewing, tvMineGagahi, tvMineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
