/*
 * Gives typed access to the six child views of one goods list item: two images and four text views
 * for the name, prices and discount. inflate builds the item from R.layout.list_translationgoods,
 * adds it to a parent only when asked, and then delegates to bind. bind finds each child by id in
 * a fixed order and either returns a fully populated instance or throws, naming the first id not
 * found. Callers that already hold an inflated item view call bind directly.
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

public final class ListTranslationgoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView couponGift;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvGoodsDiscount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrimePrice;

  @NonNull
  public final TextView tvPrice;

  private ListTranslationgoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView couponGift, @NonNull ImageView ivHot, @NonNull TextView tvGoodsDiscount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrimePrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.couponGift = couponGift;
    this.ivHot = ivHot;
    this.tvGoodsDiscount = tvGoodsDiscount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrimePrice = tvGoodsPrimePrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTranslationgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTranslationgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item root and not the parent.
    // The parent still supplies layout params. Attaching happens separately below only when
    // requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.list_translationgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTranslationgoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; only reaching the
    // return inside it means all six views exist.
    missingId: {
      id = R.id.coupon_gift;
      ImageView couponGift = rootView.findViewById(id);
      if (couponGift == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_goods_discount;
      TextView tvGoodsDiscount = rootView.findViewById(id);
      if (tvGoodsDiscount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_primePrice;
      TextView tvGoodsPrimePrice = rootView.findViewById(id);
      if (tvGoodsPrimePrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException here even after all lookups passed.
      return new ListTranslationgoodsBinding((LinearLayout) rootView, couponGift, ivHot,
          tvGoodsDiscount, tvGoodsName, tvGoodsPrimePrice, tvPrice);
    }
    // getResourceName turns the numeric id back into its resource name, so the exception message
    // carries a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
