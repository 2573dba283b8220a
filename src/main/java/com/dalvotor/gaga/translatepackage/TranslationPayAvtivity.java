/*
 * Lets the user pay for a translation package passed in through the Intent, choosing one payment
 * method and optionally applying a coupon. onCreate reads the extras and builds the Google Pay
 * controller, then initView binds the views, shows the goods name and price and picks which
 * payment rows appear for the running package name. Row clicks go through selectPayWay, which
 * stores the chosen key in payWay and marks one button as selected. The pay button sends payWay,
 * the goods and the coupon (only when its button is selected) to PayAction. A PayPal Credit result
 * that comes back through onActivityResult is reported as a successful payment.
 */
package com.dalvotor.gaga.translatepackage;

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
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.base.MineBaseAct;
import com.dalvotor.gaga.base.sys.pojo.CouponOrder;
import com.dalvotor.gaga.base.sys.pojo.GoodsTranslation;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.GooglePayUtils;
import com.dalvotor.gaga.base.utils.PayEventHelper;
import com.dalvotor.gaga.base.utils.PaymentprocessHelper;
import com.dalvotor.gaga.paycontroller.GooglePayController;
import com.dalvotor.gaga.translatepackage.action.PayAction;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付购买界面
 */
public class TranslationPayAvtivity extends MineBaseAct implements View.OnClickListener {

    /**
     * Request code for payment results; onActivityResult takes no action for it.
     */
    public static final int REQUEST_CODE_PAYMENT = 111;
    /**
     * Request code whose result, if it carries a true "payResult" extra, is reported as a
     * successful PayPal payment.
     */
    public static final int REQUEST_CODE_PAYPALCREDIT = 1005;
    /**
     * Wallet balance as text, written by loadWalletGold and parsed with Double.parseDouble when
     * the pay button is pressed, so it must stay numeric.
     */
    private String walletGold = "0.00";
    private GoodsTranslation goods;
    private int type;
    private int rewardType;     //设置奖励的类型
    private String chatGagaId;  //聊天页面为聊天对象gagaId，
    /**
     * Read from the Intent and may be null; the pay click reads getPGold() from it whenever the
     * coupon button is selected.
     */
    private CouponOrder couponOrder;  //包含是否有优惠券和优惠券相关信息的对象
    private RelativeLayout usdLayout, couponUsdLayout;
    private ImageView dalvotorPayButton;
    private ImageView couponUsdButton;
    private ImageView wechatButton;
    private TextView walletUsdAvailableText, couponUsdText;
    private ImageView googlePayButton;
    private ImageView unusedIconView;
    private RelativeLayout alipayLayout, paypalLayout;
    private ImageView alipayButton, paypalButton;
    private TextView goodsNameText, payChooseTip;
    private TextView goodsPriceText;
    private TextView goodsPriceYText;
    /**
     * Read from the Intent with a default of 10 when the extra is absent.
     */
    private int goodsType;               //购买的支付包类型
    private Button payButton;
    /**
     * Key of the chosen payment method; starts as "alipay" and updatePayWayVisibility replaces it
     * for the known package names.
     */
    private String payWay = "alipay";
    private View googlePayWay;
    private View wechatPayLayout;
    private String receiverName;          //支付包接受人
    private GooglePayController payController;
    /**
     * Read from the Intent with a default of -1 and passed unchanged to gotoBuy.
     */
    private int pcId;
    private PayAction payAction;


