/*
 * Binds the LinearLayout root of activity_shop_order_detail and seventeen required children to
 * public final fields. The children are one CheckEditText, two ImageViews, a TitleBar, four
 * LinearLayouts and nine TextViews. inflate builds the tree and hands it to bind. bind looks up
 * each child by id, in the same order as the fields, and throws naming the first one that is
 * missing. The binding holds only these view references and the root; it keeps no other state and
 * changes nothing after construction.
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

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.titlebar.TitleBar;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field refers
 * to a view found under the root.
 */
public final class ActivityShopOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as CheckEditText, so callers get that subclass's methods without casting.
   */
  @NonNull
  public final CheckEditText etOrderAddress;

  @NonNull
  public final ImageView ivOrderFriend;

  @NonNull
  public final ImageView ivOrderToSelf;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout llOrderCoupon;

  @NonNull
  public final LinearLayout llOrderScore;

  @NonNull
  public final LinearLayout llOrderToFriend;

  @NonNull
  public final LinearLayout llOrderToSelf;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvOrderAct;

  @NonNull
  public final TextView tvOrderCoupon;

  @NonNull
  public final TextView tvOrderFreight;

  @NonNull
  public final TextView tvOrderFriend;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderScore;

  @NonNull
  public final TextView tvOrderSelectFriend;

  @NonNull
  public final TextView tvPrice;

  /**
   * The parameter order must match the argument order in bind's single call. Nine parameters share
   * the TextView type, so swapping two of them still compiles and silently binds the wrong views.
   */
  private ActivityShopOrderDetailBinding(@NonNull LinearLayout root,
      @NonNull CheckEditText etOrderAddress, @NonNull ImageView ivOrderFriend,
      @NonNull ImageView ivOrderToSelf, @NonNull TitleBar layoutTitle,
      @NonNull LinearLayout llOrderCoupon, @NonNull LinearLayout llOrderScore,
      @NonNull LinearLayout llOrderToFriend, @NonNull LinearLayout llOrderToSelf,
      @NonNull TextView tvBuy, @NonNull TextView tvOrderAct, @NonNull TextView tvOrderCoupon,
      @NonNull TextView tvOrderFreight, @NonNull TextView tvOrderFriend,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderScore,
      @NonNull TextView tvOrderSelectFriend, @NonNull TextView tvPrice) {
    this.root = root;
    this.etOrderAddress = etOrderAddress;
    this.ivOrderFriend = ivOrderFriend;
    this.ivOrderToSelf = ivOrderToSelf;
    this.layoutTitle = layoutTitle;
    this.llOrderCoupon = llOrderCoupon;
    this.llOrderScore = llOrderScore;
    this.llOrderToFriend = llOrderToFriend;
    this.llOrderToSelf = llOrderToSelf;
    this.tvBuy = tvBuy;
    this.tvOrderAct = tvOrderAct;
    this.tvOrderCoupon = tvOrderCoupon;
    this.tvOrderFreight = tvOrderFreight;
    this.tvOrderFriend = tvOrderFriend;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderScore = tvOrderScore;
    this.tvOrderSelectFriend = tvOrderSelectFriend;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, and the parent only guides layout params; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Each lookup searches the whole subtree under rootView, so children nested inside the
      // LinearLayouts are found too. If an id occurs twice, whichever view the search meets first
      // is bound.
      id = R.id.et_order_address;
      CheckEditText etOrderAddress = rootView.findViewById(id);
      if (etOrderAddress == null) {
        break missingId;
      }

      id = R.id.iv_order_friend;
      ImageView ivOrderFriend = rootView.findViewById(id);
      if (ivOrderFriend == null) {
        break missingId;
      }

      id = R.id.iv_order_to_self;
      ImageView ivOrderToSelf = rootView.findViewById(id);
      if (ivOrderToSelf == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_order_coupon;
      LinearLayout llOrderCoupon = rootView.findViewById(id);
      if (llOrderCoupon == null) {
        break missingId;
      }

      id = R.id.ll_order_score;
      LinearLayout llOrderScore = rootView.findViewById(id);
      if (llOrderScore == null) {
        break missingId;
      }

      id = R.id.ll_order_to_friend;
      LinearLayout llOrderToFriend = rootView.findViewById(id);
      if (llOrderToFriend == null) {
        break missingId;
      }

      id = R.id.ll_order_to_self;
      LinearLayout llOrderToSelf = rootView.findViewById(id);
      if (llOrderToSelf == null) {
        break missingId;
      }

      // R.id values are shared across the module's layouts, so tv_buy is the same number here as
      // in other layouts; the lookup is scoped by rootView, not by the id.
      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_order_act;
      TextView tvOrderAct = rootView.findViewById(id);
      if (tvOrderAct == null) {
        break missingId;
      }

      id = R.id.tv_order_coupon;
      TextView tvOrderCoupon = rootView.findViewById(id);
      if (tvOrderCoupon == null) {
        break missingId;
      }

      id = R.id.tv_order_freight;
      TextView tvOrderFreight = rootView.findViewById(id);
      if (tvOrderFreight == null) {
        break missingId;
      }

      id = R.id.tv_order_friend;
      TextView tvOrderFriend = rootView.findViewById(id);
      if (tvOrderFriend == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_score;
      TextView tvOrderScore = rootView.findViewById(id);
      if (tvOrderScore == null) {
        break missingId;
      }

      id = R.id.tv_order_select_friend;
      TextView tvOrderSelectFriend = rootView.findViewById(id);
      if (tvOrderSelectFriend == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The arguments follow the constructor's parameter
      // order exactly, and with many same-typed views this positional match is the only thing
      // tying each field to its id.
      return new ActivityShopOrderDetailBinding((LinearLayout) rootView, etOrderAddress,
          ivOrderFriend, ivOrderToSelf, layoutTitle, llOrderCoupon, llOrderScore, llOrderToFriend,
          llOrderToSelf, tvBuy, tvOrderAct, tvOrderCoupon, tvOrderFreight, tvOrderFriend,
          tvOrderPrice, tvOrderScore, tvOrderSelectFriend, tvPrice);
    }
    // Example: if only tv_price is missing, all sixteen earlier lookups succeed and id is
    // R.id.tv_price at the break, so the message names tv_price and no other id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
