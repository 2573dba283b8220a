/*
 * Drives the purchase of one translation goods item. gotoBuy stores the purchase parameters in
 * fields and calls createOrder. For PayPal, createOrder hands a request body to a web view screen.
 * For every other method it creates a server order through BaseApi.payOrder and, on status 0,
 * passes control to the WeChat, Google Play, wallet or Alipay routine. The start* routines read
 * the stored order, so they only run after payOrder succeeds. Their success paths end in
 * paySucess, which opens TranslationPaySuccessfulActivity and finishes the current activity, while
 * Google Play errors go to payFail.
 */
package com.dalvotor.gaga.translatepackage.action;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.callback.AliPayControllerCallback;
import com.dalvotor.gaga.base.sys.callback.WalletPayControllerCallBack;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.base.sys.pojo.CouponOrder;
import com.dalvotor.gaga.base.sys.pojo.GoodsTranslation;
import com.dalvotor.gaga.base.sys.pojo.Order;
import com.dalvotor.gaga.base.sys.util.H5PaypalCreatOrderRequestBody;
import com.dalvotor.gaga.base.sys.util.H5PaypalGetTypeUtil;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.GooglePayUtils;
import com.dalvotor.gaga.base.utils.PayEventHelper;
import com.dalvotor.gaga.base.utils.PaymentprocessHelper;
import com.dalvotor.gaga.paycontroller.GooglePayController;
import com.dalvotor.gaga.paycontroller.WechatPayController;
import com.dalvotor.gaga.translatepackage.TranslationPaySuccessfulActivity;
import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.base.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

/**
 * Holds the state of a single purchase; a new gotoBuy call overwrites every field, including
 * coupon, receiver and quantity.
 */
public class PayAction extends BaseAction {

    /**
     * Selects who pays and who receives: 0 makes the current user both, while 1 and 2 send to
     * receiverId. Only 2 also passes receiverName to the success screen, and any other value
     * leaves both ids as empty strings.
     */
    private int type = 0;
    private GoodsTranslation goods;
    /**
     * Set in createOrder before any payment starts, and later passed to analytics, Google Play and
     * the success screen as the amount actually charged.
     */
    public String goodsPrice;
    /**
     * Assigned only when payOrder returns status 0, so it is null until the first order is
     * created.
     */
    private Order order;
    private String payMethod;
    /**
     * 10 and 246 choose the PayPal request body; for Google Play, 246 maps to purchase type 3 and
     * every other value maps to 4.
     */
    private int payType;
    private String receiverId;
    private String receiverName;
    private int couponFlag;
    private CouponOrder coupon;
    private int quantity;

    /**
     * The activity is held weakly and read back for PayPal navigation and for resource strings in
     * the success callbacks.
     */
    private WeakReference<AppCompatActivity> activityRef;
    private GooglePayController googlePayController;

    public PayAction(AppCompatActivity activity, GooglePayController googlePayController) {
        super(activity);
        activityRef = new WeakReference<>(activity);
        this.googlePayController = googlePayController;
    }

