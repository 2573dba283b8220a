/*
 * Drives the purchase of a VIP commodity: gotoBuy stores the buyer, coupon and pay-type choices
 * and calls createOrder. For PayPal, createOrder hands a request body to a web view. For every
 * other pay type it asks the server for an order and, on result code 0, sends it to the matching
 * payment channel. The Alipay, WeChat, wallet and Google success paths end in paySucess, which
 * updates the locally stored level when buying for oneself, opens the success screen and finishes
 * the host activity. The order and goodsPrice fields are set in createOrder and read by the
 * channel methods, so those methods must run only after the server has returned an order.
 */
package com.dalvotor.gaga.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.callback.AliPayControllerCallback;
import com.dalvotor.gaga.base.sys.callback.WalletPayControllerCallBack;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.pojo.CouponOrder;
import com.dalvotor.gaga.base.sys.pojo.Order;
import com.dalvotor.gaga.base.sys.pojo.VIPCommodityInfo;
import com.dalvotor.gaga.base.sys.util.H5PaypalCreatOrderRequestBody;
import com.dalvotor.gaga.base.sys.util.H5PaypalGetTypeUtil;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.GooglePayUtils;
import com.dalvotor.gaga.base.utils.PayEventHelper;
import com.dalvotor.gaga.base.utils.PaymentprocessHelper;
import com.dalvotor.gaga.paycontroller.GooglePayController;
import com.dalvotor.gaga.paycontroller.RechargeCardsActivity;
import com.dalvotor.gaga.paycontroller.WechatPayController;
import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.base.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * 购买VIP--购买主逻辑
 */
public class VIPPayAction extends BaseAction {
    /**
     * Optional coupon set by gotoBuy; when present, its gold value is subtracted from the discount
     * price both in createOrder and in payByWallet.
     */
    public CouponOrder couponOrder;
    /**
     * Held weakly so this action does not keep the host activity alive; callbacks read it through
     * get() to fetch localized strings.
     */
    private WeakReference<AppCompatActivity> activityRef;
    /**
     * Created and initialised with the application in the constructor, so it is ready by the time
     * payByGoogle runs.
     */
    private GooglePayController googlePayController;
    /**
     * Chooses the recipient: 0, and any value outside 1 to 3, buys for the current user, while 1,
     * 2 and 3 send the goods to buyerGagaId; it is also sent to payOrder and to the success
     * screen.
     */
    private int payMode = 0;
    /**
     * Server order taken from a payOrder reply with result code 0; it stays null until then and is
     * read by every payment channel.
     */
    private Order order;
    private VIPCommodityInfo commodityInfo;
    /**
     * Final price after any coupon, computed in createOrder and reused for payOrder, Google pay,
     * the tracking events and the success screen.
     */
    private String goodsPrice;//商品价格
    private String payType;
    private String buyerGagaId;
    /**
     * A value of -1 is replaced, on the PayPal path, by the current user's pcId parsed as an int.
     */
    private int pcId;
    private String receiverName;

    /**
     * mContext is the host activity; goodsType later picks the PayPal type string, the goods code
     * sent to payOrder and the level stored after payment.
     */
    public VIPPayAction(BaseMenuActivity mContext, int goodsType, VIPCommodityInfo vipCommodityInfo, int payMode, String receiverName) {
        super(mContext);
        activityRef = new WeakReference<>(mContext);
        this.goodsType = goodsType;
        this.commodityInfo = vipCommodityInfo;
        this.payMode = payMode;
        this.receiverName = receiverName;

        googlePayController = new GooglePayController(mContext);
        googlePayController.init(mContext.getApplication());
    }

    public void onResume() {

    }

    /**
     * Returns a dash placeholder while no order exists, so the logging and server report in
     * payFail still get a string.
     */
    public String getGagaOrderId() {
        if (order == null) return "-----";
        return order.getOrderId();
    }

    private int goodsType;

    private int buyMode;

