/*
 * Binds the item_skill_withdrawal_record layout, whose RelativeLayout root doubles as rlRootItem,
 * plus four TextViews found by id. inflate creates the tree and calls bind. bind either builds the
 * holder or throws a NullPointerException naming the first absent id.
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

public final class ItemSkillWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, taken by casting the root rather than by searching for an id.
   */
  @NonNull
  public final RelativeLayout rlRootItem;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemSkillWithdrawalRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRootItem, @NonNull TextView tvGold, @NonNull TextView tvMoney,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlRootItem = rlRootItem;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skill_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillWithdrawalRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast needs no id, so a root that is not a RelativeLayout fails with
      // ClassCastException here, before any lookup.
      RelativeLayout rlRootItem = (RelativeLayout) rootView;

      // Lookups proceed tv_gold, tv_money, tv_status, tv_time. If tv_money is missing, tv_gold has
      // already been found and the exception names tv_money, leaving later views unchecked.
      id = R.id.tv_gold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, so getRoot and rlRootItem return the same
      // view.
      return new ItemSkillWithdrawalRecordBinding((RelativeLayout) rootView, rlRootItem, tvGold,
          tvMoney, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
