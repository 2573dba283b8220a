/*
 * Shows the checkout screen for one VIP commodity passed in the launching intent: its name, its
 * price rounded to two places, the wallet balance and a set of payment rows. onCreate reads the
 * intent extras and then calls initView. initView builds the views, shows only the payment rows
 * that fit the package name and channel, preselects a default method and creates payAction, which
 * later calls depend on. Tapping a row records the method in payMethod. The pay button runs a few
 * checks and then hands the order to payAction.gotoBuy. Results from the screens opened for
 * payment come back through onActivityResult, which reports success to payAction.paySucess.
 */
package com.dalvotor.gaga.me;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi;
import com.dalvotor.gaga.base.sys.base.MineBaseAct;
import com.dalvotor.gaga.data.model.pojo.CouponOrder;
import com.dalvotor.gaga.data.model.pojo.VIPCommodityInfo;
import com.dalvotor.gaga.mine.pay.vip.VIPPayAction;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.GooglePayUtils;
import com.dalvotor.gaga.base.utils.PayEventHelper;
import com.dalvotor.gaga.base.utils.PaymentprocessHelper;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/mine/VIPPayAvtivity")
public class VIPPayAvtivity extends MineBaseAct implements View.OnClickListener {

    /**
     * onActivityResult dispatches on these codes. A result for REQUEST_CODE_PAYMENT is received
     * but ignored.
     */
    public final static int REQUEST_CODE_PAYMENT = 111;
    public final static int REQUEST_CODE_MAS = 1004;
    public final static int REQUEST_CODE_PAYPALCREDIT = 1005;
    /**
     * Holds the method key passed to PaymentprocessHelper and payAction.gotoBuy.
     * updatePayWayVisibility sets its first value and selectPayWay sets it on each tap. It stays
     * empty when the package name matches neither branch of updatePayWayVisibility.
     */
    private String payMethod = "";
    private ImageView alipayBtn, wechatPayBtn, usdPayBtn, paypalBtn, rechargeCardsBtn;
    private RelativeLayout alipayLayout, usdPayLayout, paypalLayout, rechargeCardsLayout;
    private View wechatPay, googlePayWay, normalPayWay;
    private Button payButton;
    private TextView goodsName, goodsPrice, goodsPriceY, walletUsdText, payChooseTip;
    private VIPCommodityInfo commodity;
    /**
     * Holds the wallet balance as text. It stays "0.00" until loadMyGold writes it, and the pay
     * button parses it to check the balance for "dalvotorPay".
     */
    public String myGold = "0.00";
    private int orderType;
    private int rewardType;
    private String chatGagaId;
    private VIPPayAction payAction;
    private String receiverName;
    private int receiverPcId;
    private AlertDialog dialog;
    private CouponOrder couponOrder;
    private RelativeLayout couponUsdLayout;
    private ImageView couponUsdBtn;
    private TextView couponUsdText;
    private int goodsType;
    private ImageView googlePayBtn;
    public final static int REQUEST_CODE_RECHARGECARDS = 1006;

    /**
     * Static accessor for the balance label. The anonymous callbacks and messageEvent use it to
     * reach the label.
     */
    public static TextView getWalletUsdText(VIPPayAvtivity ctx) {
        return ctx.walletUsdText;
    }