    /**
     * Entry point for one purchase attempt: it overwrites the state left by any previous attempt
     * and starts order creation at once.
     */
    public void gotoBuy(String payType, String buyerGagaId, int buyMode, CouponOrder couponOrder, int pcId) {
        this.payType = payType;
        this.buyerGagaId = buyerGagaId;
        this.buyMode = buyMode;
        this.couponOrder = couponOrder;
        this.pcId = pcId;
        createOrder();
    }

    private void createOrder() {
        String goodsId = commodityInfo.getGoodsId();
        String fromId;//购买人id
        String toId;//收货人id
        // Provisional price; it is recomputed below once the coupon is known.
        goodsPrice = commodityInfo.getDiscountPrice();
        // fromId is always the current user; toId is the current user for mode 0 and unknown
        // modes, and buyerGagaId for modes 1 to 3. The 803 branch later compares the two ids.
        switch (payMode) {
            case 0:
                fromId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                toId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                break;
            case 1:
                fromId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                toId = buyerGagaId;
                break;
            case 2:
                fromId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                toId = buyerGagaId;
                break;
            case 3:
                fromId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                toId = buyerGagaId;
                break;
            default:
                fromId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                toId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                break;
        }
        // Example: discount price "30" with a coupon worth 5 gold gives goodsPrice "25".
        // BigDecimal keeps the decimal exact, and the discount price must parse as a number or a
        // NumberFormatException is thrown.
        if (couponOrder == null) {
            goodsPrice = commodityInfo.getDiscountPrice();
        } else {
            goodsPrice = "" + new BigDecimal(commodityInfo.getDiscountPrice()).subtract(BigDecimal.valueOf(couponOrder.getPGold()));
        }
        // The PayPal path creates no server order here and never sets order; the web view takes
        // over payment.
        if ("paypal".equals(payType)) {
            // amount stays -1 for any goodsType other than 221, 20 or 30.
            long amount = -1L;
            if (goodsType == 221) {
                amount = H5PaypalGetTypeUtil.INSTANCE.getPaypalType(Double.valueOf(commodityInfo.getDiscountPrice()), "MINI-DAY");
            } else if (goodsType == 20) {
                amount = H5PaypalGetTypeUtil.INSTANCE.getPaypalType(Double.valueOf(commodityInfo.getDiscountPrice()), "SENIOR-MONTH");
            } else if (goodsType == 30) {
                amount = H5PaypalGetTypeUtil.INSTANCE.getPaypalType(Double.valueOf(commodityInfo.getDiscountPrice()), "vip");
            }
            // Display name is the discount price followed by the localized Gold string, for
            // example "30" plus that string.
            StringBuilder name = new StringBuilder(commodityInfo.getDiscountPrice()).append(activityRef.get().getResources().getString(R.string.Gold));
            if (pcId == -1) {
                pcId = Integer.parseInt(BaseManager.INSTANCE.getCurrentGagaInfo().getPcId());
            }
            // goodsPrice is passed for all three amount arguments, along with the month count,
            // pcId, the user's token and two server paths.
            String body = H5PaypalCreatOrderRequestBody.INSTANCE.getUpVipRequestBody(name.toString(),
                    Double.valueOf(goodsPrice), Double.valueOf(goodsPrice), Double.valueOf(goodsPrice), commodityInfo.getMonth(), pcId, "1",
                    amount, BaseManager.INSTANCE.getCurrentGagaInfo().getToken(), "/pay/subpaypal",
                    "/pay/paypal/member/notifyurlec");
            // The web view's result returns to the host activity under request code 1005.
            ARouter.getInstance().build("/base/JsBridgeWebViewActivity")
                    .withString("requestBody", body)
                    .navigation(activityRef.get(), 1005);
        } else {
            // The wait dialog is cancelled in both onSuccess and onFailure.
            showWaitDialog();
            // Records the start of order creation with the pay type and a timestamp for payment
            // tracking.
            PaymentprocessHelper.INSTANCE.toStartOrderCreation(payType, DataCollectorUtils.getTime(), mContext);
            // The goods code sent is "221" when goodsType is 221 and "3" otherwise; the coupon id
            // is null when no coupon was chosen.
            BaseApi.getInstance().payOrder(fromId, toId, payMode, payType,
                    goodsId, goodsType == 221 ? "221" : "3", "C", goodsPrice, "1", commodityInfo.getDiscount(), 0, couponOrder == null ? null : couponOrder.getCouponsId(), new ApiCallback<Order>(mContext) {
                        @Override
                        public void onSuccess(int resultCode, Order result) {
                            cancelWaitDialog();
                            // Tracking: code 0 logs payment start with the order id and the
                            // product id; any other code logs a failed creation with "200" and the
                            // result code.
                            if (0 == resultCode) {
                                PaymentprocessHelper.INSTANCE.startPaying(payType, result.getOrderId(), commodityInfo.getIosId(), DataCollectorUtils.getTime(), mContext);
                            } else {
                                PaymentprocessHelper.INSTANCE.toFailedToCreateOrder(payType, String.valueOf(200), String.valueOf(resultCode), DataCollectorUtils.getTime(), mContext, "");
                            }
                            // Stores the order, then dispatches on payType; an unmatched pay type
                            // leaves the stored order with no payment started.
                            if (0 == resultCode) {
                                order = result;
                                switch (payType) {
                                    case "alipay":
                                        payByAlipay();
                                        break;
                                    case "googleplay":
                                        payByGoogle();

                                        break;
                                    case "wechatpay":
                                        payByWechat();
                                        break;
                                    case "dalvotorPay":
                                        payByWallet();
                                        break;
                                    case "CardPay":
                                        // Card payment opens the recharge cards screen, and its
                                        // result comes back under request code 1006.
                                        startRechargeCardsActivity(order);
                                        break;
                                }
                            } else if (803 == resultCode) {//当前用户已有一个VIP中
                                if (fromId.equals(toId)) {//自己已有一个VIP中
                                    if (SharedPreferencesManager.getInstance().getLevel() == 30) {
                                        CustomToast.showMessage(mContext.getResources().getString(R.string.buy_tip_803));
                                    } else {
                                        CustomToast.showMessage(mContext.getResources().getString(R.string.buy_tip_804));
                                    }
                                } else {//对方已有一个VIP中
                                    if ("30".equals(result.getLevel())) {//已经是VIP了
                                        CustomToast.showMessage(mContext.getResources().getString(R.string.buy_other_tip_803));
                                    } else {//已经是至尊了。
                                        CustomToast.showMessage(mContext.getResources().getString(R.string.buy_other_tip_804));
                                    }
                                }
                            } else if (802 == resultCode) {//金币余额不足
                                // Posts the gold balance returned in the reply so listeners can
                                // refresh their count, then shows the recharge dialog on the host
                                // activity, which the constructor receives as a BaseMenuActivity.
                                EventBean eventBean = new EventBean();
                                eventBean.setEvent(EventBean.UPDATE_GOLD_COUNT);
                                eventBean.setObject(result.getMefiGold() + "");
                                EventBus.getDefault().post(eventBean);
                                ((BaseMenuActivity) mContext).showRechargeDailog();
                            } else {
                                CustomToast.showMessage(mContext.getResources().getString(R.string.operation_faile));
                            }
                        }

                        @Override
                        public void onFailure(int code, String error) {
                            super.onFailure(code, error);
                            PaymentprocessHelper.INSTANCE.toFailedToCreateOrder(payType, String.valueOf(code), null, DataCollectorUtils.getTime(), mContext, error);
                            cancelWaitDialog();
                            CustomToast.showMessage(error);
                        }
                    });
        }
    }

