/*
 * Binds the layout mine_vip_item_list_head. inflate creates the view tree, and bind collects five
 * TextViews and one plain View by ID, then passes them with the root to the private constructor.
 * The root RelativeLayout is stored twice, as rootView and as rlContent, so both fields and
 * getRoot refer to the same object. A missing child stops binding with a NullPointerException
 * naming its resource ID.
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

public final class MineVipItemListHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView: bind takes it by casting the root, not through a
   * findViewById lookup.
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
   * viewDw is typed as a plain View, so bind accepts any view class with this ID and only checks
   * that it exists.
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

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with addView
   * after inflating with attachment off.
   */
  @NonNull
  public static MineVipItemListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_vip_item_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVipItemListHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is kept outside the labeled block so the ID of the failed lookup survives the break and
    // reaches the exception message.
    missingId: {
      // rlContent needs no null check because it is the root itself. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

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
    // The failing ID is converted to its resource name so the exception identifies the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
