/*
 * Binds the item_shop_order layout, a LinearLayout root with eleven views: a CardView, two
 * ImageViews and eight TextViews. The inflate overloads create the root and defer to bind, which
 * finds the eleven children in the order written and throws for the first missing one. The private
 * constructor runs only after every lookup succeeded, so a returned binding has no null fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

public final class ItemShopOrderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvGoodsLogo;

  /**
   * 商品图片
   */
  @NonNull
  public final ImageView ivGoodsLogo;

  /**
   * 日期
   */
  @NonNull
  public final TextView tvDate;

  /**
   * 删除
   */
  @NonNull
  public final ImageView tvDelete;

  /**
   * 商品名称
   */
  @NonNull
  public final TextView tvGoodsName;

  /**
   * 商品规格
   */
  @NonNull
  public final TextView tvGoodsSpec;

  /**
   * 商品数量
   */
  @NonNull
  public final TextView tvNum;

  /**
   * 订单编号
   */
  @NonNull
  public final TextView tvOrderId;

  /**
   * 支付
   */
  @NonNull
  public final TextView tvPay;

  /**
   * 价格
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * 状态
   */
  @NonNull
  public final TextView tvState;

  private ItemShopOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvGoodsLogo, @NonNull ImageView ivGoodsLogo, @NonNull TextView tvDate,
      @NonNull ImageView tvDelete, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSpec,
      @NonNull TextView tvNum, @NonNull TextView tvOrderId, @NonNull TextView tvPay,
      @NonNull TextView tvPrice, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.cvGoodsLogo = cvGoodsLogo;
    this.ivGoodsLogo = ivGoodsLogo;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvNum = tvNum;
    this.tvOrderId = tvOrderId;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the item root. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Order matters only for reporting: if both tv_pay and tv_state are missing, the block exits
    // at tv_pay, so the thrown message names tv_pay and not tv_state.
    missingId: {
      id = R.id.cv_goods_logo;
      CardView cvGoodsLogo = rootView.findViewById(id);
      if (cvGoodsLogo == null) {
        break missingId;
      }

      id = R.id.iv_goods_logo;
      ImageView ivGoodsLogo = rootView.findViewById(id);
      if (ivGoodsLogo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      // The view under tv_delete is bound as an ImageView. If the layout put a TextView under that
      // ID, this assignment would throw ClassCastException rather than the missing-view exception.
      ImageView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = rootView.findViewById(id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; other root types fail at this cast.
      return new ItemShopOrderBinding((LinearLayout) rootView, cvGoodsLogo, ivGoodsLogo, tvDate,
          tvDelete, tvGoodsName, tvGoodsSpec, tvNum, tvOrderId, tvPay, tvPrice, tvState);
    }
    // getResourceName turns the saved id into package:id/entry form, such as <package>:id/tv_pay,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
