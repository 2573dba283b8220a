/*
 * Holds typed references to the twelve views of the goods-detail layout, so callers reach them
 * without repeated lookups. Callers get an instance from inflate, which builds the layout and
 * hands its root to bind, or from bind directly on a root that is already inflated. bind looks up
 * each required ID in a fixed order and throws with the name of the first one it cannot find. The
 * constructor is private, so any instance that is returned has every field set. The root view
 * itself also fills the container field.
 */
package com.dalvotor.gaga.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.dalvotor.gaga.find.R;
import com.dalvotor.lib.res.widget.coordinatorlayout.PageContainer;
import com.dalvotor.lib.res.widget.nestedscrollview.Page;

public final class FragmentRealshopGoodsDetailWithWebviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to PageContainer, so a layout with a different root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final PageContainer rootView;

  @NonNull
  public final Banner banner;

  /**
   * This is the same object as rootView, because bind assigns the root itself here rather than a
   * child it looked up.
   */
  @NonNull
  public final PageContainer container;

  @NonNull
  public final LinearLayout llDetailNumSelect;

  @NonNull
  public final LinearLayout llGoodsCoup;

  @NonNull
  public final Page pageOne;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDetailNum;

  @NonNull
  public final TextView tvGiftGold;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvOrderCoupon;

  @NonNull
  public final TextView tvShopCoupon;

  @NonNull
  public final WebView webView;

  private FragmentRealshopGoodsDetailWithWebviewBinding(@NonNull PageContainer rootView,
      @NonNull Banner banner, @NonNull PageContainer container,
      @NonNull LinearLayout llDetailNumSelect, @NonNull LinearLayout llGoodsCoup,
      @NonNull Page pageOne, @NonNull RecyclerView recyclerView, @NonNull TextView tvDetailNum,
      @NonNull TextView tvGiftGold, @NonNull TextView tvGiftName, @NonNull TextView tvOrderCoupon,
      @NonNull TextView tvShopCoupon, @NonNull WebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.container = container;
    this.llDetailNumSelect = llDetailNumSelect;
    this.llGoodsCoup = llGoodsCoup;
    this.pageOne = pageOne;
    this.recyclerView = recyclerView;
    this.tvDetailNum = tvDetailNum;
    this.tvGiftGold = tvGiftGold;
    this.tvGiftName = tvGiftName;
    this.tvOrderCoupon = tvOrderCoupon;
    this.tvShopCoupon = tvShopCoupon;
    this.webView = webView;
  }

  @Override
  @NonNull
  public PageContainer getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gets no layout params for the root, and the root is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentRealshopGoodsDetailWithWebviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealshopGoodsDetailWithWebviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, because passing true would make inflate return the
    // parent, and bind would then treat the parent as the root.
    View root = inflater.inflate(R.layout.fragment_realshop_goods_detail_with_webview, parent, false);
    // A caller that passes true must also supply a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealshopGoodsDetailWithWebviewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the exception below. Reaching the
    // return inside the block means every view was found.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // No lookup happens here because the container is the root. This step cannot break the
      // block; only the cast can fail.
      PageContainer container = (PageContainer) rootView;

      id = R.id.ll_detail_num_select;
      LinearLayout llDetailNumSelect = rootView.findViewById(id);
      if (llDetailNumSelect == null) {
        break missingId;
      }

      id = R.id.ll_goods_coup;
      LinearLayout llGoodsCoup = rootView.findViewById(id);
      if (llGoodsCoup == null) {
        break missingId;
      }

      id = R.id.pageOne;
      Page pageOne = rootView.findViewById(id);
      if (pageOne == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_detail_num;
      TextView tvDetailNum = rootView.findViewById(id);
      if (tvDetailNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_gold;
      TextView tvGiftGold = rootView.findViewById(id);
      if (tvGiftGold == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_order_coupon;
      TextView tvOrderCoupon = rootView.findViewById(id);
      if (tvOrderCoupon == null) {
        break missingId;
      }

      id = R.id.tv_shop_coupon;
      TextView tvShopCoupon = rootView.findViewById(id);
      if (tvShopCoupon == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentRealshopGoodsDetailWithWebviewBinding((PageContainer) rootView, banner,
          container, llDetailNumSelect, llGoodsCoup, pageOne, recyclerView, tvDetailNum, tvGiftGold,
          tvGiftName, tvOrderCoupon, tvShopCoupon, webView);
    }
    // Lookups stop at the first null. If both banner and web_view were absent, only banner would
    // be named, because it is checked first. getResourceName turns the numeric ID into its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