    /**
     * Stores the method key and highlights exactly one indicator. "paypalcredit" clears every
     * indicator. An unknown key changes payMethod but leaves the indicators as they were. These
     * keys must match the strings onClick compares against ("dalvotorPay", "googleplay").
     */
    private void selectPayWay(String payWay) {
        payMethod = payWay;
        switch (payWay) {
            case "dalvotorPay":
                alipayBtn.setSelected(false);
                paypalBtn.setSelected(false);
                wechatPayBtn.setSelected(false);
                googlePayBtn.setSelected(false);
                usdPayBtn.setSelected(true);
                rechargeCardsBtn.setSelected(false);
                break;
            case "googleplay":
                googlePayBtn.setSelected(true);
                alipayBtn.setSelected(false);
                paypalBtn.setSelected(false);
                wechatPayBtn.setSelected(false);
                usdPayBtn.setSelected(false);
                rechargeCardsBtn.setSelected(false);
                break;
            case "alipay":
                googlePayBtn.setSelected(false);
                alipayBtn.setSelected(true);
                paypalBtn.setSelected(false);
                wechatPayBtn.setSelected(false);
                usdPayBtn.setSelected(false);
                rechargeCardsBtn.setSelected(false);
                break;
            case "paypal":
                alipayBtn.setSelected(false);
                paypalBtn.setSelected(true);
                wechatPayBtn.setSelected(false);
                googlePayBtn.setSelected(false);
                usdPayBtn.setSelected(false);
                rechargeCardsBtn.setSelected(false);
                break;
            case "wechatpay":
                alipayBtn.setSelected(false);
                paypalBtn.setSelected(false);
                googlePayBtn.setSelected(false);
                wechatPayBtn.setSelected(true);
                usdPayBtn.setSelected(false);
                rechargeCardsBtn.setSelected(false);
                break;
            case "CardPay":
                alipayBtn.setSelected(false);
                paypalBtn.setSelected(false);
                wechatPayBtn.setSelected(false);
                googlePayBtn.setSelected(false);
                usdPayBtn.setSelected(false);
                rechargeCardsBtn.setSelected(true);
                break;
            case "paypalcredit":
                alipayBtn.setSelected(false);
                paypalBtn.setSelected(false);
                wechatPayBtn.setSelected(false);
                googlePayBtn.setSelected(false);
                usdPayBtn.setSelected(false);
                rechargeCardsBtn.setSelected(false);
                break;
        }
    }

