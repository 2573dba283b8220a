/*
 * Binds the views of the dialog_shop_select_num layout, whose root is a RelativeLayout, to typed
 * final fields. inflate builds the view tree and passes its root to bind. bind looks up eleven
 * children by id in the order the fields are declared. It stops at the first missing child and
 * throws a NullPointerException with that id's resource name. A returned binding therefore has
 * every field non-null, and the private constructor is reached only through bind.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

public final class DialogShopSelectNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivGoodsLogo;

  @NonNull
  public final LinearLayout llGoodsSelect;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGoodsNumDes;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceDes;

  @NonNull
  public final TextView tvGoodsSelectDes;

  /**
   * Declared as ImageView. In bind, the result of findViewById is cast to this type at the
   * assignment, so the view in the layout must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvNumSelectPlus;

  @NonNull
  public final ImageView tvNumSelectReduce;

  @NonNull
  public final TextView tvNumSelectShow;

  private DialogShopSelectNumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivGoodsLogo,
      @NonNull LinearLayout llGoodsSelect, @NonNull TextView tvBuy,
      @NonNull TextView tvGoodsNumDes, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPriceDes, @NonNull TextView tvGoodsSelectDes,
      @NonNull ImageView tvNumSelectPlus, @NonNull ImageView tvNumSelectReduce,
      @NonNull TextView tvNumSelectShow) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivGoodsLogo = ivGoodsLogo;
    this.llGoodsSelect = llGoodsSelect;
    this.tvBuy = tvBuy;
    this.tvGoodsNumDes = tvGoodsNumDes;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceDes = tvGoodsPriceDes;
    this.tvGoodsSelectDes = tvGoodsSelectDes;
    this.tvNumSelectPlus = tvNumSelectPlus;
    this.tvNumSelectReduce = tvNumSelectReduce;
    this.tvNumSelectShow = tvNumSelectShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopSelectNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is unattached and the caller must place it in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopSelectNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params for it. Attachment is done by
    // addView below when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_shop_select_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because lookups follow a fixed order, the error reports the earliest missing view; for
   * example, if both tv_buy and tv_num_select_show are absent, only tv_buy is named.
   */
  @NonNull
  public static DialogShopSelectNumBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when leaving the block.
    int id;
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_goods_logo;
      ImageView ivGoodsLogo = rootView.findViewById(id);
      if (ivGoodsLogo == null) {
        break missingId;
      }

      id = R.id.ll_goods_select;
      LinearLayout llGoodsSelect = rootView.findViewById(id);
      if (llGoodsSelect == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_goods_num_des;
      TextView tvGoodsNumDes = rootView.findViewById(id);
      if (tvGoodsNumDes == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_des;
      TextView tvGoodsPriceDes = rootView.findViewById(id);
      if (tvGoodsPriceDes == null) {
        break missingId;
      }

      id = R.id.tv_goods_select_des;
      TextView tvGoodsSelectDes = rootView.findViewById(id);
      if (tvGoodsSelectDes == null) {
        break missingId;
      }

      id = R.id.tv_num_select_plus;
      ImageView tvNumSelectPlus = rootView.findViewById(id);
      if (tvNumSelectPlus == null) {
        break missingId;
      }

      id = R.id.tv_num_select_reduce;
      ImageView tvNumSelectReduce = rootView.findViewById(id);
      if (tvNumSelectReduce == null) {
        break missingId;
      }

      id = R.id.tv_num_select_show;
      TextView tvNumSelectShow = rootView.findViewById(id);
      if (tvNumSelectShow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the type getRoot
      // returns.
      return new DialogShopSelectNumBinding((RelativeLayout) rootView, ivDialogClose, ivGoodsLogo,
          llGoodsSelect, tvBuy, tvGoodsNumDes, tvGoodsPrice, tvGoodsPriceDes, tvGoodsSelectDes,
          tvNumSelectPlus, tvNumSelectReduce, tvNumSelectShow);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
