/*
 * Collects the twenty child views of the mine_include_pay_bottom_list layout into typed fields.
 * Unlike a holder with its own root, inflate adds the layout's content straight into a required
 * parent. It then binds against that parent, so the parent becomes the root. bind can also be
 * called on any view that already contains these IDs. It throws naming the first absent ID, in the
 * order the fields are declared.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.mine.R;

import java.util.Objects;

public final class MineIncludePayBottomListBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast. After inflate it is the caller's parent, not a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView choosePayWayTv;

  @NonNull
  public final ImageView ivGooglePayBtn;

  @NonNull
  public final ImageView ivGooglePayImg;

  @NonNull
  public final ImageView ivWalletIconUsd;

  /**
   * Declared as RelativeLayout, and bind casts the found view to that type. Changing the element
   * type in the layout means changing this field and its cast together.
   */
  @NonNull
  public final RelativeLayout llGooglePayWay;

  @NonNull
  public final LinearLayout llNormalPayWay;

  /**
   * The Alipay, PayPal and WeChat entries each have a RelativeLayout plus Btn and Img ImageViews.
   * The USD entry has a Btn but no Img field, and its text and wallet icon live in separate
   * fields.
   */
  @NonNull
  public final RelativeLayout payWechat;

  @NonNull
  public final ImageView payWechatBtn;

  @NonNull
  public final ImageView payWechatImg;

  @NonNull
  public final RelativeLayout translationPayAlipay;

  @NonNull
  public final ImageView translationPayAlipayBtn;

  @NonNull
  public final ImageView translationPayAlipayImg;

  @NonNull
  public final RelativeLayout translationPayPaypal;

  @NonNull
  public final ImageView translationPayPaypalBtn;

  @NonNull
  public final ImageView translationPayPaypalImg;

  @NonNull
  public final RelativeLayout translationPayUsd;

  @NonNull
  public final ImageView translationPayUsdBtn;

  @NonNull
  public final TextView tvTranslationPayUsd;

  @NonNull
  public final TextView tvWalletUsdAvailable;

  private MineIncludePayBottomListBinding(@NonNull View rootView,
      @NonNull TextView choosePayWayTv, @NonNull ImageView ivGooglePayBtn,
      @NonNull ImageView ivGooglePayImg, @NonNull ImageView ivWalletIconUsd,
      @NonNull RelativeLayout llGooglePayWay, @NonNull LinearLayout llNormalPayWay,
      @NonNull RelativeLayout payWechat, @NonNull ImageView payWechatBtn,
      @NonNull ImageView payWechatImg, @NonNull RelativeLayout translationPayAlipay,
      @NonNull ImageView translationPayAlipayBtn, @NonNull ImageView translationPayAlipayImg,
      @NonNull RelativeLayout translationPayPaypal, @NonNull ImageView translationPayPaypalBtn,
      @NonNull ImageView translationPayPaypalImg, @NonNull RelativeLayout translationPayUsd,
      @NonNull ImageView translationPayUsdBtn, @NonNull TextView tvTranslationPayUsd,
      @NonNull TextView tvWalletUsdAvailable) {
    this.rootView = rootView;
    this.choosePayWayTv = choosePayWayTv;
    this.ivGooglePayBtn = ivGooglePayBtn;
    this.ivGooglePayImg = ivGooglePayImg;
    this.ivWalletIconUsd = ivWalletIconUsd;
    this.llGooglePayWay = llGooglePayWay;
    this.llNormalPayWay = llNormalPayWay;
    this.payWechat = payWechat;
    this.payWechatBtn = payWechatBtn;
    this.payWechatImg = payWechatImg;
    this.translationPayAlipay = translationPayAlipay;
    this.translationPayAlipayBtn = translationPayAlipayBtn;
    this.translationPayAlipayImg = translationPayAlipayImg;
    this.translationPayPaypal = translationPayPaypal;
    this.translationPayPaypalBtn = translationPayPaypalBtn;
    this.translationPayPaypalImg = translationPayPaypalImg;
    this.translationPayUsd = translationPayUsd;
    this.translationPayUsdBtn = translationPayUsdBtn;
    this.tvTranslationPayUsd = tvTranslationPayUsd;
    this.tvWalletUsdAvailable = tvWalletUsdAvailable;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIncludePayBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" rather than later inside the inflater or bind.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater attaches the inflated content to
    // parent. That is why the return value is ignored and parent is bound next.
    inflater.inflate(R.layout.mine_include_pay_bottom_list, parent);
    // Lookups search everything under parent. If parent already holds a view with one of these
    // IDs, findViewById can return that earlier view, because it checks a group before its
    // children and the children in order.
    return bind(parent);
  }

  @NonNull
  public static MineIncludePayBottomListBinding bind(@NonNull View rootView) {
    // Records the current lookup, so the exception after the block can report which ID was absent.
    int id;
    // A break from any of the twenty checks lands after this block. Only a fully successful pass
    // reaches the return inside.
    missingId: {
      // Lookups run in field declaration order. When several views are missing, only the first in
      // this order is reported.
      id = R.id.choose_pay_way_tv;
      TextView choosePayWayTv = (TextView) rootView.findViewById(id);
      if (choosePayWayTv == null) {
        break missingId;
      }

      id = R.id.iv_googlePay_btn;
      ImageView ivGooglePayBtn = (ImageView) rootView.findViewById(id);
      if (ivGooglePayBtn == null) {
        break missingId;
      }

      id = R.id.iv_googlePay_img;
      ImageView ivGooglePayImg = (ImageView) rootView.findViewById(id);
      if (ivGooglePayImg == null) {
        break missingId;
      }

      id = R.id.iv_wallet_icon_usd;
      ImageView ivWalletIconUsd = (ImageView) rootView.findViewById(id);
      if (ivWalletIconUsd == null) {
        break missingId;
      }

      id = R.id.ll_googlePayWay;
      RelativeLayout llGooglePayWay = (RelativeLayout) rootView.findViewById(id);
      if (llGooglePayWay == null) {
        break missingId;
      }

      id = R.id.ll_normalPayWay;
      LinearLayout llNormalPayWay = (LinearLayout) rootView.findViewById(id);
      if (llNormalPayWay == null) {
        break missingId;
      }

      id = R.id.pay_wechat;
      RelativeLayout payWechat = (RelativeLayout) rootView.findViewById(id);
      if (payWechat == null) {
        break missingId;
      }

      id = R.id.pay_wechat_btn;
      ImageView payWechatBtn = (ImageView) rootView.findViewById(id);
      if (payWechatBtn == null) {
        break missingId;
      }

      id = R.id.pay_wechat_img;
      ImageView payWechatImg = (ImageView) rootView.findViewById(id);
      if (payWechatImg == null) {
        break missingId;
      }

      id = R.id.translation_pay_alipay;
      RelativeLayout translationPayAlipay = (RelativeLayout) rootView.findViewById(id);
      if (translationPayAlipay == null) {
        break missingId;
      }

      id = R.id.translation_pay_alipay_btn;
      ImageView translationPayAlipayBtn = (ImageView) rootView.findViewById(id);
      if (translationPayAlipayBtn == null) {
        break missingId;
      }

      id = R.id.translation_pay_alipay_img;
      ImageView translationPayAlipayImg = (ImageView) rootView.findViewById(id);
      if (translationPayAlipayImg == null) {
        break missingId;
      }

      id = R.id.translation_pay_paypal;
      RelativeLayout translationPayPaypal = (RelativeLayout) rootView.findViewById(id);
      if (translationPayPaypal == null) {
        break missingId;
      }

      id = R.id.translation_pay_paypal_btn;
      ImageView translationPayPaypalBtn = (ImageView) rootView.findViewById(id);
      if (translationPayPaypalBtn == null) {
        break missingId;
      }

      id = R.id.translation_pay_paypal_img;
      ImageView translationPayPaypalImg = (ImageView) rootView.findViewById(id);
      if (translationPayPaypalImg == null) {
        break missingId;
      }

      id = R.id.translation_pay_usd;
      RelativeLayout translationPayUsd = (RelativeLayout) rootView.findViewById(id);
      if (translationPayUsd == null) {
        break missingId;
      }

      id = R.id.translation_pay_usd_btn;
      ImageView translationPayUsdBtn = (ImageView) rootView.findViewById(id);
      if (translationPayUsdBtn == null) {
        break missingId;
      }

      id = R.id.tv_translation_pay_usd;
      TextView tvTranslationPayUsd = (TextView) rootView.findViewById(id);
      if (tvTranslationPayUsd == null) {
        break missingId;
      }

      id = R.id.tv_wallet_usd_available;
      TextView tvWalletUsdAvailable = (TextView) rootView.findViewById(id);
      if (tvWalletUsdAvailable == null) {
        break missingId;
      }

      // rootView goes into the holder unchanged. getRoot therefore returns whatever view was
      // bound, which is the parent when reached through inflate.
      return new MineIncludePayBottomListBinding(rootView, choosePayWayTv, ivGooglePayBtn,
          ivGooglePayImg, ivWalletIconUsd, llGooglePayWay, llNormalPayWay, payWechat, payWechatBtn,
          payWechatImg, translationPayAlipay, translationPayAlipayBtn, translationPayAlipayImg,
          translationPayPaypal, translationPayPaypalBtn, translationPayPaypalImg, translationPayUsd,
          translationPayUsdBtn, tvTranslationPayUsd, tvWalletUsdAvailable);
    }
    // Turns the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
