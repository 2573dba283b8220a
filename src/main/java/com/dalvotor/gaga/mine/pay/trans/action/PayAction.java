/*
 * Runs the purchase of translation goods, from the chosen payment method through to the success
 * screen. gotoBuy copies its arguments into fields and calls submitOrder. submitOrder works out
 * the price, then either opens a PayPal web page or creates an order through FinanceApi. When
 * creation returns status 0, the returned Order is kept and handed by payWay to the wallet,
 * Alipay, WeChat or Google Play flow, and their success callbacks end in paySucess. Google Play
 * errors go to payFail, which reports the failure to the server and shows a toast on the UI
 * thread.
 */
package com.dalvotor.gaga.mine.pay.trans.action;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi;
import com.dalvotor.gaga.base.sys.callback.AliPayControllerCallback;
import com.dalvotor.gaga.base.sys.callback.WalletPayControllerCallBack;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.base.sys.util.H5PaypalCreatOrderRequestBody;
import com.dalvotor.gaga.base.sys.util.H5PaypalGetTypeUtil;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.GooglePayUtils;
import com.dalvotor.gaga.base.utils.PayEventHelper;
import com.dalvotor.gaga.base.utils.PaymentprocessHelper;
import com.dalvotor.gaga.data.model.pojo.CouponOrder;
import com.dalvotor.gaga.data.model.pojo.GoodsTranslation;
import com.dalvotor.gaga.data.model.pojo.Order;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.pay.controller.GooglePayController;
import com.dalvotor.gaga.mine.pay.controller.WechatPayController;
import com.dalvotor.gaga.mine.pay.trans.MineTranslationPaySuccessfulActivity;
import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.base.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

public class PayAction extends BaseAction {

    /**
     * Order kinds sent to payOrder and stored as "type" in the success bundle; goto_pay_success
     * compares with the literal 2, which is ORDER_APP_GIVE, to decide whether to add the receiver
     * name.
     */
    private static final int ORDER_BUY = 0;
    private static final int ORDER_GIVE = 1;
    private static final int ORDER_APP_GIVE = 2;
    /**
     * Weak hold on the activity, read only for resources in the analytics callbacks;
     * startActivity, finish and runOnUiThread use the inherited mContext instead.
     */
    private WeakReference<AppCompatActivity> activityRef;
    private Order order;
    private GoodsTranslation goods;
    /**
     * Amount actually charged, set by submitOrder after any coupon; the analytics events, Google
     * Play and the success screen all reuse this value, so it must be set before any payBy method
     * runs.
     */
    public String goodsPrice;
    private int goodsType;
    private int orderType = ORDER_BUY;
    private String receiverId;
    private String payWay;
    private int count;
    private int quantity;
    private CouponOrder coupon;
    private String receiverName;

    /**
     * Supplied by the caller and used only by payByGoogle.
     */
    private GooglePayController googlePayController;

    public PayAction(AppCompatActivity act, GooglePayController googlePayController) {
        super(act);
        this.activityRef = new WeakReference(act);
        this.googlePayController = googlePayController;
    }

