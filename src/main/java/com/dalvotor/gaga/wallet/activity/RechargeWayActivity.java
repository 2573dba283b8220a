/*
 * Lets the user pick a payment method for a gold recharge and carries the chosen payment through
 * to a result screen. onCreate reads the price, gold count, product id and source type from the
 * launching intent, wires the method rows, and updatePayMethodVisibility shows and preselects the
 * methods allowed for the running application id. The confirm button turns the selected row into a
 * pay string and calls createRechargeOrder. That method either opens a web view for PayPal or asks
 * the server for an order and hands it to the Alipay, WeChat or Google Play flow. Each flow that
 * completes starts RechargeResultActivity under RECHARGEWAYREQUEST, and onActivityResult closes
 * this screen with RESULT_OK when that result screen returns RESULT_OK.
 */
package com.dalvotor.gaga.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils;
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyerUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.base.MineBaseAct;
import com.dalvotor.gaga.base.sys.callback.AliPayControllerCallback;
import com.dalvotor.gaga.base.sys.pojo.Order;
import com.dalvotor.gaga.base.sys.util.H5PaypalCreatOrderRequestBody;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.GooglePayUtils;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.gaga.base.utils.PayEventHelper;
import com.dalvotor.gaga.base.utils.PaymentprocessHelper;
import com.dalvotor.gaga.paycontroller.GooglePayController;
import com.dalvotor.gaga.paycontroller.WechatPayController;
import com.dalvotor.lib.base.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值支付方式
 */

public class RechargeWayActivity extends MineBaseAct implements View.OnClickListener {
    /**
     * Request code that onActivityResult accepts without doing anything.
     */
    private static final int REQUEST_CODE_OTHER = 10001;
    /**
     * Request code for every launch of RechargeResultActivity; a RESULT_OK coming back under it
     * makes this activity finish with RESULT_OK too.
     */
    public final int RECHARGEWAYREQUEST = 102;
    /**
     * Set from the "orderId" field of a successful create-order response before the Alipay, WeChat
     * or Google Play flow starts, so it always holds the most recent server order.
     */
    public String goodorderId;
    /**
     * Request code for the PayPal web view; onActivityResult reads the "payResult" extra it
     * returns.
     */
    public static final int REQUEST_CODE_PAYPALCREDIT = 1005;
    private ImageView alipayButton;
    private TextView tipText;
    private ImageView wechatButton;
    private ImageView paypalButton;
    private ImageView paypalCreditButton;
    private ImageView googlePayButton;
    private Button confirmButton;
    private RelativeLayout alipayLayout;
    private RelativeLayout wechatLayout;
    private RelativeLayout paypalLayout;
    private RelativeLayout paypalCreditLayout;
    private TextView priceText;
    private TextView originalPriceText;
    private TextView goodsNameText;

    /**
     * Price string from the "price" extra; it is both the amount sent to createRechargeOrder and
     * the displayed price.
     */
    private String price;
    private String goldNumber;

    /**
     * From the "fromType" extra, default 0; the value 4 adds an extra analytics event for PayPal
     * and Google Play submissions.
     */
    private int fromType;

    public String paypalorderId;
    /**
     * Amount stored when the PayPal web flow starts, so onActivityResult can pass it to the result
     * screen once the web view returns.
     */
    public String paypalmoney;

    @Override
    public void initData() {
        priceText.setText(String.valueOf(price));
        originalPriceText.setText("$" + price);
        goodsNameText.setText(goldNumber + getString(R.string.Gold));
    }

    /**
     * Passes the order info string to the main service's Alipay entry and keeps the wait dialog up
     * until a callback arrives. Success records the purchase and opens the result screen with
     * status true and the price; failure opens it with status false and no price. money is only
     * forwarded to the result screen.
     */
    private void startAlipay(String money, String alipayInfo) {
        showWaitDialog();
        ServiceManagerKt.mainService().gotoAlipay(RechargeWayActivity.this, alipayInfo, new AliPayControllerCallback(){
            @Override
            public void sucess() {
                // Uses the goodorderId stored by createRechargeOrder just before this flow
                // started.
                PayEventHelper.INSTANCE.doPostBuyGoldsAppsFlyer(getString(R.string.alipayPaymentMethod), price, goodorderId,
                        DataCollectorUtils.getTime());
                cancelWaitDialog();
                startActivityForResult(new Intent(RechargeWayActivity.this, RechargeResultActivity.class)
                        .putExtra("status", true).putExtra("money", money).putExtra("price", price).putExtra("way", getString(R.string.record_way_alipay))
                        .putExtra("goodorderId", goodorderId), RECHARGEWAYREQUEST);
            }

            @Override
            public void fail() {
                cancelWaitDialog();
                startActivityForResult(new Intent(RechargeWayActivity.this, RechargeResultActivity.class)
                        .putExtra("status", false).putExtra("money", money).putExtra("way", getString(R.string.record_way_alipay))
                        .putExtra("goodorderId", goodorderId), RECHARGEWAYREQUEST);
            }
        });
    }

