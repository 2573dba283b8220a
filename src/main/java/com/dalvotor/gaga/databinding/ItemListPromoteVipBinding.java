/*
 * Binds the item_list_promote_vip layout to typed fields for its root container and four text
 * views. The inflate methods inflate the layout and pass the root to bind. bind casts the root,
 * then finds each text view by id, returning a binding only when all four exist. Otherwise it
 * throws with the first missing id. rlContent and getRoot return the same object.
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

public final class ItemListPromoteVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMonthMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalMoney;

  private ItemListPromoteVipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvDiscount,
      @NonNull TextView tvMonthMoney, @NonNull TextView tvTime, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvDiscount = tvDiscount;
    this.tvMonthMoney = tvMonthMoney;
    this.tvTime = tvTime;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPromoteVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPromoteVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by addView only when attachToParent is true, so that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_list_promote_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPromoteVipBinding bind(@NonNull View rootView) {
    int id;
    // id is not yet assigned here. That is still valid Java because every break comes after an
    // assignment to id.
    missingId: {
      // The root cast comes first, so a root that is not a RelativeLayout throws
      // ClassCastException before any text view is checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // From here on, each failed lookup leaves its own id in id for the error message. For
      // example, a missing tv_time is reported even if tv_total_money is also absent.
      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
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

      // rootView fills both the root slot and rlContent.
      return new ItemListPromoteVipBinding((RelativeLayout) rootView, rlContent, tvDiscount,
          tvMonthMoney, tvTime, tvTotalMoney);
    }
    // The id resolves to a full resource name so the exception shows which text view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
