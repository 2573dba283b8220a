/*
 * Wraps the pay-top layout, whose root is a LinearLayout, with typed references to its eight named
 * children. Both inflate overloads create the layout and hand it to bind, which finds each child
 * by ID in a fixed order and builds the binding only when all are present. The one-argument form
 * inflates with no parent and never attaches.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;

public final class MineIncludePayTopBinding implements ViewBinding {
  /**
   * Kept as the LinearLayout type so getRoot can return it without a cast; bind casts the incoming
   * view to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rePayMoneyY;

  @NonNull
  public final TextView translatePayMoneyInfo;

  @NonNull
  public final TextView translatePayMoneyInfoY;

  @NonNull
  public final LinearLayout translatePayRl;

  @NonNull
  public final TextView translatePayTv1;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceY;

  private MineIncludePayTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rePayMoneyY, @NonNull TextView translatePayMoneyInfo,
      @NonNull TextView translatePayMoneyInfoY, @NonNull LinearLayout translatePayRl,
      @NonNull TextView translatePayTv1, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceY) {
    this.rootView = rootView;
    this.rePayMoneyY = rePayMoneyY;
    this.translatePayMoneyInfo = translatePayMoneyInfo;
    this.translatePayMoneyInfoY = translatePayMoneyInfoY;
    this.translatePayRl = translatePayRl;
    this.translatePayTv1 = translatePayTv1;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceY = tvGoodsPriceY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncludePayTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIncludePayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach set to false lets the parent supply layout
    // parameters for the root while leaving the decision to add it to the flag below.
    View root = inflater.inflate(R.layout.mine_include_pay_top, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException; with false the caller must add getRoot() itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIncludePayTopBinding bind(@NonNull View rootView) {
    // Each step stores the ID before its lookup so the failure path can report it; the checks run
    // in field order, so when several views are missing only the first one, such as re_pay_money_y
    // ahead of the rest, is named.
    int id;
    missingId: {
      id = R.id.re_pay_money_y;
      LinearLayout rePayMoneyY = (LinearLayout) rootView.findViewById(id);
      if (rePayMoneyY == null) {
        break missingId;
      }

      id = R.id.translate_pay_money_info;
      TextView translatePayMoneyInfo = (TextView) rootView.findViewById(id);
      if (translatePayMoneyInfo == null) {
        break missingId;
      }

      id = R.id.translate_pay_money_info_y;
      TextView translatePayMoneyInfoY = (TextView) rootView.findViewById(id);
      if (translatePayMoneyInfoY == null) {
        break missingId;
      }

      id = R.id.translate_pay_rl;
      LinearLayout translatePayRl = (LinearLayout) rootView.findViewById(id);
      if (translatePayRl == null) {
        break missingId;
      }

      id = R.id.translate_pay_tv1;
      TextView translatePayTv1 = (TextView) rootView.findViewById(id);
      if (translatePayTv1 == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = (TextView) rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_y;
      TextView tvGoodsPriceY = (TextView) rootView.findViewById(id);
      if (tvGoodsPriceY == null) {
        break missingId;
      }

      // The root is cast, not looked up: a root that is not a LinearLayout throws
      // ClassCastException here even when every child was found.
      return new MineIncludePayTopBinding((LinearLayout) rootView, rePayMoneyY,
          translatePayMoneyInfo, translatePayMoneyInfoY, translatePayRl, translatePayTv1,
          tvGoodsName, tvGoodsPrice, tvGoodsPriceY);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, for
    // example the entry tv_goods_price_y with its package and type when that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