    /**
     * Builds the order from the fields set by gotoBuy; PayPal goes to a web page here, and every
     * other payWay creates the order on the server and continues in the callback.
     */
    private void submitOrder() {
        String goodsId = goods.getGoodsId();
        String receiverId = "";
        // The currency price must parse as a number; with price "10" and a coupon of 3 the result
        // is "7.0", because string concatenation keeps the double's ".0".
        if (coupon == null) {
            this.goodsPrice = goods.getCurrencyPrice();
        } else {
            this.goodsPrice = "" + (Double.valueOf(goods.getCurrencyPrice()) - coupon.getPGold());
        }

        // The local receiverId shadows the field; the payer id is always the current user, the
        // receiver is the current user only for ORDER_BUY, and an unknown orderType leaves both as
        // empty strings.
        String tempId = "";
        switch (orderType) {
            case ORDER_BUY:
                tempId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                receiverId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                break;
            case ORDER_APP_GIVE:
                receiverId = this.receiverId;
                tempId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                break;
            case ORDER_GIVE:
                receiverId = this.receiverId;
                tempId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                break;
        }

        // payWay must be non-null here; this branch never calls payOrder, so order stays unset and
        // no wait dialog is shown.
        if (payWay.equals("paypal")) {// 如果选择的paypal支付，直接显示h5页面支付
            String requestBody = "";
            // goodsType 10 and 246 build different request bodies from the goods price and count;
            // any other goodsType sends an empty requestBody.
            if (goodsType == 10) {
                int vipType = H5PaypalGetTypeUtil.INSTANCE.getTranlateVipType(Double.valueOf(goods.getCurrencyPrice()));
                requestBody = H5PaypalCreatOrderRequestBody.INSTANCE.getTranslateRequstBody(goodsId, vipType, count, "3", "/translateBag/paypal", "https://pay.shop.example/callback/paypalcredit/chars");
            } else if (goodsType == 246) {
                long vipTime = H5PaypalGetTypeUtil.INSTANCE.getPaypalType(Double.valueOf(goods.getCurrencyPrice()), "newTranslateVip");
                requestBody = H5PaypalCreatOrderRequestBody.INSTANCE.getTranslateVipRequestBody("translateVip", vipTime, count, "3", "/pay/paypal/translateVip", "https://pay.shop.example/callback/paypalcredit/translate-vip", BaseManager.INSTANCE.getCurrentGagaInfo().getToken());
            }

            // Request code 1005 lets the calling activity tell this web payment's result apart
            // from other results.
            ARouter.getInstance().build("/base/JsBridgeWebViewActivity")
                    .withString("requestBody", requestBody)
                    .navigation(activityRef.get(), 1005);
            return;
        }
        // The dialog opened here is closed at the start of both the failure and the success
        // callback.
        showWaitDialog();
        // Records the start of order creation for the payment-process tracker, timestamped by
        // DataCollectorUtils.
        PaymentprocessHelper.INSTANCE.toStartOrderCreation(payWay, DataCollectorUtils.INSTANCE.getTime(), mContext);
        // Sends the coupon-adjusted goodsPrice; a discount of 0.0 is sent as "1", while 0.8 goes
        // as "0.8", and the coupon id is null when there is no coupon.
        FinanceApi.getInstance().payOrder(tempId, receiverId, orderType, payWay, goodsId,
                StringUtils.stringValue(goodsType), "C", this.goodsPrice, "1",
                goods.getDiscount() == 0.0F ? "1" : String.valueOf(goods.getDiscount()),
                quantity, coupon == null ? null : coupon.getCouponsId(),
                new ApiCallback<Order>() {
                    @Override
                    public void onFailure(int errorType, String errorMessage) {
                        super.onFailure(errorType, errorMessage);
                        LogUtils.d("PayOrder errorType: " + errorType);
                        // Logs the failure with the error type as its code and the server message,
                        // and shows that message to the user.
                        PaymentprocessHelper.INSTANCE.toFailedToCreateOrder(payWay, String.valueOf(errorType), null, DataCollectorUtils.INSTANCE.getTime(), mContext, errorMessage);
                        cancelWaitDialog();
                        CustomToast.showMessage(errorMessage);
                    }

                    @Override
                    public void onSuccess(int status, Order data) {
                        cancelWaitDialog();
                        LogUtils.d("PayOrder status: " + status);
                        // Status 0 means the order was created; any other status is recorded as a
                        // failure with code "200" and the status as a detail.
                        if (status == 0 ) {
                            PaymentprocessHelper.INSTANCE.startPaying(payWay, data.getOrderId(), goods.getIosId(), DataCollectorUtils.INSTANCE.getTime(), mContext);
                        } else {
                            PaymentprocessHelper.INSTANCE.toFailedToCreateOrder(payWay, String.valueOf(200), String.valueOf(status), DataCollectorUtils.INSTANCE.getTime(), mContext, "");
                        }
                        if (status == 0) {
                            // The order must be stored before dispatch, because each payBy method
                            // reads its order id, callback URL or order info; a payWay not listed
                            // here stores the order and does nothing more.
                            order = data;
                            switch (payWay) {
                                case "dalvotorPay":
                                    payByWallet();
                                    break;
                                case "alipay":
                                    payByAlipay();
                                    break;
                                case "wechatpay":
                                    payByWechat();
                                    break;
                                case "googleplay":
                                    payByGoogle();
                                    break;
                            }
                        } else {
                            LogUtils.d(" PayOrder---ex status: " + status);
                            CustomToast.showMessage(mContext.getResources().getString(R.string.operation_faile));
                        }
                    }
                });
    }

