/*
 * Lets the user pay for an advert package passed in the launching Intent, using one of five
 * methods: wallet balance, Alipay, PayPal, PayPal credit card or WeChat. onCreate reads the goods
 * and the optional coupon, initView binds the rows and preselects wallet payment, and onResume
 * fetches the wallet balance into goldBalance. Row taps go through onClick to selectPayMethod,
 * which keeps one method selected and calls updateCouponView, so a coupon discount applies only to
 * wallet payment. The pay button checks the balance for wallet payment, then hands the order to
 * AdvertPayAction.gotoBuy.
 */
package com.dalvotor.gaga.me.advert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.base.MineBaseAct;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.data.model.pojo.CouponOrder;
import com.dalvotor.gaga.data.model.pojo.GoodsAdvert;
import com.dalvotor.gaga.me.advert.action.AdvertPayAction;
import com.dalvotor.gaga.me.translate.BuyTranslateActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告支付
 */
public class AdvertPayAvtivity extends MineBaseAct implements View.OnClickListener {


    public static final int REQUEST_CODE_PAYMENT = 111;
    /**
     * A RESULT_OK reply with this request code opens BuyTranslateActivity and closes this screen.
     */
    public static final int REQUEST_CODE_PAYPALCREDIT = 1005;
    private RelativeLayout usdRow;
    private RelativeLayout alipayRow;
    private RelativeLayout paypalRow;
    private RelativeLayout paypalCreditRow;
    private ImageView usdButton;
    private ImageView alipayButton;
    private ImageView paypalButton;
    private Button payButton;
    private TextView usdAvailableText;
    private TextView goodsNameText;
    private TextView goodsPriceText;
    private TextView goodsPriceDollarText;
    private Button paypalCreditButton;
    private View wechatRow;
    private ImageView wechatButton;

    private ImageView couponButton;
    private ImageView payIcon;
    private RelativeLayout couponRow;
    private TextView couponText;

    /**
     * Method key sent to gotoBuy, set by selectPayMethod to alipay, paypal, paypalcredit,
     * wechatpay or dalvotorPay; initView replaces this default with dalvotorPay.
     */
    private String paymentMethod = "alipay";

    private GoodsAdvert goods;
    private CouponOrder couponOrder;

    private AdvertPayAction payAction;

    /**
     * Wallet balance as text from the server. It stays "0.00" until loadWalletGold succeeds, so
     * the pay check always has a number to parse.
     */
    private String goldBalance = "0.00";

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:// 返回
                finish();
                break;
            case R.id.translation_pay_usd:               //  usd支付
                selectPayMethod("dalvotorPay");
                break;
            case R.id.translation_pay_alipay:            // 支付宝支付
                selectPayMethod("alipay");
                break;
            case R.id.rl_translation_pay_paypalcredit:   // paypal信用卡支付
                selectPayMethod("paypalcredit");
                break;
            case R.id.translation_pay_paypal:            // paypal支付
                selectPayMethod("paypal");
                break;
            case R.id.pay_wechat:                        // 微信支付
                selectPayMethod("wechatpay");
                break;
            case R.id.btn_translate_pay:// 去支付
                // Only wallet payment checks the balance; every other method goes straight to
                // gotoBuy.
                if (paymentMethod.equals("dalvotorPay")) {
                    // 判断余额是否够支付 不够去充值
                    boolean isRecharge = false;
                    // Amount due is the currency price minus the coupon's PGold while the coupon
                    // is ticked. For example, price "10.00" with PGold 3 gives 7.0, and against a
                    // balance of "5.00" the check below asks for a recharge.
                    double price = couponButton.isSelected() ? (Double.valueOf(goods.getCurrencyPrice()) - couponOrder.getPGold()) : Double.valueOf(goods.getCurrencyPrice());
                    if (price > Double.parseDouble(goldBalance)) {
                        isRecharge = true;
                    }

                    // Shows the recharge dialog and returns, so no order is created while the
                    // wallet is short.
                    if (usdButton.isSelected() & isRecharge) {
                        showRechargeDailog();
                        return;
                    }
                }
                if (goods != null) {
                    // The coupon order is passed only while the coupon is ticked; otherwise null
                    // goes to gotoBuy.
                    payAction.gotoBuy(goods, "", 251, paymentMethod, 0, "", 0, couponButton.isSelected() ? couponOrder : null);
                }
                break;
            case R.id.translation_coupon_usd:            // 优惠券
                // updateCouponView puts the no-coupon text here when there is nothing to apply, so
                // a tap on the row is ignored in that case.
                if (getResources().getString(R.string.coupon_no_pay).equals(couponText.getText().toString())) {
                    // 没有优惠券
                    return;
                }