    /**
     * Builds a new WechatPayController on every call and gives it the whole parsed Order. Unlike
     * the Alipay path, the success intent takes money and the order id from the Order itself
     * (getGoodsId), while the failure intent carries only status false.
     */
    private void startWechatPay(Order order) {
        showWaitDialog();
        WechatPayController wechatPayController = new WechatPayController(this);
        wechatPayController.gotoWeChatPay(order, new WechatPayController.WechatPayControllerCallback() {
            @Override
            public void sucess() {
                PayEventHelper.INSTANCE.doPostBuyGoldsAppsFlyer(getString(R.string.wxPaymentMethod), price,
                        goodorderId, DataCollectorUtils.getTime());
                cancelWaitDialog();
                Intent intent = new Intent(RechargeWayActivity.this, RechargeResultActivity.class);
                intent.putExtra("status", true)
                        .putExtra("money", order.getMoney())
                        .putExtra("price", price)
                        .putExtra("way", getString(R.string.record_way_wechatpay))
                        .putExtra("goodorderId", order.getGoodsId());
                startActivityForResult(intent, RECHARGEWAYREQUEST);
            }

            @Override
            public void fail() {
                cancelWaitDialog();
                startActivityForResult(new Intent(RechargeWayActivity.this, RechargeResultActivity.class)
                        .putExtra("status", false), RECHARGEWAYREQUEST);
            }
        });
    }

    /**
     * Created and initialised with the Application in onCreate, before any click can reach
     * startGooglePay, which needs it to be non-null.
     */
    public GooglePayController googlePayController;
    private View googlePayLayout;
    /**
     * Store product id from the "iosId" extra; passed to gotoGooglePay and to the startPaying
     * analytics step.
     */
    private String productId;
    /**
     * Sends the fixed value 1, productId, the server order id and money to the controller;
     * goodsDesc only reaches the log line. Unlike the other flows it does not open the wait dialog
     * itself: the controller drives it through showLoadingDialog and dismissLoadingDialog.
     */
    private void startGooglePay(String money, String googlegoodId, String goodsDesc) {
        LogUtils.d("GooglePay==> payOrderRecharge gotoGooglePay  money:" + money + ", orderId:" + googlegoodId + ", desc:" + goodsDesc);
        googlePayController.gotoGooglePay(1, productId, googlegoodId
                , money
                , new GooglePayController.PayCallback() {


            @Override
            public void onError(int code, String msg) {
                // The error code and message are added as extras so the result screen receives
                // them along with status false.
                startActivityForResult(new Intent(RechargeWayActivity.this, RechargeResultActivity.class)
                        .putExtra("status", false).putExtra("money", money).putExtra("way", getString(R.string.googlepayPaymentMethon))
                        .putExtra("goodorderId", goodorderId).putExtra("code", code).putExtra("message", msg), RECHARGEWAYREQUEST);
                LogUtils.d("GooglePay==> startGooglePay onError  GooglePay: code:" + code + ", msg: " + msg);
            }

            @Override
            public void onSuccess(String orderId) {
                // The event and the result intent use the orderId given by the controller, not
                // goodorderId.
                PayEventHelper.INSTANCE.doPostBuyGoldsAppsFlyer(getString(R.string.googlepayPaymentMethon), price,
                        orderId, DataCollectorUtils.getTime());
                startActivityForResult(new Intent(RechargeWayActivity.this, RechargeResultActivity.class)
                        .putExtra("status", true).putExtra("money", money).putExtra("price", price)
                        .putExtra("way", getString(R.string.googlepayPaymentMethon))
                        .putExtra("goodorderId", orderId), RECHARGEWAYREQUEST);
                LogUtils.d("GooglePay==> startGooglePay onConsume  GooglePay: orderId:" + orderId);
            }

            @Override
            public void onNoClient() {
                // runOnUiThread posts the toast to the main thread, so it works whichever thread
                // the controller calls back on.
                runOnUiThread(() -> CustomToast.showMessage(R.string.googlepay_no_client));
            }

            @Override
            public void showLoadingDialog() {
                runOnUiThread(() -> showWaitLoading());
            }

            @Override
            public void dismissLoadingDialog() {
                runOnUiThread(() -> dismissWaitLoading());
            }

            // onDelete and onPending do nothing, so in these cases no result screen opens and this
            // screen stays as it is.
            @Override
            public void onDelete(String orderId) {
            }

            @Override
            public void onPending(String orderId) {
            }

            // Both helpers log, then toggle the activity's wait dialog; they are reached only
            // through the runOnUiThread calls above.
            private void dismissWaitLoading() {
                LogUtils.d("GooglePay==> dismissLoadingDialog");
                cancelWaitDialog();
            }

            private void showWaitLoading() {
                LogUtils.d("GooglePay==> showLoadingDialog");
                showWaitDialog();
            }
        });
    }

