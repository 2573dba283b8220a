/*
 * Gives typed, non-null access to the views of the activity_translation_pay layout. A caller
 * either inflates the layout through one of the inflate overloads or passes an already inflated
 * root to bind. Both routes end in bind, which looks up every required child by id once and hands
 * the results to the private constructor. The binding then exposes those views as final public
 * fields and the root through getRoot, so later code reads fields instead of calling findViewById.
 * The layout's root must be a LinearLayout and every listed id must resolve, otherwise bind
 * throws.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

/**
 * Every field is final and set once in the constructor, so the binding keeps pointing at the views
 * found during bind even if the view tree is changed afterwards.
 */
public final class ActivityTranslationPayBinding implements ViewBinding {
  /**
   * The root view given to bind, narrowed to LinearLayout; it is kept private and exposed through
   * getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final Button btnTranslatePay;
  @NonNull
  public final Button btnTranslationPayPaypalcredit;
  @NonNull
  public final TextView choosePayWayTv;
  @NonNull
  public final ImageView ivWalletIconUsd;
  /**
   * Typed as plain View, so bind accepts a view of any class at layout_setting, and callers
   * needing a narrower type must cast it themselves; the same holds for layoutTitle below.
   */
  @NonNull
  public final View layoutSetting;
  @NonNull
  public final View layoutTitle;
  @NonNull
  public final RelativeLayout payWechat;
  @NonNull
  public final Button payWechatBtn;
  @NonNull
  public final ImageView payWechatImg;
  @NonNull
  public final RelativeLayout reCouponMoney;
  @NonNull
  public final RelativeLayout rePayMoney;
  @NonNull
  public final RelativeLayout rePayMoneyY;
  @NonNull
  public final RelativeLayout rlTranslationPayPaypalcredit;
  @NonNull
  public final TextView translateCouponMoneyInfo;
  @NonNull
  public final TextView translatePayMoneyInfo;
  @NonNull
  public final TextView translatePayMoneyInfoY;
  @NonNull
  public final RelativeLayout translatePayRl;
  @NonNull
  public final TextView translatePayTv1;
  @NonNull
  public final RelativeLayout translationCouponUsd;
  @NonNull
  public final Button translationCouponUsdBtn;
  @NonNull
  public final RelativeLayout translationPayAlipay;
  @NonNull
  public final Button translationPayAlipayBtn;
  @NonNull
  public final ImageView translationPayAlipayImg;
  @NonNull
  public final RelativeLayout translationPayPaypal;
  @NonNull
  public final Button translationPayPaypalBtn;
  @NonNull
  public final ImageView translationPayPaypalImg;
  @NonNull
  public final RelativeLayout translationPayUsd;
  @NonNull
  public final Button translationPayUsdBtn;
  @NonNull
  public final TextView tvGoodsName;
  @NonNull
  public final TextView tvGoodsPrice;
  @NonNull
  public final TextView tvGoodsPriceY;
  @NonNull
  public final TextView tvTranslationCouponUsd;
  @NonNull
  public final TextView tvTranslationPayUsd;
  @NonNull
  public final TextView tvWalletUsdAvailable;
  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument
   * here was already checked non-null. The argument order must match the call at the end of bind
   * exactly, because two swapped parameters of the same type would still compile and silently bind
   * the wrong views.
   */
  private ActivityTranslationPayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTranslatePay, @NonNull Button btnTranslationPayPaypalcredit,
      @NonNull TextView choosePayWayTv, @NonNull ImageView ivWalletIconUsd,
      @NonNull View layoutSetting, @NonNull View layoutTitle,
      @NonNull RelativeLayout payWechat, @NonNull Button payWechatBtn,
      @NonNull ImageView payWechatImg, @NonNull RelativeLayout reCouponMoney,
      @NonNull RelativeLayout rePayMoney, @NonNull RelativeLayout rePayMoneyY,
      @NonNull RelativeLayout rlTranslationPayPaypalcredit,
      @NonNull TextView translateCouponMoneyInfo, @NonNull TextView translatePayMoneyInfo,
      @NonNull TextView translatePayMoneyInfoY, @NonNull RelativeLayout translatePayRl,
      @NonNull TextView translatePayTv1, @NonNull RelativeLayout translationCouponUsd,
      @NonNull Button translationCouponUsdBtn, @NonNull RelativeLayout translationPayAlipay,
      @NonNull Button translationPayAlipayBtn, @NonNull ImageView translationPayAlipayImg,
      @NonNull RelativeLayout translationPayPaypal, @NonNull Button translationPayPaypalBtn,
      @NonNull ImageView translationPayPaypalImg, @NonNull RelativeLayout translationPayUsd,
      @NonNull Button translationPayUsdBtn, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceY,
      @NonNull TextView tvTranslationCouponUsd, @NonNull TextView tvTranslationPayUsd,
      @NonNull TextView tvWalletUsdAvailable) {
    this.rootView = rootView;
    this.btnTranslatePay = btnTranslatePay;
    this.btnTranslationPayPaypalcredit = btnTranslationPayPaypalcredit;
    this.choosePayWayTv = choosePayWayTv;
    this.ivWalletIconUsd = ivWalletIconUsd;
    this.layoutSetting = layoutSetting;
    this.layoutTitle = layoutTitle;
    this.payWechat = payWechat;
    this.payWechatBtn = payWechatBtn;
    this.payWechatImg = payWechatImg;
    this.reCouponMoney = reCouponMoney;
    this.rePayMoney = rePayMoney;
    this.rePayMoneyY = rePayMoneyY;
    this.rlTranslationPayPaypalcredit = rlTranslationPayPaypalcredit;
    this.translateCouponMoneyInfo = translateCouponMoneyInfo;
    this.translatePayMoneyInfo = translatePayMoneyInfo;
    this.translatePayMoneyInfoY = translatePayMoneyInfoY;
    this.translatePayRl = translatePayRl;
    this.translatePayTv1 = translatePayTv1;
    this.translationCouponUsd = translationCouponUsd;
    this.translationCouponUsdBtn = translationCouponUsdBtn;
    this.translationPayAlipay = translationPayAlipay;
    this.translationPayAlipayBtn = translationPayAlipayBtn;
    this.translationPayAlipayImg = translationPayAlipayImg;
    this.translationPayPaypal = translationPayPaypal;
    this.translationPayPaypalBtn = translationPayPaypalBtn;
    this.translationPayPaypalImg = translationPayPaypalImg;
    this.translationPayUsd = translationPayUsd;
    this.translationPayUsdBtn = translationPayUsdBtn;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceY = tvGoodsPriceY;
    this.tvTranslationCouponUsd = tvTranslationCouponUsd;
    this.tvTranslationPayUsd = tvTranslationPayUsd;
    this.tvWalletUsdAvailable = tvWalletUsdAvailable;
  }

  /**
   * Returns the LinearLayout root, the view an activity would pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent to build LayoutParams from and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityTranslationPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it
   * directly; true with a null parent fails there with NullPointerException.
   */
  @NonNull
  public static ActivityTranslationPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself; with true it would return
    // the parent, and bind would then search from the wrong view. Supplying parent still lets the
    // inflater create LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_translation_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslationPayBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still holds the id that failed,
    // which the error message below reports.
    int id;
    // Labeled block used as a single exit for failures: each lookup breaks out on null, and
    // control reaches the return inside the block only when all of them succeed. Checks run in
    // field order, so the first missing id in that order is the one reported. For example, if both
    // choose_pay_way_tv and tv_goods_name are absent, the exception names choose_pay_way_tv.
    missingId: {
      id = R.id.btn_translate_pay;
      // findViewById searches rootView and its descendants and returns the first match. The result
      // is cast to the declared type by inference, so a view of another class at this id throws
      // ClassCastException instead of taking the missing-id path.
      Button btnTranslatePay = rootView.findViewById(id);
      if (btnTranslatePay == null) {
        break missingId;
      }

      id = R.id.btn_translation_pay_paypalcredit;
      Button btnTranslationPayPaypalcredit = rootView.findViewById(id);
      if (btnTranslationPayPaypalcredit == null) {
        break missingId;
      }

      id = R.id.choose_pay_way_tv;
      TextView choosePayWayTv = rootView.findViewById(id);
      if (choosePayWayTv == null) {
        break missingId;
      }

      id = R.id.iv_wallet_icon_usd;
      ImageView ivWalletIconUsd = rootView.findViewById(id);
      if (ivWalletIconUsd == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      // Assigned to View, so no cast can fail here and only absence is checked.
      View layoutSetting = rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.pay_wechat;
      RelativeLayout payWechat = rootView.findViewById(id);
      if (payWechat == null) {
        break missingId;
      }

      id = R.id.pay_wechat_btn;
      Button payWechatBtn = rootView.findViewById(id);
      if (payWechatBtn == null) {
        break missingId;
      }

      id = R.id.pay_wechat_img;
      ImageView payWechatImg = rootView.findViewById(id);
      if (payWechatImg == null) {
        break missingId;
      }

      id = R.id.re_coupon_money;
      RelativeLayout reCouponMoney = rootView.findViewById(id);
      if (reCouponMoney == null) {
        break missingId;
      }

      id = R.id.re_pay_money;
      RelativeLayout rePayMoney = rootView.findViewById(id);
      if (rePayMoney == null) {
        break missingId;
      }

      id = R.id.re_pay_money_y;
      RelativeLayout rePayMoneyY = rootView.findViewById(id);
      if (rePayMoneyY == null) {
        break missingId;
      }

      id = R.id.rl_translation_pay_paypalcredit;
      RelativeLayout rlTranslationPayPaypalcredit = rootView.findViewById(id);
      if (rlTranslationPayPaypalcredit == null) {
        break missingId;
      }

      id = R.id.translate_coupon_money_info;
      TextView translateCouponMoneyInfo = rootView.findViewById(id);
      if (translateCouponMoneyInfo == null) {
        break missingId;
      }

      id = R.id.translate_pay_money_info;
      TextView translatePayMoneyInfo = rootView.findViewById(id);
      if (translatePayMoneyInfo == null) {
        break missingId;
      }

      id = R.id.translate_pay_money_info_y;
      TextView translatePayMoneyInfoY = rootView.findViewById(id);
      if (translatePayMoneyInfoY == null) {
        break missingId;
      }

      id = R.id.translate_pay_rl;
      RelativeLayout translatePayRl = rootView.findViewById(id);
      if (translatePayRl == null) {
        break missingId;
      }

      id = R.id.translate_pay_tv1;
      TextView translatePayTv1 = rootView.findViewById(id);
      if (translatePayTv1 == null) {
        break missingId;
      }

      id = R.id.translation_coupon_usd;
      RelativeLayout translationCouponUsd = rootView.findViewById(id);
      if (translationCouponUsd == null) {
        break missingId;
      }

      id = R.id.translation_coupon_usd_btn;
      Button translationCouponUsdBtn = rootView.findViewById(id);
      if (translationCouponUsdBtn == null) {
        break missingId;
      }

      id = R.id.translation_pay_alipay;
      RelativeLayout translationPayAlipay = rootView.findViewById(id);
      if (translationPayAlipay == null) {
        break missingId;
      }

      id = R.id.translation_pay_alipay_btn;
      Button translationPayAlipayBtn = rootView.findViewById(id);
      if (translationPayAlipayBtn == null) {
        break missingId;
      }

      id = R.id.translation_pay_alipay_img;
      ImageView translationPayAlipayImg = rootView.findViewById(id);
      if (translationPayAlipayImg == null) {
        break missingId;
      }

      id = R.id.translation_pay_paypal;
      RelativeLayout translationPayPaypal = rootView.findViewById(id);
      if (translationPayPaypal == null) {
        break missingId;
      }

      id = R.id.translation_pay_paypal_btn;
      Button translationPayPaypalBtn = rootView.findViewById(id);
      if (translationPayPaypalBtn == null) {
        break missingId;
      }

      id = R.id.translation_pay_paypal_img;
      ImageView translationPayPaypalImg = rootView.findViewById(id);
      if (translationPayPaypalImg == null) {
        break missingId;
      }

      id = R.id.translation_pay_usd;
      RelativeLayout translationPayUsd = rootView.findViewById(id);
      if (translationPayUsd == null) {
        break missingId;
      }

      id = R.id.translation_pay_usd_btn;
      Button translationPayUsdBtn = rootView.findViewById(id);
      if (translationPayUsdBtn == null) {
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

      id = R.id.tv_goods_price_y;
      TextView tvGoodsPriceY = rootView.findViewById(id);
      if (tvGoodsPriceY == null) {
        break missingId;
      }

      id = R.id.tv_translation_coupon_usd;
      TextView tvTranslationCouponUsd = rootView.findViewById(id);
      if (tvTranslationCouponUsd == null) {
        break missingId;
      }

      id = R.id.tv_translation_pay_usd;
      TextView tvTranslationPayUsd = rootView.findViewById(id);
      if (tvTranslationPayUsd == null) {
        break missingId;
      }

      id = R.id.tv_wallet_usd_available;
      TextView tvWalletUsdAvailable = rootView.findViewById(id);
      if (tvWalletUsdAvailable == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded. The cast requires the root of the bound tree to
      // be a LinearLayout; any other root type throws ClassCastException even if every id was
      // found.
      return new ActivityTranslationPayBinding((LinearLayout) rootView, btnTranslatePay,
          btnTranslationPayPaypalcredit, choosePayWayTv, ivWalletIconUsd, layoutSetting,
          layoutTitle, payWechat, payWechatBtn, payWechatImg, reCouponMoney, rePayMoney,
          rePayMoneyY, rlTranslationPayPaypalcredit, translateCouponMoneyInfo,
          translatePayMoneyInfo, translatePayMoneyInfoY, translatePayRl, translatePayTv1,
          translationCouponUsd, translationCouponUsdBtn, translationPayAlipay,
          translationPayAlipayBtn, translationPayAlipayImg, translationPayPaypal,
          translationPayPaypalBtn, translationPayPaypalImg, translationPayUsd,
          translationPayUsdBtn, tvGoodsName, tvGoodsPrice, tvGoodsPriceY, tvTranslationCouponUsd,
          tvTranslationPayUsd, tvWalletUsdAvailable);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, so the message identifies the missing view by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partially filled binding; a required view that is
    // absent always surfaces as NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
