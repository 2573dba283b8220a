/*
 * Inflates or wraps the reward_list_item layout and holds typed references to its portrait image,
 * the rlRight RelativeLayout and three text views, under a LinearLayout root. Each inflate
 * overload hands the new root to bind. bind resolves the five children once and either returns a
 * binding with every field set or throws.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public final class RewardListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivMePortrait;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvRecordItemMoney;

  @NonNull
  public final TextView tvRecordItemTime;

  @NonNull
  public final TextView tvRecordItemType;

  private RewardListItemBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView ivMePortrait, @NonNull RelativeLayout rlRight,
      @NonNull TextView tvRecordItemMoney, @NonNull TextView tvRecordItemTime,
      @NonNull TextView tvRecordItemType) {
    this.rootView = rootView;
    this.ivMePortrait = ivMePortrait;
    this.rlRight = rlRight;
    this.tvRecordItemMoney = tvRecordItemMoney;
    this.tvRecordItemTime = tvRecordItemTime;
    this.tvRecordItemType = tvRecordItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is left standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards makes the inflater return
    // the layout's own root, not the parent, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.reward_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_me_portrait;
      // The result is assigned to NiceImageView, so a view with this id of another type throws
      // ClassCastException here rather than reaching the missing-view path.
      NiceImageView ivMePortrait = rootView.findViewById(id);
      if (ivMePortrait == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_record_item_money;
      TextView tvRecordItemMoney = rootView.findViewById(id);
      if (tvRecordItemMoney == null) {
        break missingId;
      }

      id = R.id.tv_record_item_time;
      TextView tvRecordItemTime = rootView.findViewById(id);
      if (tvRecordItemTime == null) {
        break missingId;
      }

      id = R.id.tv_record_item_type;
      TextView tvRecordItemType = rootView.findViewById(id);
      if (tvRecordItemType == null) {
        break missingId;
      }

      // All five children were found. The root cast assumes the layout's outermost element is a
      // LinearLayout.
      return new RewardListItemBinding((LinearLayout) rootView, ivMePortrait, rlRight,
          tvRecordItemMoney, tvRecordItemTime, tvRecordItemType);
    }
    // Example: if only tv_record_item_time is absent, the break leaves id at
    // R.id.tv_record_item_time. The message names that view and not tv_record_item_type, which was
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