    /**
     * Passes the server-built order info to the Alipay flow; the failure callback is empty, so the
     * user stays on the current screen.
     */
    private void payByAlipay() {
        String price = "" + new BigDecimal(goods.getCurrencyPrice()).multiply(new BigDecimal("6")).doubleValue();
        ServiceManagerKt.mainService().gotoAlipay(mContext, order.getOrderInfo(), new AliPayControllerCallback() {
            @Override

            public void sucess() {
                // 埋点上报
                PayEventHelper.INSTANCE.doPostTranslationAppsFlyer(activityRef.get().getResources().getString(R.string.alipayPaymentMethod), goodsPrice, order.getOrderId(), goods.getMinute(), goods.getMaxAmount(), DataCollectorUtils.INSTANCE.getTime());
                // The success screen receives the localized Alipay record label as its way and no
                // order id.
                paySucess(mContext.getString(R.string.record_way_alipay), "");
            }

            @Override
            public void fail() {

            }
        });
    }

    /**
     * Recomputes the charge with BigDecimal instead of reading goodsPrice; price "10" and a coupon
     * of 3 give BigDecimal.valueOf(7.0), so the string sent is the text of that BigDecimal.
     */
    private void payByWallet() {
        BigDecimal total;
        if (coupon == null) {
            total = new BigDecimal(goods.getCurrencyPrice());
        } else {
            double tempTotal = Double.valueOf(goods.getCurrencyPrice()) - coupon.getPGold();
            total = BigDecimal.valueOf(tempTotal);
        }
        String price = StringUtils.valueOrEmptyString(total);
        showWaitDialog();
        ServiceManagerKt.mainService().beginWalletPay(mContext, 0,
                order.getCallbackUrl(),
                order.getOrderId(), "2", price, new WalletPayControllerCallBack() {

                    @Override
                    public void onFail(String msg) {
                        cancelWaitDialog();
                    }

                    @Override
                    public void onSucess(int status) {
                        cancelWaitDialog();
                        // Status 0 opens the success screen, 801 shows the orders-being-processed
                        // message, 802 the insufficient-funds message, and any other status a
                        // generic payment failure.
                        if (status == 0) {
                            paySucess("", "");
                        } else if (status == 801) {
                            CustomToast.showMessage(mContext.getResources().getString(R.string.orders_are_being_processed));
                        } else if (status == 802) {
                            CustomToast.showMessage(mContext.getResources().getString(R.string.Insufficient_funds_please_recharge));
                        } else {
                            CustomToast.showMessage(mContext.getResources().getString(R.string.pay_fail));
                        }
                    }
                });
    }

    /**
     * A new controller is created on each call and receives the whole order.
     */
    private void payByWechat() {
        WechatPayController wechatPayController = new WechatPayController(mContext);
        wechatPayController.gotoWeChatPay(order, new WechatPayController.WechatPayControllerCallback() {
            @Override
            public void sucess() {
                // 埋点上报
                PayEventHelper.INSTANCE.doPostTranslationAppsFlyer(activityRef.get().getResources().getString(R.string.wxPaymentMethod), goodsPrice, order.getOrderId(), goods.getMinute(), goods.getMaxAmount(), DataCollectorUtils.INSTANCE.getTime());

                paySucess(mContext.getString(R.string.record_way_wechatpay), "");
            }

            @Override
            public void fail() {

            }
        });
    }

    /**
     * Returns a fixed placeholder before any order exists, so payFail can log and report even when
     * order creation has not finished.
     */
    public String getGagaOrderId() {
        if (order == null) {
            return "-----空------";
        }
        return order.getOrderId() + "";
    }

    private void showGoogleError(int code) {
        String errorMsg = GooglePayUtils.INSTANCE.getGoogleErrorMsg(code,mContext);
        CustomToast.showMessage(errorMsg);
    }

