/*
 * Binds the mine_vip_item_list_head layout, a RelativeLayout root that is also exposed as
 * rlContent. It holds discount, month, month-money, time and total-money text views and a viewDw
 * view. inflate loads the tree detached and calls bind. bind casts the root once, then looks up
 * the six children in field order and throws on the first one that is absent, giving its resource
 * name; otherwise it builds the binding.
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

public final class MineVipItemListHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the root.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Plain View type, so any widget with id view_dw passes the lookup.
   */
  @NonNull
  public final View viewDw;

  private MineVipItemListHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvDiscount, @NonNull TextView tvMonth,
      @NonNull TextView tvMonthMoney, @NonNull TextView tvTime, @NonNull TextView tvTotalMoney,
      @NonNull View viewDw) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvDiscount = tvDiscount;
    this.tvMonth = tvMonth;
    this.tvMonthMoney = tvMonthMoney;
    this.tvTime = tvTime;
    this.tvTotalMoney = tvTotalMoney;
    this.viewDw = viewDw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVipItemListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVipItemListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.mine_vip_item_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVipItemListHeadBinding bind(@NonNull View rootView) {
    // This runs before the label block and with no id check, so a root of the wrong type throws
    // ClassCastException before any child lookup runs.
    RelativeLayout rlContent = (RelativeLayout) rootView;

    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_money;
      TextView tvMonthMoney = rootView.findViewById(id);
      if (tvMonthMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.view_dw;
      View viewDw = rootView.findViewById(id);
      if (viewDw == null) {
        break missingId;
      }

      return new MineVipItemListHeadBinding((RelativeLayout) rootView, rlContent, tvDiscount,
          tvMonth, tvMonthMoney, tvTime, tvTotalMoney, viewDw);
    }
    // For example, if the first four text views exist but tv_total_money does not, id is left at
    // tv_total_money and view_dw is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
