/*
 * Gives typed access to the fifteen child views of the guardian seat dialog layout under a
 * RelativeLayout root. Several are custom types such as AvatarView, CircleImageView,
 * GuardianLevelIconView and SmartRefreshLayout. inflate turns R.layout.dialog_guardian_vip_seat
 * into a view tree and passes its root to bind. bind searches that tree for each id in turn and
 * builds the holder only when all fifteen are found; otherwise it throws with the name of the
 * first one absent.
 */
package com.dalvotor.gaga.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotor.gaga.base.ui.avatar.AvatarView;
import com.dalvotor.gaga.live.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;
import com.dalvotor.live.ui.guardian.GuardianLevelIconView;

public final class DialogGuardianVipSeatBinding implements ViewBinding {
  /**
   * The root RelativeLayout is kept private and exposed only through getRoot, while the child
   * views are public final fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clGuardStar;

  @NonNull
  public final AvatarView ivAnchorAvatar;

  @NonNull
  public final ImageView ivGuardIntroduce;

  @NonNull
  public final CircleImageView ivGuardStarAvatar;

  @NonNull
  public final ImageView ivGuardStarFrame;

  /**
   * GuardianLevelIconView and the other custom view types here must be the real classes of the
   * views with these ids, because bind casts each lookup result without checking and a mismatch
   * throws ClassCastException.
   */
  @NonNull
  public final GuardianLevelIconView ivGuardianLevelIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlGuardStarTime;

  @NonNull
  public final RelativeLayout rlGuardianOpen;

  @NonNull
  public final TextView tvGuardDialogTitle;

  @NonNull
  public final TextView tvGuardStarName;

  @NonNull
  public final TextView tvGuardStarTime;

  @NonNull
  public final TextView tvGuardianKnightTitle;

  @NonNull
  public final TextView tvOpenGuard;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, which is what backs the
   * NonNull marks on the fields.
   */
  private DialogGuardianVipSeatBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clGuardStar, @NonNull AvatarView ivAnchorAvatar,
      @NonNull ImageView ivGuardIntroduce, @NonNull CircleImageView ivGuardStarAvatar,
      @NonNull ImageView ivGuardStarFrame, @NonNull GuardianLevelIconView ivGuardianLevelIcon,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlGuardStarTime, @NonNull RelativeLayout rlGuardianOpen,
      @NonNull TextView tvGuardDialogTitle, @NonNull TextView tvGuardStarName,
      @NonNull TextView tvGuardStarTime, @NonNull TextView tvGuardianKnightTitle,
      @NonNull TextView tvOpenGuard) {
    this.rootView = rootView;
    this.clGuardStar = clGuardStar;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivGuardIntroduce = ivGuardIntroduce;
    this.ivGuardStarAvatar = ivGuardStarAvatar;
    this.ivGuardStarFrame = ivGuardStarFrame;
    this.ivGuardianLevelIcon = ivGuardianLevelIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlGuardStarTime = rlGuardStarTime;
    this.rlGuardianOpen = rlGuardianOpen;
    this.tvGuardDialogTitle = tvGuardDialogTitle;
    this.tvGuardStarName = tvGuardStarName;
    this.tvGuardStarTime = tvGuardStarTime;
    this.tvGuardianKnightTitle = tvGuardianKnightTitle;
    this.tvOpenGuard = tvOpenGuard;
  }

  /**
   * Returns the same RelativeLayout that bind received, whether it came from inflate or from a
   * tree the caller passed to bind directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuardianVipSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuardianVipSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false asks the inflater for parent-derived layout params without
    // attaching. Attaching is then done explicitly, which is why attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_guardian_vip_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuardianVipSeatBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // error code below, with id still holding the id that failed. For example, if recycler_view is
    // absent, the first six lookups succeed and id is set to R.id.recycler_view. Its lookup
    // returns null, and the break skips the remaining eight.
    missingId: {
      id = R.id.cl_guard_star;
      // findViewById searches rootView itself and all its descendants, so the first view in that
      // tree carrying this id is taken.
      ConstraintLayout clGuardStar = (ConstraintLayout) rootView.findViewById(id);
      if (clGuardStar == null) {
        break missingId;
      }

      id = R.id.iv_anchor_avatar;
      AvatarView ivAnchorAvatar = (AvatarView) rootView.findViewById(id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_guard_introduce;
      ImageView ivGuardIntroduce = (ImageView) rootView.findViewById(id);
      if (ivGuardIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_guard_star_avatar;
      CircleImageView ivGuardStarAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivGuardStarAvatar == null) {
        break missingId;
      }

      id = R.id.iv_guard_star_frame;
      ImageView ivGuardStarFrame = (ImageView) rootView.findViewById(id);
      if (ivGuardStarFrame == null) {
        break missingId;
      }

      id = R.id.iv_guardian_level_icon;
      GuardianLevelIconView ivGuardianLevelIcon = (GuardianLevelIconView) rootView.findViewById(id);
      if (ivGuardianLevelIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_guard_star_time;
      RelativeLayout rlGuardStarTime = (RelativeLayout) rootView.findViewById(id);
      if (rlGuardStarTime == null) {
        break missingId;
      }

      id = R.id.rl_guardian_open;
      RelativeLayout rlGuardianOpen = (RelativeLayout) rootView.findViewById(id);
      if (rlGuardianOpen == null) {
        break missingId;
      }

      id = R.id.tv_guard_dialog_title;
      TextView tvGuardDialogTitle = (TextView) rootView.findViewById(id);
      if (tvGuardDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_guard_star_name;
      TextView tvGuardStarName = (TextView) rootView.findViewById(id);
      if (tvGuardStarName == null) {
        break missingId;
      }

      id = R.id.tv_guard_star_time;
      TextView tvGuardStarTime = (TextView) rootView.findViewById(id);
      if (tvGuardStarTime == null) {
        break missingId;
      }

      id = R.id.tv_guardian_knight_title;
      TextView tvGuardianKnightTitle = (TextView) rootView.findViewById(id);
      if (tvGuardianKnightTitle == null) {
        break missingId;
      }

      id = R.id.tv_open_guard;
      TextView tvOpenGuard = (TextView) rootView.findViewById(id);
      if (tvOpenGuard == null) {
        break missingId;
      }

      // Casting rootView here throws ClassCastException if the root is not a RelativeLayout, even
      // after all fifteen lookups have passed.
      return new DialogGuardianVipSeatBinding((RelativeLayout) rootView, clGuardStar, ivAnchorAvatar,
          ivGuardIntroduce, ivGuardStarAvatar, ivGuardStarFrame, ivGuardianLevelIcon, recyclerView,
          refreshLayout, rlGuardStarTime, rlGuardianOpen, tvGuardDialogTitle, tvGuardStarName,
          tvGuardStarTime, tvGuardianKnightTitle, tvOpenGuard);
    }
    // getResourceName turns the int id back into its package:type/entry form, so the message names
    // the view, for example ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
