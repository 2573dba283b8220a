/*
 * Wraps the coupon-selection dialog layout: a LinearLayout root holding two option rows, two
 * images and a close text. bind looks up each required view by id in a fixed order and builds the
 * binding only if all five are found. The first missing view stops the remaining lookups and is
 * named in a NullPointerException. Both inflate overloads build the view tree and then go through
 * bind.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

public final class DialogShopOrderSelectCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrder10;

  @NonNull
  public final ImageView ivOrderNone;

  @NonNull
  public final LinearLayout llOrder10;

  @NonNull
  public final LinearLayout llOrderNone;

  @NonNull
  public final TextView tvClose;

  private DialogShopOrderSelectCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrder10, @NonNull ImageView ivOrderNone, @NonNull LinearLayout llOrder10,
      @NonNull LinearLayout llOrderNone, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ivOrder10 = ivOrder10;
    this.ivOrderNone = ivOrderNone;
    this.llOrder10 = llOrder10;
    this.llOrderNone = llOrderNone;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopOrderSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopOrderSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still given to the inflater so layout parameters come from it, but attaching is
    // done by hand below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_shop_order_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopOrderSelectCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each step first writes its id into id, then leaves this block if the view is absent. id is
    // left naming the view that was not found.
    missingId: {
      id = R.id.iv_order_10;
      ImageView ivOrder10 = rootView.findViewById(id);
      if (ivOrder10 == null) {
        break missingId;
      }

      id = R.id.iv_order_none;
      ImageView ivOrderNone = rootView.findViewById(id);
      if (ivOrderNone == null) {
        break missingId;
      }

      id = R.id.ll_order_10;
      LinearLayout llOrder10 = rootView.findViewById(id);
      if (llOrder10 == null) {
        break missingId;
      }

      id = R.id.ll_order_none;
      LinearLayout llOrderNone = rootView.findViewById(id);
      if (llOrderNone == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogShopOrderSelectCouponBinding((LinearLayout) rootView, ivOrder10,
          ivOrderNone, llOrder10, llOrderNone, tvClose);
    }
    // Example: if iv_order_10 is found but iv_order_none is not, id equals R.id.iv_order_none here
    // and the three later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
