/*
 * Binds a row layout rooted at a LinearLayout to nine required children: an image, two nested
 * LinearLayouts and six text views. bind looks up each one by ID in order and builds the binding
 * only when all are found, so any caller holding an instance can use every public field without
 * null checks. The inflate overloads create the row and pass its root through bind.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

public final class ItemListCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCouponLogo;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvCouponDate;

  @NonNull
  public final TextView tvCouponJb;

  @NonNull
  public final TextView tvCouponUse;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind, after all nine lookups have succeeded.
   */
  private ItemListCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCouponLogo,
      @NonNull LinearLayout llGold, @NonNull LinearLayout llRight, @NonNull TextView tvCouponDate,
      @NonNull TextView tvCouponJb, @NonNull TextView tvCouponUse, @NonNull TextView tvDes,
      @NonNull TextView tvDollar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCouponLogo = ivCouponLogo;
    this.llGold = llGold;
    this.llRight = llRight;
    this.tvCouponDate = tvCouponDate;
    this.tvCouponJb = tvCouponJb;
    this.tvCouponUse = tvCouponUse;
    this.tvDes = tvDes;
    this.tvDollar = tvDollar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching makes inflate return the row root, which bind
    // expects; a true flag here would return parent instead.
    View root = inflater.inflate(R.layout.item_list_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, and a null at any step breaks out of this block to the throw
    // and skips all later lookups. For a row missing both ll_gold and tv_title, the error names
    // only ll_gold.
    missingId: {
      id = R.id.iv_coupon_logo;
      // A view found with this ID but of a different type throws a ClassCastException here rather
      // than the missing-view error.
      ImageView ivCouponLogo = (ImageView) rootView.findViewById(id);
      if (ivCouponLogo == null) {
        break missingId;
      }

      id = R.id.ll_gold;
      LinearLayout llGold = (LinearLayout) rootView.findViewById(id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = (LinearLayout) rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_coupon_date;
      TextView tvCouponDate = (TextView) rootView.findViewById(id);
      if (tvCouponDate == null) {
        break missingId;
      }

      id = R.id.tv_coupon_jb;
      TextView tvCouponJb = (TextView) rootView.findViewById(id);
      if (tvCouponJb == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use;
      TextView tvCouponUse = (TextView) rootView.findViewById(id);
      if (tvCouponUse == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_dollar;
      TextView tvDollar = (TextView) rootView.findViewById(id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemListCouponBinding((LinearLayout) rootView, ivCouponLogo, llGold, llRight,
          tvCouponDate, tvCouponJb, tvCouponUse, tvDes, tvDollar, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is
    // concatenated into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