                // Toggles the coupon and rewrites the shown price. "" + Double prints a value such
                // as 7.0 rather than the server's string format.
                if (couponButton.isSelected()) {
                    goodsPriceText.setText("" + Double.valueOf(goods.getCurrencyPrice()));
                    couponButton.setSelected(false);
                } else {
                    goodsPriceText.setText("" + (Double.valueOf(goods.getCurrencyPrice()) - couponOrder.getPGold()));
                    couponButton.setSelected(true);
                }
                break;
        }
    }


    /**
     * 切换支付方式
     */
    private void selectPayMethod(String paymentMethod) {
        // The method is stored before the switch, so a value that matches no case is kept without
        // changing any button.
        this.paymentMethod = paymentMethod;
        // Each case selects exactly one of the five buttons and clears the others; only
        // dalvotorPay enables the coupon.
        switch (paymentMethod) {
            case "alipay":
                alipayButton.setSelected(true);
                paypalButton.setSelected(false);
                wechatButton.setSelected(false);
                usdButton.setSelected(false);
                paypalCreditButton.setSelected(false);
                updateCouponView(false);
                break;
            case "paypal":
                alipayButton.setSelected(false);
                paypalButton.setSelected(true);
                wechatButton.setSelected(false);
                usdButton.setSelected(false);
                paypalCreditButton.setSelected(false);
                updateCouponView(false);
                break;
            case "wechatpay":
                alipayButton.setSelected(false);
                paypalButton.setSelected(false);
                wechatButton.setSelected(true);
                usdButton.setSelected(false);
                paypalCreditButton.setSelected(false);
                updateCouponView(false);
                break;
            case "dalvotorPay":
                alipayButton.setSelected(false);
                paypalButton.setSelected(false);
                wechatButton.setSelected(false);
                usdButton.setSelected(true);
                paypalCreditButton.setSelected(false);
                updateCouponView(true);
                break;
            case "paypalcredit":
                alipayButton.setSelected(false);
                paypalButton.setSelected(false);
                wechatButton.setSelected(false);
                usdButton.setSelected(false);
                paypalCreditButton.setSelected(true);
                updateCouponView(false);
                break;
        }
    }


    /**
     * 获取账户的金币
     */
    private void loadWalletGold() {
        // Both callbacks close the wait dialog, so it ends with the request whether the request
        // succeeds or fails.
        showWaitDialog();
        BaseApi.getInstance().walletMyGold(new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                cancelWaitDialog();
                // On failure only the label shows 0.00; goldBalance keeps its last value.
                usdAvailableText.setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, "0.00")));
            }

            @Override
            public void onSuccess(int errno, String result) throws JSONException {
                cancelWaitDialog();
                if (errno == 0) {
                    JSONObject object = new JSONObject(result);
                    goldBalance = object.getString("gold");
                    // An empty gold field is turned into "0.00" so that Double.parseDouble in the
                    // pay check does not throw.
                    if ("".equals(goldBalance)) {
                        goldBalance = "0.00";
                        usdAvailableText.setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, "0.00")));
                    } else {
                        usdAvailableText.setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, goldBalance)));
                    }
                } else {
                    // A non-zero errno only changes the label; goldBalance stays as it was.
                    usdAvailableText.setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, "0.00")));
                }
            }
        });
    }


    @Override
    public void initView() {
        TextView payMoneyInfoText = findViewById(R.id.translate_pay_money_info);
        String payMoneyInfoStr = getString(R.string.pay_money_info);
        // Shows the pay_money_info text without its last character.
        payMoneyInfoText.setText(payMoneyInfoStr.substring(0, payMoneyInfoStr.length() - 1));
        initTitle(getResources().getString(R.string.pay));
        usdRow = findViewById(R.id.translation_pay_usd);
        usdRow.setOnClickListener(this);
        usdButton = (ImageView) findViewById(R.id.translation_pay_usd_btn);
        usdAvailableText = (TextView) findViewById(R.id.tv_wallet_usd_available);

        alipayRow = findViewById(R.id.translation_pay_alipay);
        alipayRow.setOnClickListener(this);
        alipayButton = (ImageView) findViewById(R.id.translation_pay_alipay_btn);

        paypalRow = findViewById(R.id.translation_pay_paypal);
        paypalRow.setOnClickListener(this);
        paypalButton = (ImageView) findViewById(R.id.translation_pay_paypal_btn);

        paypalCreditRow = findViewById(R.id.rl_translation_pay_paypalcredit);
        paypalCreditRow.setOnClickListener(this);
        paypalCreditButton = (Button) findViewById(R.id.btn_translation_pay_paypalcredit);

        wechatButton = findViewById(R.id.pay_wechat_btn);
        wechatRow = findViewById(R.id.pay_wechat);
        // Both branches preselect wallet payment, so it is the starting method whatever the
        // language.
        if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[2])) {
            usdButton.setSelected(true);
            paymentMethod = "dalvotorPay";
        } else {
            usdButton.setSelected(true);
            paymentMethod = "dalvotorPay";
        }

        payButton = (Button) findViewById(R.id.btn_translate_pay);
        payButton.setOnClickListener(this);
        wechatRow.setOnClickListener(this);

        goodsNameText = (TextView) findViewById(R.id.tv_goods_name);
        // goods must already be read from the Intent; onCreate does that before it calls initView.
        goodsNameText.setText(goods.getGoodsName());
        goodsPriceText = (TextView) findViewById(R.id.tv_goods_price);
        goodsPriceText.setText(goods.getCurrencyPrice() + "");
        goodsPriceDollarText = (TextView) findViewById(R.id.tv_goods_price_y);
        goodsPriceDollarText.setText("$" + goods.getCurrencyPrice());
        // H版本写死微信不可用
        if ("com.dalvotor.gagahi".equals(getPackageName())) {
            wechatRow.setVisibility(View.GONE);
        }

        couponRow = findViewById(R.id.translation_coupon_usd);
        couponButton = (ImageView) findViewById(R.id.translation_coupon_usd_btn);
        couponText = (TextView) findViewById(R.id.tv_translation_coupon_usd);
        couponRow.setOnClickListener(this);
        // Runs after goodsPriceText and the coupon views are bound because it writes to them. It
        // ticks the coupon and shows the discounted price when a coupon exists.
        updateCouponView(true);
        // onClick uses this action for the pay button.
        payAction = new AdvertPayAction(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PAYMENT) {

        } else if (requestCode == REQUEST_CODE_PAYPALCREDIT) {// paypal信用卡支付
            // Only a successful credit card result moves on; any other result leaves the user on
            // this screen.
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent(this, BuyTranslateActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advert_pay);
        // Both extras are read before initView, which dereferences goods. couponOrder may be null,
        // which means no coupon.
        goods = (GoodsAdvert) getIntent().getSerializableExtra("goods");
        couponOrder = (CouponOrder) getIntent().getSerializableExtra("couponOrder");
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is fetched again each time the screen resumes, not only at creation, so the
        // pay check uses the latest value.
        loadWalletGold();
    }

    /**
     * 优惠券
     */
    private void updateCouponView(boolean bool) {
        // true is passed at startup and for wallet payment, false for every other method.
        if (bool) {
            couponButton.setSelected(true);
            // 优惠券
            if (couponOrder == null || TextUtils.isEmpty(couponOrder.getCouponsId())) {
                // 沒有优惠券
                couponText.setText(R.string.coupon_no_pay);
                couponButton.setSelected(false);
                couponButton.setVisibility(View.GONE);
            } else {
                // 有优惠券
                switch (couponOrder.getPType()) {
                    case 1:// VIP
                        couponText.setText(Html.fromHtml(getResources().getString(R.string.coupon_vip_pay, "" + couponOrder.getPGold())));
                        break;
                    case 2:// 高级账号
                        couponText.setText(Html.fromHtml(getResources().getString(R.string.coupon_gaoji_pay, "" + couponOrder.getPGold())));
                        break;
                    case 3:// 金币
                        couponText.setText(Html.fromHtml(getResources().getString(R.string.coupon_jinbi_pay, "" + couponOrder.getPGold())));
                        break;
                    case 4:// 视频
                        couponText.setText(Html.fromHtml(getResources().getString(R.string.coupon_shipin_pay, "" + couponOrder.getPGold())));
                        break;
                }
                couponButton.setSelected(true);
                // The shown price becomes currency price minus PGold; for example, 10.0 minus 2
                // displays 8.0.
                goodsPriceText.setText("" + (Double.valueOf(goods.getCurrencyPrice()) - couponOrder.getPGold()));
                couponButton.setVisibility(View.VISIBLE);
            }
        } else {
            // 其他支付渠道优惠券不可用
            couponButton.setSelected(false);
            couponButton.setVisibility(View.GONE);
            couponText.setText(R.string.coupon_no_pay);

            // Shows the price without the discount.
            goodsPriceText.setText("" + Double.valueOf(goods.getCurrencyPrice()));
        }
    }


    /**
     * PayPal支付回调
     */
    private void submitPaypalCallback(String payerId) {
        showWaitDialog();
        // The callback URL is the shared base URL plus a fixed path.
        String callbackUrl = Common.GAGAURL_FRIEND_CALLBACKURL + "/payRechargeAdCallbackPayPal";
        BaseApi.getInstance().orderAdvertPaypalCallback(payAction.getGagaOrderId(), payerId, callbackUrl, new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // paySucess runs on failure as well as on success, so the flow finishes either
                // way.
                payAction.paySucess();
                cancelWaitDialog();
            }

            @Override
            public void onSuccess(int errno, String result) {
                payAction.paySucess();
                cancelWaitDialog();

            }
        });
    }
}
