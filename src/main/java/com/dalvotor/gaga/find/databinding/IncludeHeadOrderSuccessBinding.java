/*
 * Binds a FrameLayout-rooted layout of fourteen views: a CardView, an ImageView, twelve TextViews
 * and one plain View. Callers either inflate the layout through inflate or call bind on an
 * existing root; both routes end in bind. bind resolves the IDs in the order they are listed and
 * stops at the first one missing, throwing a NullPointerException that names it. The constructor
 * is private, so every instance comes from bind with all of its fields found.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

public final class IncludeHeadOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView ivGoodsLogo;

  @NonNull
  public final TextView tvBackMain;

  @NonNull
  public final TextView tvBackOrder;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPaySuccessDes;

  /**
   * Held as a plain View, so bind accepts any view type under this ID, and callers get only the
   * View methods.
   */
  @NonNull
  public final View viewPoint;

  private IncludeHeadOrderSuccessBinding(@NonNull FrameLayout rootView, @NonNull CardView cvImg,
      @NonNull ImageView ivGoodsLogo, @NonNull TextView tvBackMain, @NonNull TextView tvBackOrder,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsSpec, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderState,
      @NonNull TextView tvPaySuccessDes, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.ivGoodsLogo = ivGoodsLogo;
    this.tvBackMain = tvBackMain;
    this.tvBackOrder = tvBackOrder;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderState = tvOrderState;
    this.tvPaySuccessDes = tvPaySuccessDes;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeadOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeadOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params for the root. Attaching stays
    // false so that the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.include_head_order_success, parent, false);
    // When this flag is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeadOrderSuccessBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds the ID that was not found.
    int id;
    // Any null lookup breaks out to the exception below. Only a run with every view present
    // reaches the constructor call.
    missingId: {
      id = R.id.cv_img;
      CardView cvImg = rootView.findViewById(id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.iv_goods_logo;
      ImageView ivGoodsLogo = rootView.findViewById(id);
      if (ivGoodsLogo == null) {
        break missingId;
      }

      id = R.id.tv_back_main;
      TextView tvBackMain = rootView.findViewById(id);
      if (tvBackMain == null) {
        break missingId;
      }

      id = R.id.tv_back_order;
      TextView tvBackOrder = rootView.findViewById(id);
      if (tvBackOrder == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = rootView.findViewById(id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_pay_success_des;
      TextView tvPaySuccessDes = rootView.findViewById(id);
      if (tvPaySuccessDes == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws a ClassCastException even when
      // every ID was found.
      return new IncludeHeadOrderSuccessBinding((FrameLayout) rootView, cvImg, ivGoodsLogo,
          tvBackMain, tvBackOrder, tvGoodsName, tvGoodsPrice, tvGoodsSpec, tvOrderDate, tvOrderId,
          tvOrderNum, tvOrderPrice, tvOrderState, tvPaySuccessDes, viewPoint);
    }
    // Only the first missing ID in lookup order is reported. For example, if cv_img and view_point
    // were both absent, the message would name cv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