    private void payByGoogle() {
        // goodsType 246 maps to vip type 3; every other goods type maps to 4.
        int vipType = 246 == goodsType ? 3 : 4;
        googlePayController.gotoGooglePay(vipType, goods.getIosId(), order.getOrderId(), goodsPrice, order.getCallbackUrl(), new GooglePayController.PayCallback() {
            @Override
            public void onSuccess(String orderId) {
                // 埋点上报
                PayEventHelper.INSTANCE.doPostTranslationAppsFlyer(activityRef.get().getResources().getString(R.string.googlepayPaymentMethon), goodsPrice, orderId, goods.getMinute(), goods.getMaxAmount(), DataCollectorUtils.INSTANCE.getTime());

                // Uses the order id delivered by the callback rather than order.getOrderId(), and
                // that id is shown on the success screen.
                paySucess(mContext.getString(R.string.googlepayPaymentMethon), orderId);
                LogUtils.d("GooglePay==> startGooglePay onConsume  GooglePay: orderId:" + orderId);
            }

            @Override
            public void onError(int code, String msg) {
                // Delegates to payFail, which both reports to the server and shows the mapped
                // error toast.
                payFail(code, msg);
                LogUtils.e("GooglePay==> startGooglePay onError  GooglePay: code:" + code + ", msg: " + msg);
            }

            @Override
            public void showLoadingDialog() {
                showWaitDialog();
            }

            @Override
            public void dismissLoadingDialog() {
                cancelWaitDialog();
            }

            @Override
            public void onNoClient() {
                // The toast is posted to the UI thread.
                mContext.runOnUiThread(() -> CustomToast.showMessage(R.string.googlepay_no_client));
            }

            @Override
            public void onPending(String purchase) {

            }

            @Override
            public void onDelete(String s) {

            }
        });
    }

    /**
     * Entry point: every field that submitOrder and the payBy methods read is set here first, so
     * each call overwrites the state left by the previous purchase.
     */
    public void gotoBuy(GoodsTranslation goods, String receiverName, int goodsType, String payWay, int orderType, String receiverId, int quantity, CouponOrder coupon, int count) {
        this.payWay = payWay;
        this.goodsType = goodsType;
        this.goods = goods;
        this.orderType = orderType;
        this.receiverId = receiverId;
        this.quantity = quantity;
        this.coupon = coupon;
        this.receiverName = receiverName;
        this.count = count;
        submitOrder();
    }

    /**
     * Empty hook that paySucess calls before opening the success screen.
     */
    private void onPaySuccess() {

    }

    /**
     * 进入支付成功界面
     */
    public void goto_pay_success(String way, String orderId) {
        // The goods travel as a Serializable extra, and finish() removes the current activity, so
        // back navigation does not return to the payment page.
        Intent intent = new Intent(mContext, MineTranslationPaySuccessfulActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("goods", goods);
        bundle.putInt("type", orderType);
        bundle.putString("goodsPrice", goodsPrice);
        bundle.putString("way", way);
        // The orderId extra is added only when non-empty, so wallet, Alipay and WeChat successes,
        // which pass "", omit it.
        if (orderId != null && !TextUtils.isEmpty(orderId)) {
            bundle.putString("orderId", orderId);
        }

        if (orderType == 2) {
            bundle.putString("receiverName", receiverName);
        }
        intent.putExtras(bundle);
        mContext.startActivity(intent);
        mContext.finish();
    }

    public void paySucess(String way, String orderId) {
        // The hook runs first, then navigation; the success screen finishes this action's
        // activity.
        onPaySuccess();
        goto_pay_success(way, orderId);
    }

    public void payFail(int code, String msg) {
        // 上报错误
        L.e("google购买字符异常", "订单id:", getGagaOrderId(), "错误码:", code, "错误信息:", msg);
        // The outcome of the failure report is ignored; both callbacks do nothing beyond the base
        // failure handling.
        FinanceApi.getInstance().sendGooglePayResultByFail(getGagaOrderId(), code, new ApiCallback<String>() {
            @Override
            public void onSuccess(int ret, String s) {

            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }
        });

        // The error text comes from GooglePayUtils based on the code and is shown on the UI
        // thread.
        mContext.runOnUiThread(() -> {
            showGoogleError(code);
        });
    }

}