    @Override
    public void initView() {
        // Drops the last character of the pay_money_info string before showing it.
        TextView textView = (TextView) findViewById(R.id.translate_pay_money_info);
        String info_str = getString(R.string.pay_money_info);
        info_str = info_str.substring(0, info_str.length() - 1);
        textView.setText(info_str);

        String payTitle = getResources().getString(R.string.pay);
        initTitle(payTitle);  //标题设置我支付

        googlePayWay = findViewById(R.id.ll_googlePayWay);
        googlePayButton = (ImageView) findViewById(R.id.iv_googlePay_btn);
        googlePayWay.setOnClickListener(this);

        usdLayout = (RelativeLayout) findViewById(R.id.translation_pay_usd);
        usdLayout.setOnClickListener(this);
        dalvotorPayButton = (ImageView) findViewById(R.id.translation_pay_usd_btn);
        walletUsdAvailableText = (TextView) findViewById(R.id.tv_wallet_usd_available);
        alipayLayout = (RelativeLayout) findViewById(R.id.translation_pay_alipay);
        alipayLayout.setOnClickListener(this);
        alipayButton = (ImageView) findViewById(R.id.translation_pay_alipay_btn);
        paypalLayout = (RelativeLayout) findViewById(R.id.translation_pay_paypal);
        paypalLayout.setOnClickListener(this);
        paypalButton = (ImageView) findViewById(R.id.translation_pay_paypal_btn);
        wechatButton = (ImageView) findViewById(R.id.pay_wechat_btn);
        wechatPayLayout = findViewById(R.id.pay_wechat);
        payButton = (Button) findViewById(R.id.btn_translate_pay);
        payButton.setOnClickListener(this);
        wechatPayLayout.setOnClickListener(this);

        payChooseTip = (TextView) findViewById(R.id.tv_pay_choose_tip);

        // The views above are already bound, but with no goods or no goods name the screen closes
        // before PayAction is created.
        if (goods == null) {
            finish();
            return;
        }

        if (goods.getGoodsName() == null) {
            finish();
            return;
        }
        goodsNameText = (TextView) findViewById(R.id.tv_goods_name);
        if (goods.getGoodsName() != null) {
            goodsNameText.setText(goods.getGoodsName());
        }
        goodsPriceText = (TextView) findViewById(R.id.tv_goods_price);
        if (goods.getCurrencyPrice() != null) {
            // Adding an empty string turns the price into text.
            goodsPriceText.setText(goods.getCurrencyPrice() + "");
        }
        goodsPriceYText = (TextView) findViewById(R.id.tv_goods_price_y);
        if (goods.getCurrencyPrice() != null) {
            goodsPriceYText.setText("$" + goods.getCurrencyPrice());
        }
        couponUsdLayout = (RelativeLayout) findViewById(R.id.translation_coupon_usd);
        couponUsdButton = (ImageView) findViewById(R.id.translation_coupon_usd_btn);
        couponUsdText = (TextView) findViewById(R.id.tv_translation_coupon_usd);

        // Must run after every payment row and payChooseTip are bound, because it sets their
        // visibility and text.
        updatePayWayVisibility();
        // PayAction needs the controller that onCreate builds before it calls initView.
        if (payAction == null) {
            payAction = new PayAction(this, payController);
        }

    }

    /**
     * Static accessors that take the activity as an argument; the wallet callback uses them to
     * read and write the balance field and its label.
     */
    public static TextView getWalletUsdText(TranslationPayAvtivity testActivity) {
        return testActivity.walletUsdAvailableText;
    }

    public static String getWalletGold(TranslationPayAvtivity testActivity) {
        return testActivity.walletGold;
    }

    /**
     * Stores the value and returns that same value.
     */
    public static String setWalletGold(TranslationPayAvtivity testActivity, String value) {
        testActivity.walletGold = value;
        return value;
    }

    /**
     * Sets payWay to any string passed in. Each known key selects only its own button;
     * "paypalcredit" deselects all of them, and an unknown key leaves the buttons as they were.
     */
    private void selectPayWay(String way) {
        payWay = way;
        switch (way) {
            case "dalvotorPay":
                dalvotorPayButton.setSelected(true);
                alipayButton.setSelected(false);
                paypalButton.setSelected(false);
                wechatButton.setSelected(false);
                googlePayButton.setSelected(false);
                break;
            case "alipay":
                alipayButton.setSelected(true);
                dalvotorPayButton.setSelected(false);
                paypalButton.setSelected(false);
                wechatButton.setSelected(false);
                googlePayButton.setSelected(false);
                break;
            case "paypal":
                paypalButton.setSelected(true);
                alipayButton.setSelected(false);
                dalvotorPayButton.setSelected(false);
                wechatButton.setSelected(false);
                googlePayButton.setSelected(false);
                break;
            case "paypalcredit":
                alipayButton.setSelected(false);
                paypalButton.setSelected(false);
                dalvotorPayButton.setSelected(false);
                wechatButton.setSelected(false);
                googlePayButton.setSelected(false);
                break;
            case "googleplay":
                googlePayButton.setSelected(true);
                alipayButton.setSelected(false);
                paypalButton.setSelected(false);
                wechatButton.setSelected(false);
                dalvotorPayButton.setSelected(false);
                break;
            case "wechatpay":
                wechatButton.setSelected(true);
                alipayButton.setSelected(false);
                paypalButton.setSelected(false);
                dalvotorPayButton.setSelected(false);
                googlePayButton.setSelected(false);
                break;
            default:
                break;
        }
    }


