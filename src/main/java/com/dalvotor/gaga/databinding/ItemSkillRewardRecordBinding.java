/*
 * Keeps the RelativeLayout root of item_skill_reward_record together with a CircleImageView and
 * four TextViews, resolved once at bind time. inflate builds the tree and delegates to bind. bind
 * either returns a holder whose every field is non-null or throws, naming the first id it could
 * not find.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

public final class ItemSkillRewardRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the generic findViewById result straight to this type, so the view under iv_logo
   * must be a CircleImageView; a plain ImageView there throws ClassCastException.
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

  private ItemSkillRewardRecordBinding(@NonNull RelativeLayout rootView,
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
  public static ItemSkillRewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillRewardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root; when requested, attaching
    // is done manually on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.item_skill_reward_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillRewardRecordBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_logo, tv_date, tv_des, tv_title, tv_trading. If, say, tv_title is missing,
    // the first three succeed and id holds R.id.tv_title when the block exits.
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

      // Reached only after all five lookups succeed; the RelativeLayout cast throws
      // ClassCastException if the layout root has a different type.
      return new ItemSkillRewardRecordBinding((RelativeLayout) rootView, ivLogo, tvDate, tvDes,
          tvTitle, tvTrading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