    /**
     * Relies on goods, payMethod, payType, type and coupon already being set, which gotoBuy does
     * just before calling it.
     */
    private void createOrder() {
        String productIndex = goods.getGoodsId();
        // 支付时的价格
        if (coupon == null) {
            goodsPrice = goods.getCurrencyPrice();
        } else {
            goodsPrice  =(Double.valueOf(goods.getCurrencyPrice())-coupon.getPGold())+"";
        }
        String payPartner = "";
        String receiverId_tmp = ""; //接收者

        // For all three known types the payer is the current user; only the receiver changes.
        switch (type) {

            case 0:
                payPartner = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                receiverId_tmp  = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                break;

            case 1:

                payPartner = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                receiverId_tmp = receiverId;
                break;

            case 2:

                payPartner = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                receiverId_tmp = receiverId;
                break;
        }
        String requestBody = "";
        // PayPal skips payOrder entirely; the web view builds the order from requestBody and
        // returns to the activity with request code 1005.
        if (payMethod.equals("paypal")){
            // A payType other than 10 or 246 leaves requestBody empty but still opens the web
            // view.
            if (payType == 10) {
                // The VIP level is derived from the undiscounted currency price, not from
                // goodsPrice.
                int vip_level = H5PaypalGetTypeUtil.INSTANCE.getTranlateVipType(Double.valueOf(goods.getCurrencyPrice()));
                requestBody = H5PaypalCreatOrderRequestBody.INSTANCE.getTranslateRequstBody(productIndex, vip_level, quantity, "3", "/translateBag/paypal", "/pay/paypal/translateBag/notify");

            }else if (payType == 246){
                long period = H5PaypalGetTypeUtil.INSTANCE.getPaypalType(Double.valueOf(goods.getCurrencyPrice()),"newTranslateVip");
                requestBody = H5PaypalCreatOrderRequestBody.INSTANCE.getTranslateVipRequestBody("translateVip", period, quantity, "3", "/pay/paypal/translateVip", "/pay/paypal/translateVip/notify", BaseManager.INSTANCE.getCurrentGagaInfo().getToken());
            }

            ARouter.getInstance().build("/base/JsBridgeWebViewActivity")
                    .withString("requestBody", requestBody)
                    .navigation(activityRef.get(), 1005);
        }else {
            // The wait dialog opened here is closed in both the failure and success callbacks of
            // payOrder.
            showWaitDialog();
            // Records the start of order creation for the chosen method, before the request is
            // sent.
            PaymentprocessHelper.INSTANCE.toStartOrderCreation(payMethod,  DataCollectorUtils.INSTANCE.getTime() ,mContext);

            // A discount of 0 is sent as "1", any other discount as its own value; the coupon id
            // is sent only when a coupon exists.
            BaseApi.getInstance().payOrder(
                    payPartner, receiverId_tmp,type,
                    payMethod, productIndex, StringUtils.stringValue(payType),
                    "C", goodsPrice, "1",
                    (goods.getDiscount() == 0 ? "1" : (goods.getDiscount())) + "",
                    couponFlag,coupon ==null?null:coupon.getCouponsId(),
                    new ApiCallback<Order>() {
                        // Server or network failure: logs it, records a creation failure with the
                        // code and message, closes the dialog and shows the message.
                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            LogUtils.d("PayOrder errorType: "
                                    + code);

                            PaymentprocessHelper.INSTANCE.toFailedToCreateOrder( payMethod,  String.valueOf(code), null, DataCollectorUtils.INSTANCE.getTime(), mContext , msg);
                            cancelWaitDialog();
                            CustomToast.showMessage(msg);
                        }

                        @Override
                        public void onSuccess(int statusCode, Order result) {
                            cancelWaitDialog();
                            LogUtils.d("PayOrder status: "
                                    + statusCode);
                            // A non-zero status counts as a failed creation and is reported with
                            // code 200 and the status as a secondary code.
                            if (statusCode ==0) {
                                PaymentprocessHelper.INSTANCE.startPaying( payMethod, result.getOrderId(),goods.getIosId(), DataCollectorUtils.INSTANCE.getTime() ,mContext);
                            }else {
                                PaymentprocessHelper.INSTANCE.toFailedToCreateOrder( payMethod,  String.valueOf(200), String.valueOf(statusCode), DataCollectorUtils.INSTANCE.getTime(), mContext,"" );
                            }

                            if (statusCode == 0) {
                                // The order must be stored before dispatch because every start*
                                // routine reads order's id, info or callback URL.
                                order = result;
                                switch (payMethod) {
                                    case "wechatpay":
                                        startWechatPay();
                                        break;
                                    case "googleplay":
                                        startGooglePay();
                                        break;
                                    case "dalvotorPay":
                                        startWalletPay();
                                        break;
                                    case "alipay":
                                        startAlipay();
                                        break;
                                    // Any unlisted method ends here with the dialog already closed
                                    // and no payment started.
                                    default:
                                        break;
                                }
                            } else {
                                LogUtils.d(" PayOrder---ex status: "
                                        + statusCode);
                                CustomToast.showMessage(mContext.getResources(). getString(R.string.operation_faile));

                            }
                        }
                    });
        }


    }

    private void startAlipay() {
        String strPrice = "" + (new BigDecimal(goods.getCurrencyPrice()).multiply(new BigDecimal("6")).doubleValue());
        // Alipay is driven by the server-provided order info string; its fail callback does
        // nothing, so the user stays on the current screen.
        ServiceManagerKt.mainService().gotoAlipay(mContext, order.getOrderInfo(), new AliPayControllerCallback() {
            @Override
            public void sucess() {
                // Reports the purchase to analytics with the coupon-adjusted goodsPrice before
                // moving to the success screen.
                PayEventHelper.INSTANCE.doPostTranslationAppsFlyer(activityRef.get().getResources().getString(R.string.alipayPaymentMethod), goodsPrice, order.getOrderId(), goods.getMinute(), goods.getMaxAmount(), DataCollectorUtils.INSTANCE.getTime());
                paySucess(mContext.getString(R.string.record_way_alipay), "");
            }
            @Override
            public void fail() {

            }
        });
    }


    private void startWalletPay() {
        // Same discount rule as goodsPrice but through BigDecimal, e.g. "10" with PGold 3 gives
        // "7.0", while "10" without a coupon stays "10".
        String strPrice =
                StringUtils.valueOrEmptyString(coupon == null ? new BigDecimal(goods.getCurrencyPrice()) : BigDecimal.valueOf(Double.valueOf(goods.getCurrencyPrice()) - coupon.getPGold()));
        showWaitDialog();
        // The wallet pays against the server order's callback URL and id, with its own wait dialog
        // closed in both callbacks.
        ServiceManagerKt.mainService().beginWalletPay(mContext, 0, order.getCallbackUrl(), order.getOrderId(), "2",
                strPrice, new WalletPayControllerCallBack() {
                    @Override
                    public void onSucess(int resultCode) {
                        cancelWaitDialog();
                        // 0 is success, 801 means the order is still being processed, 802 means
                        // insufficient funds, and any other code is a generic failure.
                        if (resultCode == 0) {
                            paySucess("", "");
                        } else if (resultCode == 801) {
                            CustomToast.showMessage(mContext.getResources().getString(R.string.orders_are_being_processed));
                        } else if (resultCode == 802) {
                            CustomToast.showMessage(mContext.getResources().getString(R.string.Insufficient_funds_please_recharge));
                        } else {
                            CustomToast.showMessage(mContext.getResources().getString(R.string.pay_fail));
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        cancelWaitDialog();
                    }
                });
    }

    private void startWechatPay() {
        // A new controller is created for each payment; its fail callback is empty.
        WechatPayController controller = new WechatPayController(mContext);
        controller.gotoWeChatPay(order, new WechatPayController.WechatPayControllerCallback() {
            @Override
            public void sucess() {
                PayEventHelper.INSTANCE.doPostTranslationAppsFlyer(activityRef.get().getResources().getString(R.string.wxPaymentMethod), goodsPrice, order.getOrderId(), goods.getMinute(), goods.getMaxAmount(), DataCollectorUtils.INSTANCE.getTime());

                paySucess(mContext.getString(R.string.record_way_wechatpay), "");
            }

            @Override
            public void fail() {

            }
        });
    }

    private void showGoogleError(int code) {
        // Converts the Google Play error code into a user-facing message.
        String error = GooglePayUtils.INSTANCE.getGoogleErrorMsg(code, mContext);
        CustomToast.showMessage(error);
    }

    private void startGooglePay() {
        int googlePaytype = 246 == payType ? 3 : 4;
        // Passes the server order id and goodsPrice; the product id comes from the goods' iosId
        // field.
        googlePayController.gotoGooglePay(googlePaytype, goods.getIosId(), order.getOrderId(), goodsPrice,
                new GooglePayController.PayCallback() {
                    @Override
                    public void onSuccess(String orderId) {
                        PayEventHelper.INSTANCE.doPostTranslationAppsFlyer(activityRef.get().getResources().getString(R.string.googlepayPaymentMethon), goodsPrice, orderId, goods.getMinute(), goods.getMaxAmount(), DataCollectorUtils.INSTANCE.getTime());
                        paySucess(mContext.getString(R.string.googlepayPaymentMethon), orderId);
                        LogUtils.d("GooglePay==> startGooglePay onConsume  GooglePay: orderId:" + orderId);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        payFail(code, msg);
                        LogUtils.e("GooglePay==> startGooglePay onError  GooglePay: code:" + code + ", msg: " + msg);
                    }

                    @Override
                    public void onPending(String msg) {

                    }

                    // The toast is posted to the UI thread through runOnUiThread, as in payFail.
                    @Override
                    public void onNoClient() {
                        mContext.runOnUiThread(() -> CustomToast.showMessage(R.string.googlepay_no_client));
                    }

                    @Override
                    public void onDelete(String msg) {

                    }

                    @Override
                    public void showLoadingDialog() {
                        showWaitDialog();
                    }

                    @Override
                    public void dismissLoadingDialog() {
                        cancelWaitDialog();
                    }
                });
    }

    /**
     * Returns a fixed placeholder when no order exists, so payFail can still log and report an id.
     */
    public String getGagaOrderId() {
        String orderId = order == null ? "-----空------" : "" + order.getOrderId();
        return orderId;
    }

    private void resetPayState() {
    }

    /**
     * Entry point: every parameter is stored first because createOrder and the later callbacks
     * read them from fields.
     */
    public void gotoBuy(GoodsTranslation goods,String receiverName,int payType, String payMethod, int type,String receiverId,int couponFlag,CouponOrder coupon,int quantity) {
        this.payMethod = payMethod;
        this.payType = payType;
        this.goods = goods;
        this.type = type;
        this.receiverId = receiverId;
        this.couponFlag = couponFlag;
        this.coupon = coupon;
        this.receiverName = receiverName;
        this.quantity = quantity;
        createOrder();
    }

    /**
     * Builds the success screen's extras from the stored purchase state, then finishes the current
     * activity so back navigation does not return to it.
     */
    public void goto_pay_success(String way,String orderId) {

        Intent intent = new Intent(mContext, TranslationPaySuccessfulActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("goods",goods);
        bundle.putInt("type",type);
        bundle.putString("goodsPrice",goodsPrice);
        bundle.putString("way",way);
        // An empty order id, as the WeChat, Alipay and wallet paths pass, is left out of the
        // bundle.
        if (orderId!=null&&!TextUtils.isEmpty(orderId)){
            bundle.putString("orderId",orderId);
        }
        if (type ==2){
            bundle.putString("receiverName",receiverName);
        }
        intent.putExtras(bundle);
        mContext.startActivity(intent);
        mContext.finish();
    }

    /**
     * Reports the failure to the server under the current order id or placeholder, without waiting
     * for the reply, then shows the mapped error.
     */
    public void payFail(int code, String msg) {
        L.e("google购买字符异常", "订单id:", getGagaOrderId(), "错误码:", code, "错误信息:", msg);
        BaseApi.getInstance().sendGooglePayResultByFail(getGagaOrderId(), code, new ApiCallback<String>() {
            @Override
            public void onFailure(int errorType, String msg) {
                super.onFailure(errorType, msg);
            }

            @Override
            public void onSuccess(int statusCode, String result) {
            }
        });
        mContext.runOnUiThread(() -> showGoogleError(code));
    }


    /**
     * resetPayState has an empty body, so this only opens the success screen.
     */
    public void paySucess(String way,String orderId) {
        resetPayState();
        goto_pay_success(way,orderId);
    }

}
