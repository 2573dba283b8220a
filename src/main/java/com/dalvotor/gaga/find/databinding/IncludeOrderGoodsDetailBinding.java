/*
 * Holds typed references to the views of the include_order_goods_detail layout: a RelativeLayout
 * root with a CardView, an ImageView and four TextViews. Both inflate overloads create the layout
 * and pass its root to bind, which can also take a root inflated elsewhere. bind resolves every
 * child once, so a binding exists only when all six were found.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.find.R;

/**
 * 商品信息布局
 */
public final class IncludeOrderGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvImg;

  /**
   * 商品图片
   */
  @NonNull
  public final ImageView ivGoodsLogo;

  /**
   * 商品名称
   */
  @NonNull
  public final TextView tvGoodsName;

  /**
   * 商品数量
   */
  @NonNull
  public final TextView tvGoodsNum;

  /**
   * 商品价格
   */
  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * 商品规格
   */
  @NonNull
  public final TextView tvGoodsSpec;

  private IncludeOrderGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvImg,
      @NonNull ImageView ivGoodsLogo, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSpec) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.ivGoodsLogo = ivGoodsLogo;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root, not the parent, and parent
    // only supplies LayoutParams. When attachToParent is true, parent must be non-null, and the
    // root is added before binding.
    View root = inflater.inflate(R.layout.include_order_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderGoodsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Example: if only tv_goods_num is absent, three lookups pass, id is left at
    // R.id.tv_goods_num, and the break skips the return to reach the throw.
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

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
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

      // The layout's root element must be a RelativeLayout; any other root type fails at this cast
      // with ClassCastException, even when all six children exist.
      return new IncludeOrderGoodsDetailBinding((RelativeLayout) rootView, cvImg, ivGoodsLogo,
          tvGoodsName, tvGoodsNum, tvGoodsPrice, tvGoodsSpec);
    }
    // getResourceName returns the package:id/entry form, so the message ends like
    // <package>:id/tv_goods_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