    /**
     * Called from the Google pay error callback. It logs the failure, reports the order id and
     * code to the server and ignores the reply, then shows the mapped error message on the UI
     * thread, whatever thread called it.
     */
    public void payFail(int code, String message) {
        L.e("google购买VIP异常", "订单id:", getGagaOrderId(), "错误码:", code, "错误信息:", message);
        //支付失败，发到服务端
        BaseApi.getInstance().sendGooglePayResultByFail(getGagaOrderId(), code, new ApiCallback<String>() {
            @Override
            public void onSuccess(int resultCode, String result) {
            }

            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
            }
        });
        mContext.runOnUiThread(() -> showGoogleError(code));
    }

    /**
     * 支付宝支付
     */
    private void payByAlipay() {
        String total_amount = new BigDecimal(commodityInfo.getDiscountPrice()).multiply(new BigDecimal("6")).doubleValue() + "";
        // Passes the server-built orderInfo to the Alipay flow. Success sends a purchase tracking
        // event and opens the success screen; failure does nothing, so the user stays on the
        // purchase page.
        ServiceManagerKt.mainService().gotoAlipay(mContext, order.getOrderInfo(), new AliPayControllerCallback() {
            @Override
            public void sucess() {
                PayEventHelper.INSTANCE.doPostBuyVipAppsFlyer(activityRef.get().getResources().getString(R.string.alipayPaymentMethod), goodsPrice, order.getOrderId(), commodityInfo.getMonth(), DataCollectorUtils.getTime());
                paySucess(mContext.getString(R.string.record_way_alipay), "");
            }

            @Override
            public void fail() {
            }
        });
    }

    /**
     * Builds the success screen's extras from the commodity, payMode, payment way and goodsPrice,
     * and updates the locally stored level only when buying for oneself.
     */
    public void paySucess(String way, String orderId) {
        Intent intent = new Intent(mContext, VIPPaySuccessfulActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("goods", commodityInfo);
        bundle.putInt("type", payMode);
        bundle.putString("way", way);
        bundle.putString("goodsPrice", this.goodsPrice);
        // Only Google pay passes a real order id; the other channels pass "", so that key is then
        // omitted.
        if (orderId != null && !TextUtils.isEmpty(orderId)) {
            bundle.putString("orderId", orderId);
        }
        // Example: payMode 0 with goodsType 20 stores level 20 and sends goods_type 20; payMode 3
        // stores nothing and adds receiverName. Any goodsType other than 20 or 30 stores level 0
        // for self-purchases and sends no goods_type.
        boolean forSelf = payMode != 1 && payMode != 2 && payMode != 3;
        if (goodsType == 30) {
            if (forSelf) {
                SharedPreferencesManager.getInstance().setLevel(30);
            }
            bundle.putInt("goods_type", 30);
        } else if (goodsType == 20) {
            if (forSelf) {
                SharedPreferencesManager.getInstance().setLevel(20);
            }
            bundle.putInt("goods_type", 20);
        } else if (forSelf) {
            SharedPreferencesManager.getInstance().setLevel(0);
        }
        if (payMode == 3) {//赠送好友
            bundle.putString("receiverName", receiverName);
        }
        intent.putExtras(bundle);
        // Finishing after starting the success screen means Back does not return to the purchase
        // page.
        mContext.startActivity(intent);
        mContext.finish();
    }

    private void startRechargeCardsActivity(Order order) {
        // Passes the order's callback URL and order id; the host activity receives the outcome
        // under request code 1006.
        mContext.startActivityForResult(new Intent(mContext, RechargeCardsActivity.class)
                .putExtra("callbackurl", order.getCallbackUrl())
                .putExtra("orderId", order.getOrderId()), 1006);
    }


    /**
     * 钱包支付
     */
    private void payByWallet() {
        BigDecimal bigDecimal;
        // Recomputes the same amount as goodsPrice: for example, a discount price of 30 with a
        // 5-gold coupon gives "25".
        if (couponOrder == null) {
            bigDecimal = new BigDecimal(commodityInfo.getDiscountPrice());
        } else {
            bigDecimal = new BigDecimal(commodityInfo.getDiscountPrice()).subtract(BigDecimal.valueOf(couponOrder.getPGold()));
        }
        new BigDecimal("6");
        String total_amount = StringUtils.valueOrEmptyString(bigDecimal);
        showWaitDialog();
        // Starts wallet payment for the server order with the computed amount; the constants 3 and
        // "2" are fixed for this purchase.
        ServiceManagerKt.mainService().beginWalletPay(
                mContext,
                3,
                "",
                order.getOrderId(),//订单号
                "2",
                total_amount,//支付金额
                new WalletPayControllerCallBack() {
                    @Override
                    public void onSucess(int code) {
                        // Result 0 opens the success screen with an empty way; 801, 802 and any
                        // other code show their own messages and leave the user on the page.
                        cancelWaitDialog();
                        if (0 == code) {//支付成功
                            paySucess("", "");
                        } else if (801 == code) {//订单处理中
                            CustomToast.showMessage(mContext.getResources().getString(R.string.orders_are_being_processed));
                        } else if (802 == code) {//余额不足
                            CustomToast.showMessage(mContext.getResources().getString(R.string.Insufficient_funds_please_recharge));
                        } else {//支付失败
                            CustomToast.showMessage(mContext.getResources().getString(R.string.pay_fail));
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        // Callback-level failure: closes the dialog and shows the error text as
                        // given.
                        cancelWaitDialog();
                        CustomToast.showMessage(error);
                    }
                });
    }

    /**
     * 微信支付
     */
    private void payByWechat() {
        // A new controller is made for each payment; success sends a tracking event and opens the
        // success screen like the Alipay path, and failure does nothing.
        WechatPayController controller = new WechatPayController(mContext);
        controller.gotoWeChatPay(order, new WechatPayController.WechatPayControllerCallback() {
            @Override
            public void sucess() {
                PayEventHelper.INSTANCE.doPostBuyVipAppsFlyer(activityRef.get().getResources().getString(R.string.wxPaymentMethod), goodsPrice, order.getOrderId(), commodityInfo.getMonth(), DataCollectorUtils.getTime());
                paySucess(mContext.getString(R.string.record_way_wechatpay), "");
            }

            @Override
            public void fail() {

            }
        });
    }

    /**
     * Maps the Google billing code to a localized message through GooglePayUtils.
     */
    private void showGoogleError(int code) {
        String gooleErrorMsg = GooglePayUtils.INSTANCE.getGoogleErrorMsg(code, mContext);
        CustomToast.showMessage(gooleErrorMsg);
    }


    /**
     * 谷歌支付
     */
    private void payByGoogle() {
        LogUtils.d("start google pay");
        // Starts Google billing with the product id from getIosId, the server order id and
        // goodsPrice. The controller drives the wait dialog through the loading callbacks, and
        // onError goes to payFail.
        googlePayController.gotoGooglePay(2, commodityInfo.getIosId(), order.getOrderId(), goodsPrice, new GooglePayController.PayCallback() {
            @Override
            public void onError(int code, String message) {
                payFail(code, message);
                LogUtils.d("GooglePay==> startGooglePay onError  GooglePay: code:" + code + ", msg: " + message);
            }

            @Override
            public void onPending(String orderId) {
            }

            @Override
            public void onNoClient() {
                // Posted to the UI thread so the toast is shown there whatever thread reports the
                // missing client.
                mContext.runOnUiThread(() -> {
                    CustomToast.showMessage(R.string.googlepay_no_client);
                });
            }

            @Override
            public void onSuccess(String result) {
                // The string passed to onSuccess is used as the order id both in the tracking
                // event and on the success screen.
                PayEventHelper.INSTANCE.doPostBuyVipAppsFlyer(activityRef.get().getResources().getString(R.string.googlepayPaymentMethon), goodsPrice, result, commodityInfo.getMonth(), DataCollectorUtils.getTime());
                paySucess(mContext.getString(R.string.googlepayPaymentMethon), result);
                LogUtils.d("GooglePay==> startGooglePay onConsume  GooglePay: orderId:" + result);
            }

            @Override
            public void onDelete(String orderId) {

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
}
