/*
 * Holds typed references to the views of the mine_item_skill_withdrawal_record layout: a
 * RelativeLayout root and the TextViews tvGold, tvMoney, tvStatus and tvTime. Both inflate
 * overloads end in bind, which resolves each child by id and throws with the missing resource
 * name, so a constructed binding never holds a null child view.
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

public final class MineItemSkillWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field rather
   * than looking it up by id.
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

  private MineItemSkillWithdrawalRecordBinding(@NonNull RelativeLayout rootView,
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
  public static MineItemSkillWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemSkillWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, and the call returns the layout's own root instead of parent, which
    // is the view bind must search.
    View root = inflater.inflate(R.layout.mine_item_skill_withdrawal_record, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemSkillWithdrawalRecordBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the resource id that was not found.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view error.
      RelativeLayout rlRootItem = (RelativeLayout) rootView;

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

      return new MineItemSkillWithdrawalRecordBinding((RelativeLayout) rootView, rlRootItem, tvGold,
          tvMoney, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
