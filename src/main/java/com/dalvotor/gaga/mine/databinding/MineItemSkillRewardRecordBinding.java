/*
 * Wraps the mine_item_skill_reward_record layout: a RelativeLayout root holding one
 * CircleImageView and four TextView children. The inflate overloads create the tree and pass its
 * root to bind. bind finds each child by id in a fixed order and builds the binding only after all
 * five are found. The first missing id stops it with an exception naming that view, so every final
 * field of a returned instance refers to a view in the same tree.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class MineItemSkillRewardRecordBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the view it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as a CircleImageView; a view of another type under iv_logo would fail with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrading;

  private MineItemSkillRewardRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivLogo, @NonNull TextView tvDate, @NonNull TextView tvDes,
      @NonNull TextView tvTitle, @NonNull TextView tvTrading) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.tvTrading = tvTrading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemSkillRewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemSkillRewardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs. The
    // parent, if given, still shapes its layout params, and addView attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_skill_reward_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemSkillRewardRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The id is recorded before each search, so the break carries the id of the first missing
    // view. For example, if tv_des is absent, id is R.id.tv_des, and tv_title and tv_trading are
    // never looked up.
    missingId: {
      id = R.id.iv_logo;
      CircleImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trading;
      TextView tvTrading = rootView.findViewById(id);
      if (tvTrading == null) {
        break missingId;
      }

      return new MineItemSkillRewardRecordBinding((RelativeLayout) rootView, ivLogo, tvDate, tvDes,
          tvTitle, tvTrading);
    }
    // The resource name makes the message readable. Throwing here keeps bind from returning a
    // binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