    /**
     * 创建充值订单
     *
     * @param money 钱数
     * @param pay   支付类型
     */
    private void createRechargeOrder(final String money, final String pay) {
        // PayPal makes no server call here. The title is money followed by the Gold string, the
        // request body holds the amount parsed as a double twice and once as text, the current
        // user's token and two server paths, and ARouter opens the web view for
        // REQUEST_CODE_PAYPALCREDIT. A non-numeric money makes Double.valueOf throw
        // NumberFormatException.
        if ("paypal".equals(pay)) {
            StringBuilder title = new StringBuilder(money);
            paypalmoney = money;
            title.append(getResources().getString(R.string.Gold));
            if (fromType == 4) {
                AppsFlyerUtils.event("赠送礼物充值提交(paypal)", null);
            }
            String requestBody = H5PaypalCreatOrderRequestBody.INSTANCE.getRechargeGoldRequestBody(title.toString(),
                    Double.valueOf(money), money, Double.valueOf(money), "1", BaseManager.INSTANCE.getCurrentGagaInfo().getToken(), "/pay/recharge/paypal",
                    "/pay/paypal/notifyurlec");
            ARouter.getInstance().build("/base/JsBridgeWebViewActivity")
                    .withString("requestBody", requestBody)
                    .navigation(this, REQUEST_CODE_PAYPALCREDIT);
        } else {
            // For this application id, a Google channel build without Play services stops here
            // with a toast, before the wait dialog or any analytics step; the check runs for every
            // non-PayPal pay value, not only Google Play.
            if ("com.dalvotor.gagahi".equals(getPackageName())) {
                if (GooglePayUtils.INSTANCE.isGoogleChannel() && !GooglePayUtils.INSTANCE.onCheckGooglePlayServices(this)) {
                    CustomToast.showMessage(getString(R.string.no_install_google_service));
                    return;
                }
            }
            // Closed again in both callbacks below; onResume and onActivityResult close it as
            // well.
            showWaitDialog();
            if ("googleplay".equals(pay) && fromType == 4) {
                AppsFlyerUtils.event("赠送礼物充值提交(google pay)", null);
            }
            // Analytics run in this order: toClickPay on confirm, toStartOrderCreation here, then
            // startPaying after a successful response or toFailedToCreateOrder on error.
            PaymentprocessHelper.INSTANCE.toStartOrderCreation(pay, DataCollectorUtils.getTime(), getBaseContext());
            // The response is parsed as JSON before code is checked, so a body that is not JSON
            // lands in the catch block whatever the code is.
            BaseApi.getInstance().payOrderRecharge(money, pay, new ApiCallback<String>(activity) {
                @Override
                public void onSuccess(int code, String response) {
                    LogUtils.d("payOrderRecharge=> response: " + response);
                    cancelWaitDialog();
                    try {
                        JSONObject object = new JSONObject(response);
                        // Code 0 means the order exists. Each branch stores "orderId" in
                        // goodorderId before starting payment, and a missing field throws
                        // JSONException, caught below. A pay value without a branch here does
                        // nothing more after the dialog closes.
                        if (code == 0) {
                            if ("googleplay".equals(pay)) {
                                goodorderId = object.getString("orderId");
                                LogUtils.d("payOrderRecharge=> goodorderId: " + goodorderId);
                                PaymentprocessHelper.INSTANCE.startPaying(pay, goodorderId, productId, DataCollectorUtils.getTime(), getBaseContext());
                                startGooglePay(money, goodorderId, getString(R.string.GaGa_gold_change));
                            } else if ("alipay".equals(pay)) {
                                goodorderId = object.getString("orderId");
                                PaymentprocessHelper.INSTANCE.startPaying(pay, goodorderId, null, DataCollectorUtils.getTime(), getBaseContext());
                                // The response is parsed into Order twice with Gson, once for the
                                // amount and once for the order info string.
                                startAlipay(new Gson().fromJson(object.toString(), Order.class).getMoney(),
                                        new Gson().fromJson(object.toString(), Order.class).getOrderInfo());
                            } else if ("wechatpay".equals(pay)) {
                                goodorderId = object.getString("orderId");
                                PaymentprocessHelper.INSTANCE.startPaying(pay, goodorderId, null, DataCollectorUtils.getTime(), getBaseContext());
                                startWechatPay(new Gson().fromJson(object.toString(), Order.class));
                            }
                        } else {
                            // 800001 shows a product-not-exist toast and records no failure event;
                            // any other nonzero code records one with "200" as the first code and
                            // the server code as the second.
                            if (code == 800001) {
                                CustomToast.showMessage(getString(R.string.product_not_exist));
                            } else {
                                PaymentprocessHelper.INSTANCE.toFailedToCreateOrder(pay, String.valueOf(200), String.valueOf(code),
                                        DataCollectorUtils.getTime(), getBaseContext(), "");
                                CustomToast.showMessage(getString(R.string.Order_information_acquisition_failed_please_try_again));
                            }
                        }
                    } catch (JSONException e) {
                        // A JSON error shows the same retry toast as a failed order but records no
                        // failure event.
                        e.printStackTrace();
                        CustomToast.showMessage(getString(R.string.Order_information_acquisition_failed_please_try_again));
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // Transport failure: the base handler runs first, then the dialog closes, the
                    // failure is recorded with the transport code and the message is shown as a
                    // toast.
                    super.onFailure(code, msg);
                    cancelWaitDialog();
                    PaymentprocessHelper.INSTANCE.toFailedToCreateOrder(pay, String.valueOf(code), null,
                            DataCollectorUtils.getTime(), getBaseContext(), msg);
                    CustomToast.showMessage(msg);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from a payment app or the web view lands here, so any wait dialog still open
        // is closed.
        cancelWaitDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog is closed for every request code before dispatching on it.
        cancelWaitDialog();
        switch (requestCode) {
            case REQUEST_CODE_OTHER:
                break;
            case REQUEST_CODE_PAYPALCREDIT:
                // A null data intent opens nothing. Otherwise payResult defaults to false, the
                // result screen opens with that status, and only a true result also records the
                // PayPal purchase.
                if (data != null) {
                    boolean payResult = data.getBooleanExtra("payResult", false);
                    if (payResult) {
                        PayEventHelper.INSTANCE.doPostBuyGoldsAppsFlyer(getString(R.string.paypalPaymentMethod), price,
                                paypalorderId, DataCollectorUtils.getTime());
                    }
                    startActivityForResult(new Intent(RechargeWayActivity.this, RechargeResultActivity.class)
                            .putExtra("status", payResult).putExtra("money", paypalmoney).putExtra("price", price)
                            .putExtra("way", getString(R.string.record_way_paypal))
                            .putExtra("goodorderId", paypalorderId), RECHARGEWAYREQUEST);
                }
                break;
            case RECHARGEWAYREQUEST:
                // Only RESULT_OK is passed on; any other result leaves this screen open for
                // another attempt.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                back();
                break;
            case R.id.ll_googlePayWay:
                googlePayButton.setSelected(true);
                alipayButton.setSelected(false);
                wechatButton.setSelected(false);
                paypalButton.setSelected(false);
                paypalCreditButton.setSelected(false);
                break;
            case R.id.pay_alipay:
                alipayButton.setSelected(true);
                wechatButton.setSelected(false);
                paypalButton.setSelected(false);
                googlePayButton.setSelected(false);
                paypalCreditButton.setSelected(false);
                break;
            case R.id.pay_wechat:
                alipayButton.setSelected(false);
                wechatButton.setSelected(true);
                paypalCreditButton.setSelected(false);
                paypalButton.setSelected(false);
                googlePayButton.setSelected(false);
                break;
            case R.id.pay_paypal:
                alipayButton.setSelected(false);
                wechatButton.setSelected(false);
                paypalButton.setSelected(true);
                paypalCreditButton.setSelected(false);
                googlePayButton.setSelected(false);
                break;
            case R.id.pay_paypalcredit:
                alipayButton.setSelected(false);
                wechatButton.setSelected(false);
                paypalButton.setSelected(false);
                googlePayButton.setSelected(false);
                paypalCreditButton.setSelected(true);
                break;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before the layout is set; a missing string extra leaves its field null.
        price = getIntent().getStringExtra("price");
        goldNumber = getIntent().getStringExtra("goldnumber");
        productId = getIntent().getStringExtra("iosId");
        fromType = getIntent().getIntExtra("fromType", 0);
        setContentView(R.layout.activity_rechargeway_new);
        initTitle(getString(R.string.gold_recharge));

        googlePayController = new GooglePayController(this);
        googlePayController.init(getApplication());
        googlePayLayout = findViewById(R.id.ll_googlePayWay);
        googlePayButton = findViewById(R.id.iv_googlePay_btn);
        googlePayLayout.setOnClickListener(this);

        priceText = findViewById(R.id.tv_goods_price);
        originalPriceText = findViewById(R.id.tv_goods_price_y);
        goodsNameText = findViewById(R.id.tv_goods_name);
        alipayLayout = findViewById(R.id.pay_alipay);
        wechatLayout = findViewById(R.id.pay_wechat);
        paypalLayout = findViewById(R.id.pay_paypal);
        paypalCreditLayout = findViewById(R.id.pay_paypalcredit);
        alipayLayout.setOnClickListener(this);
        wechatLayout.setOnClickListener(this);
        paypalLayout.setOnClickListener(this);
        paypalCreditLayout.setOnClickListener(this);

        tipText = findViewById(R.id.tv_pay_choose_tip);
        alipayButton = findViewById(R.id.pay_alipay_btn);
        wechatButton = findViewById(R.id.pay_wechat_btn);
        paypalButton = findViewById(R.id.pay_paypal_btn);
        paypalCreditButton = findViewById(R.id.pay_paypalcredit_btn);
        confirmButton = findViewById(R.id.btn_confirmcharge);

        // Checks the buttons in the order Google Play, Alipay, WeChat, PayPal, PayPal credit, and
        // the first selected one picks the pay string; if none is selected a toast asks for a
        // method. The two PayPal choices skip the toClickPay step.
        confirmButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (googlePayButton.isSelected()) {
                    LogUtils.d("googlePayBtn clicked------1 ");
                    PaymentprocessHelper.INSTANCE.toClickPay("googleplay", DataCollectorUtils.getTime(), getBaseContext());
                    createRechargeOrder(price, "googleplay");
                } else if (alipayButton.isSelected()) {
                    PaymentprocessHelper.INSTANCE.toClickPay("alipay", DataCollectorUtils.getTime(), getBaseContext());
                    createRechargeOrder(price, "alipay");
                } else if (wechatButton.isSelected()) {
                    PaymentprocessHelper.INSTANCE.toClickPay("wechatpay", DataCollectorUtils.getTime(), getBaseContext());
                    createRechargeOrder(price, "wechatpay");
                } else if (paypalButton.isSelected()) {
                    createRechargeOrder(price, "paypal");
                } else if (paypalCreditButton.isSelected()) {
                    createRechargeOrder(price, "paypalcredit");
                } else {
                    CustomToast.showMessage(getString(R.string.Select_Payment_Method));
                }
            }
        });

        // Must run after every view is found, since it touches the layouts and buttons. It also
        // sets the default selection, so confirm works without a tap.
        updatePayMethodVisibility();
        initData();
    }

    /**
     * For the first checked application id, a Google channel build shows only Google Play,
     * preselected; other builds show only PayPal, preselected, with a reminder tip. The second id
     * shows Alipay and WeChat with Alipay preselected. Any other id keeps the layout's default
     * visibility and selects nothing, and the PayPal credit row is never changed here.
     */
    private void updatePayMethodVisibility() {
        if ("com.dalvotor.gagahi".equals(getPackageName())) {
            if (GooglePayUtils.INSTANCE.isGoogleChannel()) {
                googlePayLayout.setVisibility(View.VISIBLE);
                googlePayButton.setSelected(true);

                paypalLayout.setVisibility(View.GONE);
                alipayLayout.setVisibility(View.GONE);
                wechatLayout.setVisibility(View.GONE);
            } else {
                paypalLayout.setVisibility(View.VISIBLE);
                paypalButton.setSelected(true);

                alipayLayout.setVisibility(View.GONE);
                wechatLayout.setVisibility(View.GONE);
                googlePayLayout.setVisibility(View.GONE);

                // The tip reads "(" + reminder + PayPal tips + ")".
                tipText.setText("(" + getResources().getString(R.string.reminder) + getResources().getString(R.string.paypal_pay_tips) + ")");
            }
        } else if ("com.dalvotor.gaga".equals(getPackageName())) {
            alipayLayout.setVisibility(View.VISIBLE);
            wechatLayout.setVisibility(View.VISIBLE);

            paypalLayout.setVisibility(View.GONE);
            googlePayLayout.setVisibility(View.GONE);
            alipayButton.setSelected(true);
        }

    }


}