    /**
     * 获取了账户余额
     */
    private void loadWalletGold() {
        // The wait dialog is closed in both callbacks, so it cannot stay open after either result.
        showWaitDialog();
        BaseApi.getInstance().walletMyGold(new ApiCallback<String>(this.activity) {

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                cancelWaitDialog();
                // On failure the label shows "0.00", but walletGold keeps its earlier value.
                getWalletUsdText(TranslationPayAvtivity.this).setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, "0.00")));
            }

            @Override
            public void onSuccess(int statusCode, String msg) throws JSONException {
                cancelWaitDialog();
                // A nonzero status is treated like a failure and shows "0.00" in the label.
                if (statusCode == 0) {
                    JSONObject json = new JSONObject(msg);
                    setWalletGold(TranslationPayAvtivity.this, json.getString("gold"));
                    // An empty "gold" is shown as "0.00", but the empty string stays in
                    // walletGold.
                    if ("".equals(getWalletGold(TranslationPayAvtivity.this))) {
                        getWalletUsdText(TranslationPayAvtivity.this).setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, "0.00")));
                    } else
                        getWalletUsdText(TranslationPayAvtivity.this).setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, getWalletGold(TranslationPayAvtivity.this))));
                } else {
                    getWalletUsdText(TranslationPayAvtivity.this).setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, "0.00")));
                }
            }
        });
    }

    /**
     * Switching the coupon on with a coupon that has an id shows a text chosen by getPType() and
     * lowers the shown price by getPGold(). Switching it off, or having no coupon, hides the
     * button and restores the full price.
     */
    private void updateCouponView(boolean couponOpen) {
        if (couponOpen) {
            couponUsdButton.setSelected(true);
            if (couponOrder != null && !TextUtils.isEmpty(couponOrder.getCouponsId())) {   //有优惠券

                // Only types 1, 2, 3, 4 and 7 set a text; any other type keeps the previous text
                // but still lowers the price.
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
                    case 7:
                        couponUsdText.setText(Html.fromHtml(getResources().getString(R.string.coupon_trans_package_pay, "" + couponOrder.getPGold())));
                        break;
                    default:
                        break;
                }
                couponUsdButton.setSelected(true);
                // The price is parsed as a double, so a price of "10" with a PGold of 3 shows
                // "7.0".
                goodsPriceText.setText((Double.valueOf(goods.getCurrencyPrice()) - couponOrder.getPGold()) + "");
                couponUsdButton.setVisibility(View.VISIBLE);
            } else {
                couponUsdText.setText(R.string.coupon_no_pay);
                couponUsdButton.setSelected(false);
                couponUsdButton.setVisibility(View.GONE);
            }
        } else {
            couponUsdButton.setSelected(false);
            couponUsdButton.setVisibility(View.GONE);
            couponUsdText.setText(R.string.coupon_no_pay);
            // Shows the parsed full price, so "10" becomes "10.0".
            goodsPriceText.setText(Double.valueOf(goods.getCurrencyPrice()) + "");
        }
    }


    private void updatePayWayVisibility() {
        // The wallet row is hidden for every package, so "dalvotorPay" cannot be picked through it.
        usdLayout.setVisibility(View.GONE);
        // Package "com.dalvotor.gagahi" offers only Google Play on the Google channel and only
        // PayPal otherwise. "com.dalvotor.gaga" offers Alipay and WeChat. Any other package keeps
        // the layout's row visibility, and payWay stays "alipay".
        if ("com.dalvotor.gagahi".equals(getPackageName())) {
            if (GooglePayUtils.INSTANCE.isGoogleChannel()) {
                googlePayWay.setVisibility(View.VISIBLE);
                alipayLayout.setVisibility(View.GONE);
                wechatPayLayout.setVisibility(View.GONE);
                paypalLayout.setVisibility(View.GONE);
                googlePayButton.setSelected(true);
                payWay = "googleplay";
            } else {
                alipayLayout.setVisibility(View.GONE);
                wechatPayLayout.setVisibility(View.GONE);
                googlePayWay.setVisibility(View.GONE);
                paypalLayout.setVisibility(View.VISIBLE);
                paypalButton.setSelected(true);
                payWay = "paypal";
                // With PayPal as the only method, a reminder tip is added in brackets.
                payChooseTip.setText("(" + getResources().getString(R.string.reminder) + getResources().getString(R.string.paypal_pay_tips) + ")");
            }

        } else if ("com.dalvotor.gaga".equals(getPackageName())) {
            alipayLayout.setVisibility(View.VISIBLE);
            wechatPayLayout.setVisibility(View.VISIBLE);
            paypalLayout.setVisibility(View.GONE);
            googlePayWay.setVisibility(View.GONE);
            alipayButton.setSelected(true);
            payWay = "alipay";
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        BaseManager.isLogined();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: {
                finish();
                break;
            }
            case R.id.translation_pay_alipay: {
                selectPayWay("alipay");
                break;
            }
            case R.id.translation_pay_paypal: {
                selectPayWay("paypal");
                break;
            }
            case R.id.rl_translation_pay_paypalcredit: {
                selectPayWay("paypalcredit");
                break;
            }
            case R.id.translation_pay_usd: {
                selectPayWay("dalvotorPay");
                break;
            }
            case R.id.ll_googlePayWay: {
                selectPayWay("googleplay");
                break;
            }
            case R.id.pay_wechat: {
                selectPayWay("wechatpay");
                break;
            }
            case R.id.btn_translate_pay: {
                // The Google Play services check runs only in the build where Google Play is the
                // payment method offered.
                if ("com.dalvotor.gagahi".equals(getPackageName()) && GooglePayUtils.INSTANCE.isGoogleChannel()) {
                    if (!GooglePayUtils.INSTANCE.onCheckGooglePlayServices(TranslationPayAvtivity.this)) {
                        CustomToast.showMessage(getString(R.string.no_install_google_service));
                        return;
                    }
                }

                // The pay click is recorded for the chosen method before any balance check or
                // purchase.
                PaymentprocessHelper.INSTANCE.toClickPay(payWay, DataCollectorUtils.getTime(), getBaseContext());
                if (payWay.equals("dalvotorPay")) {
                    // Worked case: price "5", coupon selected with PGold 2, gives 3.0. With
                    // walletGold "2.50" and the wallet button selected, 3.0 > 2.5, so the recharge
                    // dialog opens and nothing is bought.
                    double goodsD = couponUsdButton.isSelected() ? Double.valueOf(goods.getCurrencyPrice()) - couponOrder.getPGold() : Double.valueOf(goods.getCurrencyPrice());
                    // The single "&" evaluates both operands, so walletGold is parsed even when
                    // the wallet button is not selected.
                    if (goodsD > Double.parseDouble(walletGold) & dalvotorPayButton.isSelected()) {
                        showRechargeDailog();
                        return;
                    }
                }

                if (goods != null) {
                    // The coupon is passed only while its button is selected; otherwise null is
                    // sent.
                    payAction.gotoBuy(goods, receiverName, goodsType, payWay, type, chatGagaId, rewardType, couponUsdButton.isSelected() ? couponOrder : null,pcId);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PAYMENT: {
            }
            break;
            case REQUEST_CODE_PAYPALCREDIT://paypalcredit
                // A missing Intent or a missing or false "payResult" extra is ignored without any
                // message.
                if (data != null && data.getBooleanExtra("payResult", false)) {
                    String paypalString = getResources().getString(R.string.paypalPaymentMethod);
                    // The analytics event is posted before PayAction handles the success.
                    PayEventHelper.INSTANCE.doPostTranslationAppsFlyer(paypalString, goods.getCurrencyPrice(), "", goods.getMinute(), goods.getMaxAmount(), DataCollectorUtils.getTime());
                    payAction.paySucess(getString(R.string.record_way_paypal), "");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translation_pay_new);
        // The controller must exist and be initialized before initView, which gives it to
        // PayAction.
        payController = new GooglePayController(this);
        payController.init(getApplication());
        // Each extra falls back to a default when it is absent: null for goods and couponOrder, 0
        // for type, 1 for rewardType, 10 for goodsType and -1 for pcId.
        goods = (GoodsTranslation) getIntent().getSerializableExtra("goods");
        couponOrder = (CouponOrder) getIntent().getSerializableExtra("couponOrder");
        type = getIntent().getIntExtra("type", 0);
        rewardType = getIntent().getIntExtra("rewardType", 1);
        goodsType = getIntent().getIntExtra("goodsType", 10);
        // The key is "chatGagaid", with a lowercase "id", and must match the key used by the
        // caller.
        chatGagaId = getIntent().getStringExtra("chatGagaid");
        receiverName = getIntent().getStringExtra("receiverName");
        pcId = getIntent().getIntExtra("pcId", -1);
        initView();
    }


}