    /**
     * Fetches the balance and writes it to the label. The label shows "0.00" when the "gold" field
     * is empty, when the code is non-zero, or when the request fails. Only the code-0 path updates
     * myGold.
     */
    private void loadMyGold() {
        FinanceApi.getInstance().walletMyGold(new ApiCallback<String>(activity) {

            @Override
            public void onSuccess(int code, String result) throws JSONException {
                if (code == 0) {
                    JSONObject object = new JSONObject(result);
                    myGold = object.getString("gold");
                    if (myGold.isEmpty()) {
                        getWalletUsdText(VIPPayAvtivity.this).setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, "0.00")));
                    } else {
                        getWalletUsdText(VIPPayAvtivity.this).setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, myGold)));
                    }
                } else {
                    getWalletUsdText(VIPPayAvtivity.this).setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, "0.00")));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                getWalletUsdText(VIPPayAvtivity.this).setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, "0.00")));
            }
        });
    }

    /**
     * Switches between the coupon price and the plain price. With a coupon that has an id, the
     * pType picks the label (1 to 4; any other value keeps the old text), and the shown price
     * becomes the discount price minus pGold. Without a usable coupon, the coupon button is
     * deselected and hidden. A price that fails to parse is caught, and the shown price is left as
     * it was.
     */
    private void updateCouponState(boolean isSelected) {
        if (isSelected) {
            couponUsdBtn.setSelected(true);
            if (couponOrder != null && !TextUtils.isEmpty(couponOrder.getCouponsId())) {
                switch (couponOrder.getPType()) {
                    case 1:
                        couponUsdText.setText(Html.fromHtml(getResources().getString(R.string.coupon_vip_pay, "" + couponOrder.getPGold())));
                        break;
                    case 2:
                        couponUsdText.setText(Html.fromHtml(getResources().getString(R.string.coupon_gaoji_pay, "" + couponOrder.getPGold())));
                        break;
                    case 3:
                        couponUsdText.setText(Html.fromHtml(getResources().getString(R.string.coupon_jinbi_pay, "" + couponOrder.getPGold())));
                        break;
                    case 4:
                        couponUsdText.setText(Html.fromHtml(getResources().getString(R.string.coupon_shipin_pay, "" + couponOrder.getPGold())));
                        break;
                }
                try {
                    // The subtraction happens in double before rounding to two places. For
                    // example, "9.99" minus 2.0 gives about 7.99, which setScale rounds to 7.99.
                    BigDecimal b = new BigDecimal((Double.parseDouble(commodity.getDiscountPrice()) - couponOrder.getPGold()));
                    double f = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    goodsPrice.setText(String.valueOf(f));
                    couponUsdBtn.setSelected(true);
                    couponUsdBtn.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                couponUsdText.setText(R.string.coupon_no_pay);
                couponUsdBtn.setSelected(false);
                couponUsdBtn.setVisibility(View.GONE);
            }
        } else {
            couponUsdBtn.setSelected(false);
            if (couponOrder != null && !TextUtils.isEmpty(couponOrder.getCouponsId())) {
                // When a coupon exists but is not used, the no-coupon text gets the extra tip
                // appended.
                couponUsdText.setText(getResources().getString(R.string.coupon_no_pay) + getResources().getString(R.string.coupon_no_pay_tip));
            } else {
                couponUsdText.setText(R.string.coupon_no_pay);
            }
            couponUsdBtn.setVisibility(View.GONE);
            //原价购买
            try {
                BigDecimal b = new BigDecimal(commodity.getDiscountPrice());
                double f = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                goodsPrice.setText(String.valueOf(f));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The wallet and recharge-card rows are always hidden here. For "com.dalvotor.gagahi", the
     * Google channel shows Google Play with "googleplay" preselected, and any other channel shows
     * PayPal with a tip. "com.dalvotor.gaga" shows Alipay and WeChat with "alipay" preselected.
     * The indicator is set directly instead of through selectPayWay, so payMethod must be kept
     * matching it by hand.
     */
    private void updatePayWayVisibility() {
        rechargeCardsLayout.setVisibility(View.GONE);
        usdPayLayout.setVisibility(View.GONE);
        normalPayWay.setVisibility(View.VISIBLE);
        if ("com.dalvotor.gagahi".equals(getPackageName())) {
            if (GooglePayUtils.INSTANCE.isGoogleChannel()) {
                googlePayWay.setVisibility(View.VISIBLE);
                alipayLayout.setVisibility(View.GONE);
                wechatPay.setVisibility(View.GONE);
                googlePayBtn.setSelected(true);
                payMethod = "googleplay";
            } else {
                paypalLayout.setVisibility(View.VISIBLE);
                alipayLayout.setVisibility(View.GONE);
                wechatPay.setVisibility(View.GONE);
                googlePayWay.setVisibility(View.GONE);  //hidden google
                paypalBtn.setSelected(true);
                payMethod = "paypal";
                payChooseTip.setText("(" + getResources().getString(R.string.reminder) + getResources().getString(R.string.paypal_pay_tips) + ")");
            }
        } else if ("com.dalvotor.gaga".equals(getPackageName())) {
            alipayLayout.setVisibility(View.VISIBLE);
            wechatPay.setVisibility(View.VISIBLE);
            paypalLayout.setVisibility(View.GONE);
            googlePayWay.setVisibility(View.GONE);
            alipayBtn.setSelected(true);
            payMethod = "alipay";
        }
    }

    @Override
    public void initView() {
        // commodity must be non-null here, because the name and price are read from it. onCreate
        // must therefore fill the extras before calling this.
        initTitle(getResources().getString(R.string.pay));
        googlePayWay = findViewById(R.id.ll_googlePayWay);
        googlePayBtn = findViewById(R.id.iv_googlePay_btn);
        googlePayWay.setOnClickListener(this);
        normalPayWay = findViewById(R.id.ll_normalPayWay);
        usdPayLayout = findViewById(R.id.translation_pay_usd);
        usdPayLayout.setOnClickListener(this);
        payChooseTip = findViewById(R.id.tv_pay_choose_tip);
        usdPayBtn = findViewById(R.id.translation_pay_usd_btn);
        walletUsdText = findViewById(R.id.tv_wallet_usd_available);
        rechargeCardsLayout = findViewById(R.id.translation_pay_Rechargecards);
        rechargeCardsBtn = findViewById(R.id.translation_pay_Rechargecards_btn);

        alipayLayout = findViewById(R.id.translation_pay_alipay);
        alipayLayout.setOnClickListener(this);
        alipayBtn = findViewById(R.id.translation_pay_alipay_btn);
        paypalLayout = findViewById(R.id.translation_pay_paypal);
        paypalLayout.setOnClickListener(this);
        paypalBtn = findViewById(R.id.translation_pay_paypal_btn);

        wechatPayBtn = findViewById(R.id.pay_wechat_btn);
        wechatPay = findViewById(R.id.pay_wechat);

        payButton = findViewById(R.id.btn_translate_pay);
        wechatPay.setOnClickListener(this);

        payButton.setOnClickListener(this);
        goodsName = (TextView) findViewById(R.id.tv_goods_name);
        goodsName.setText(commodity.getGoodsName());
        goodsPrice = (TextView) findViewById(R.id.tv_goods_price);
        goodsPriceY = (TextView) findViewById(R.id.tv_goods_price_y);
        // String.valueOf on the rounded double drops trailing zeros. A discount price of "12.50"
        // shows as "$12.5" and "12.5". A price that fails to parse leaves both fields empty.
        try {
            BigDecimal b = new BigDecimal(commodity.getDiscountPrice());
            double f = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            goodsPriceY.setText("$" + f);
            goodsPrice.setText(String.valueOf(f));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The iv_cancel click dismisses this dialog.
        dialog = new AlertDialog.Builder(this).create();
        dialog.setCanceledOnTouchOutside(true);
        couponUsdLayout = (RelativeLayout) findViewById(R.id.translation_coupon_usd);
        couponUsdBtn = (ImageView) findViewById(R.id.translation_coupon_usd_btn);
        couponUsdText = (TextView) findViewById(R.id.tv_translation_coupon_usd);
        // Visibility runs before payAction is built, so payMethod already holds its default by the
        // time of any click. payAction is created last, using the values read from the intent.
        updatePayWayVisibility();
        payAction = new VIPPayAction(this, goodsType, commodity, orderType, receiverName);
    }

    @Override
    public void messageEvent(EventBean eventBean) {
        super.messageEvent(eventBean);
        // The event's object, read as a string, replaces the shown balance. A null or empty object
        // is ignored. This path does not update myGold.
        if (EventBean.UPDATE_GOLD_COUNT.equals(eventBean.getEvent())) {
            if (eventBean.getObject() != null && !TextUtils.isEmpty(eventBean.getObject().toString())) {
                getWalletUsdText(this).setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, eventBean.getObject().toString())));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PAYMENT) {
            // no action for this request code
        } else if (requestCode == REQUEST_CODE_MAS) {
            if (resultCode == Activity.RESULT_OK) {
                payAction.paySucess("", "");
            }
        } else if (requestCode == REQUEST_CODE_PAYPALCREDIT) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // A missing "payResult" extra counts as false. On success, the tracking event
                    // is posted with the price and month before paySucess is called with the
                    // PayPal record label.
                    Boolean paymentStatus = data.getBooleanExtra("payResult", false);
                    if (paymentStatus) {
                        PayEventHelper.INSTANCE.doPostBuyVipAppsFlyer(getResources().getString(R.string.paypalPaymentMethod),
                                commodity.getDiscountPrice(), "", commodity.getMonth(), DataCollectorUtils.getTime());
                        payAction.paySucess(getString(R.string.record_way_paypal), "");
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_RECHARGECARDS) {
            if (resultCode == Activity.RESULT_OK) {
                payAction.paySucess("", "");
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onClick(View view) {
        // Each row tap only changes the selection. Nothing is charged until btn_translate_pay is
        // pressed.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.translation_pay_usd:
                selectPayWay("dalvotorPay");
                break;
            case R.id.translation_pay_Rechargecards:
                selectPayWay("CardPay");
                break;
            case R.id.rl_translation_pay_paypalcredit:
                selectPayWay("paypalcredit");
                break;
            case R.id.translation_pay_alipay:
                selectPayWay("alipay");
                break;
            case R.id.ll_googlePayWay:
                selectPayWay("googleplay");
                break;
            case R.id.translation_pay_paypal:
                selectPayWay("paypal");
                break;
            case R.id.pay_wechat:
                selectPayWay("wechatpay");
                break;
            case R.id.btn_translate_pay:
                // The Play services check applies only to the "com.dalvotor.gagahi" package in the
                // Google channel. When services are missing, a toast is shown and the method
                // returns before the click is recorded.
                if ("com.dalvotor.gagahi".equals(getPackageName())) {
                    //google channel need to check if the phone has google service
                    if (GooglePayUtils.INSTANCE.isGoogleChannel()) {
                        boolean hasGoogleService = GooglePayUtils.INSTANCE.onCheckGooglePlayServices(this);
                        if (!hasGoogleService) {
                            CustomToast.showMessage(getString(R.string.no_install_google_service));
                            return;
                        }
                    }
                }
                // The click is recorded before the balance check, so a tap that ends in the
                // recharge dialog is still counted.
                PaymentprocessHelper.INSTANCE.toClickPay(payMethod, DataCollectorUtils.getTime(), getBaseContext());
                if (payMethod.equals("dalvotorPay")) {
                    // When the coupon button is selected, pGold is taken off the price first. For
                    // example, a price of 10.0 with a 3.0 coupon and a myGold of "5.00" gives 7.0
                    // > 5.0, so the recharge dialog opens and the purchase stops.
                    double goodsPrice = couponUsdBtn.isSelected() ? Double.valueOf(commodity.getDiscountPrice()) - couponOrder.getPGold() : Double.valueOf(commodity.getDiscountPrice());
                    if (usdPayBtn.isSelected() & goodsPrice > Double.parseDouble(myGold)) {
                        showRechargeDailog();
                        return;
                    }
                }
                if (commodity != null) {
                    // A Google Play purchase never passes a coupon. Every other method passes the
                    // coupon only when the coupon button is selected.
                    if ("googleplay".equals(payMethod)) {
                        payAction.gotoBuy(payMethod, chatGagaId, rewardType, null, receiverPcId);
                    } else {
                        payAction.gotoBuy(payMethod, chatGagaId, rewardType, couponUsdBtn.isSelected() ? couponOrder : null, receiverPcId);
                    }
                }
                break;
            case R.id.iv_cancel:
                dialog.dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_pay_new);
        // Missing extras fall back to these values: type 0, rewardType 1, receiverpcId -1 and
        // goods_type 3. receiverName stays null when its extra is absent.
        commodity = (VIPCommodityInfo) getIntent().getSerializableExtra("goods");
        couponOrder = (CouponOrder) getIntent().getSerializableExtra("couponOrder");
        orderType = getIntent().getIntExtra("type", 0);
        rewardType = getIntent().getIntExtra("rewardType", 1);
        chatGagaId = getIntent().getStringExtra("chatGagaid");
        receiverPcId = getIntent().getIntExtra("receiverpcId", -1);
        if (getIntent().hasExtra("receiverName")) {
            receiverName = getIntent().getStringExtra("receiverName");
        }
        goodsType = getIntent().getIntExtra("goods_type", 3);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // payAction is created in initView during onCreate, so it already exists when onResume
        // runs.
        payAction.onResume();
    }
}
