/*
 * Runs a purchase of a membership item for the current account or for another one. The constructor
 * sets up the Google Play controller, then gotoBuy stores the buyer's choices and calls
 * createOrder. createOrder sets the final price (discount price less any coupon gold) and either
 * opens a web page with a PayPal request body or asks the finance API to create an order. When the
 * order comes back with code 0, it is kept in a field and handed to the Alipay, WeChat Pay, wallet
 * or Google Play method. Each of those ends in paySucess on success; Google Play errors go through
 * payFail.
 */
package com.dalvotor.gaga.mine.pay.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi;
import com.dalvotor.gaga.base.sys.callback.AliPayControllerCallback;
import com.dalvotor.gaga.base.sys.callback.WalletPayControllerCallBack;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.util.H5PaypalCreatOrderRequestBody;
import com.dalvotor.gaga.base.sys.util.H5PaypalGetTypeUtil;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.GooglePayUtils;
import com.dalvotor.gaga.base.utils.PayEventHelper;
import com.dalvotor.gaga.base.utils.PaymentprocessHelper;
import com.dalvotor.gaga.data.model.pojo.CouponOrder;
import com.dalvotor.gaga.data.model.pojo.Order;
import com.dalvotor.gaga.data.model.pojo.VIPCommodityInfo;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.pay.controller.GooglePayController;
import com.dalvotor.gaga.mine.pay.controller.WechatPayController;
import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.base.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class VIPPayAction extends BaseAction {
    /**
     * Held weakly so the action does not keep the activity alive; get() returns null once the
     * activity has been collected, and it is read for resources and as the origin of the PayPal
     * navigation.
     */
    private WeakReference<AppCompatActivity> activityRef;
    private GooglePayController googlePayController;
    private VIPCommodityInfo commodityInfo;
    private Order order;
    /**
     * In createOrder, buyType 1, 2 and 3 send the goods to targetGagaId, while 0 or any other
     * value sends them to the current account.
     */
    private int buyType = 0, count;
    /**
     * When set, its PGold is subtracted from the discount price and its coupon id is sent with the
     * order.
     */
    public CouponOrder coupon;
    /**
     * Only 20 and 30 can use the PayPal route and set a stored level in paySucess; 221 changes the
     * order type argument from "3" to "221".
     */
    private int goodsType;
    /**
     * price holds the final amount as a string. createOrder writes it, and the success reports and
     * the success screen's goodsPrice read it.
     */
    private String receiverName, targetGagaId, payWay, price;
    /**
     * A value of -1 makes the PayPal route use the current account's pcId, parsed as an int.
     */
    private int pcId;


    /**
     * state becomes buyType and type becomes goodsType; the Google Play controller is created here
     * so it is ready before any order exists.
     */
    public VIPPayAction(AppCompatActivity context, int type, VIPCommodityInfo info, int state, String receiverName) {
        super(context);
        activityRef = new WeakReference<>(context);
        goodsType = type;
        commodityInfo = info;
        buyType = state;
        this.receiverName = receiverName;
        googlePayController = new GooglePayController(context);
        googlePayController.init(context.getApplication());
    }

    /**
     * Returns five dashes until an order has been created, so the log and the failure report in
     * payFail always get a non-null id.
     */
    public String getGagaOrderId() {
        if (order == null) {
            return "-----";
        }
        return order.getOrderId();
    }

    /**
     * Stores every argument in the fields that createOrder and the pay methods read, then starts
     * order creation at once; calling it again overwrites the previous choices.
     */
    public void gotoBuy(String payWay, String targetGagaId, int count, CouponOrder coupon, int pcId) {
        this.payWay = payWay;
        this.targetGagaId = targetGagaId;
        this.count = count;
        this.coupon = coupon;
        this.pcId = pcId;
        createOrder();
    }


    public void onResume() {
    }


    /**
     * Launches the success screen and closes the paying activity. When buying for the current
     * account, the stored level becomes 30 or 20 to match the goods type, and 0 for any other type.
     * goods_type is only added for 20 and 30. receiverName is only added for buyType 3.
     */
    public void paySucess(String way, String orderId) {
        Intent intent = new Intent(mContext, MineVIPPaySuccessfulActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("goods", commodityInfo);
        bundle.putInt("type", buyType);
        bundle.putString("way", way);
        bundle.putString("goodsPrice", price);
        if (orderId != null && !TextUtils.isEmpty(orderId)) {
            bundle.putString("orderId", orderId);
        }
        // Only buyType 1, 2 and 3 are purchases for someone else; buyType 0 or, for example, 5
        // updates the local level.
        boolean forSelf = buyType != 1 && buyType != 2 && buyType != 3;
        if (goodsType == 30) {
            if (forSelf) {
                SharedPreferencesManager.getInstance().setLevel(30);
            }
            bundle.putInt("goods_type", 30);
        } else if (goodsType == 20){
            if (forSelf) {
                SharedPreferencesManager.getInstance().setLevel(20);
            }
            bundle.putInt("goods_type", 20);
        }else if (forSelf) {
            SharedPreferencesManager.getInstance().setLevel(0);
        }
        if (buyType == 3) {
            bundle.putString("receiverName", receiverName);

        }
        intent.putExtras(bundle);
        mContext.startActivity(intent);
        // Finishing after startActivity leaves the success screen in place of the paying activity.
        mContext.finish();
    }

    /**
     * Logs the failure, reports it for the current order id with the billing code, and shows a
     * message chosen from that code.
     */
    public void payFail(int code, String message) {
        L.e("google购买VIP异常","订单id:",getGagaOrderId(),"错误码:",code,"错误信息:",message);

        // The result of the report is not used; on failure the base ApiCallback handling runs.
        FinanceApi.getInstance().sendGooglePayResultByFail(getGagaOrderId(), code, new ApiCallback<String>() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }

            @Override
            public void onSuccess(int code, String object) {

            }
        });
        // runOnUiThread moves the toast to the main thread, whatever thread the billing callback
        // arrived on.
        mContext.runOnUiThread(() -> showGooglePayError(code));
    }

    private void showGooglePayError(int code) {
        CustomToast.showMessage(GooglePayUtils.INSTANCE.getGoogleErrorMsg(code, mContext));
    }


    private void createOrder() {
        String goodsId = commodityInfo.getGoodsId();
        String fromGagaId;
        String toGagaId;
        price = commodityInfo.getDiscountPrice();
        // Every branch uses the current account as payer; only the recipient differs.
        switch (buyType) {
            case 0:
                fromGagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                toGagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                break;
            case 1:
                fromGagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                toGagaId = targetGagaId;
                break;
            case 2:
                fromGagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                toGagaId = targetGagaId;
                break;
            case 3:
                fromGagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                toGagaId = targetGagaId;
                break;
            default:
                fromGagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                toGagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                break;
        }
        // Example: with a discount price of "30" and a coupon of 5 gold, price becomes "25.0",
        // because the double result is joined to an empty string. Without a coupon it stays the
        // raw string "30".
        if (coupon == null) {
            price = commodityInfo.getDiscountPrice();
        } else {
            price = Double.valueOf(commodityInfo.getDiscountPrice()) - coupon.getPGold() + "";
        }
        // On the PayPal route only goodsType 20 or 30 gets a type; any other goodsType returns
        // with no order, dialog or message.
        if ("paypal".equals(payWay)) {
            long paypalType = 0;
            switch (goodsType) {
                case 20:
                    // The type is looked up from the discount price before any coupon is taken
                    // off, not from price.
                    paypalType = H5PaypalGetTypeUtil.INSTANCE.getPaypalType(Double.valueOf(commodityInfo.getDiscountPrice()), "VIP-MONTH");
                    break;
                case 30:
                    paypalType = H5PaypalGetTypeUtil.INSTANCE.getPaypalType(Double.valueOf(commodityInfo.getDiscountPrice()), "SVIP-MONTH");
                    break;
                default:
                    return;
            }

            // The display name is the discount price without the coupon, followed by the Gold
            // string resource.
            StringBuilder paypalName = new StringBuilder();
            paypalName.append(commodityInfo.getDiscountPrice());
            paypalName.append(activityRef.get().getResources().getString(R.string.Gold));

            if (pcId == -1) {
                pcId = Integer.parseInt(BaseManager.INSTANCE.getCurrentGagaInfo().getPcId());
            }
            // The three price arguments all receive the coupon-adjusted price.
            String requestBody = H5PaypalCreatOrderRequestBody.INSTANCE.getUpVipRequestBody(paypalName.toString(),
                    Double.valueOf(price),
                    Double.valueOf(price),
                    Double.valueOf(price),
                    commodityInfo.getMonth(),
                    pcId,
                    "1",
                    paypalType,
                    BaseManager.INSTANCE.getCurrentGagaInfo().getToken(),
                    "/pay/subpaypal",
                    "https://pay.vendor.example/callback/paypalcredit/vip");
            // Opened with request code 1005, so the outcome goes back to the activity's result
            // handling and not to this class.
            ARouter.getInstance().build("/base/JsBridgeWebViewActivity")
                    .withString("requestBody", requestBody).navigation(activityRef.get(), 1005);

        } else {
            // Other channels create the order on the server first; the wait dialog stays up until
            // one of the callbacks closes it.
            showWaitDialog();

            PaymentprocessHelper.INSTANCE.toStartOrderCreation(payWay, DataCollectorUtils.INSTANCE.getTime(), mContext);
            // The order type is "221" only for goodsType 221 and "3" otherwise; the coupon id is
            // null when there is no coupon.
            FinanceApi.getInstance().payOrder(fromGagaId, toGagaId, buyType, payWay, goodsId, goodsType == 221 ? "221" : "3", "C", price, "1", commodityInfo.getDiscount(), 0, coupon == null ? null : coupon.getCouponsId(), new ApiCallback<Order>(mContext) {
                @Override
                public void onFailure(int code, String message) {
                    super.onFailure(code, message);
                    PaymentprocessHelper.INSTANCE.toFailedToCreateOrder(payWay, String.valueOf(code), null, DataCollectorUtils.INSTANCE.getTime(), mContext, message);

                    cancelWaitDialog();
                    CustomToast.showMessage(message);
                }

                @Override
                public void onSuccess(int code, Order orders) {
                    cancelWaitDialog();

                    //订单创建完成功
                    if (code == 0) {
                        PaymentprocessHelper.INSTANCE.startPaying(payWay, orders.getOrderId(), commodityInfo.getIosId(), DataCollectorUtils.INSTANCE.getTime(), mContext);
                        //订单创建失败
                    } else {
                        PaymentprocessHelper.INSTANCE.toFailedToCreateOrder(payWay, String.valueOf(200), String.valueOf(code), DataCollectorUtils.INSTANCE.getTime(), mContext, "");
                    }
                    if (code == 0) {
                        order = orders;
                        // A payWay other than these four leaves the order stored and starts no
                        // payment.
                        switch (payWay) {
                            case "alipay":
                                payByAlipay();
                                break;
                            case "wechatpay":
                                payByWechat();
                                break;
                            case "dalvotorPay":
                                payByWallet();
                                break;
                            case "googleplay":
                                payByGooglePay();
                                break;
                        }
                    } else if (code == 803) {
                        if (fromGagaId.equals(toGagaId)) {
                            if (SharedPreferencesManager.getInstance().getLevel() == 30) {
                                CustomToast.showMessage(mContext.getResources().getString(R.string.buy_tip_803));

                            } else {
                                CustomToast.showMessage(mContext.getResources().getString(R.string.buy_tip_804));
                            }
                        } else {
                            if ("30".equals(orders.getLevel())) {
                                CustomToast.showMessage(mContext.getResources().getString(R.string.buy_other_tip_803));

                            } else {
                                CustomToast.showMessage(mContext.getResources().getString(R.string.buy_other_tip_804));
                            }
                        }
                    } else if (code == 802) {
                        EventBean eventObject1 = new EventBean();
                        eventObject1.setEvent(EventBean.UPDATE_GOLD_COUNT);
                        eventObject1.setObject("" + orders.getMefiGold());
                        EventBus.getDefault().post(eventObject1);
                        CustomToast.showMessage(mContext.getResources().getString(R.string.live_gold_short));
                    } else {
                        CustomToast.showMessage(mContext.getResources().getString(R.string.operation_faile));
                    }
                }
            });
        }
    }

    private void payByAlipay() {
        String price2 = "" + new BigDecimal(commodityInfo.getDiscountPrice()).multiply(new BigDecimal("6")).doubleValue();
        // Sends the server-built orderInfo to Alipay. On success it reports the purchase and opens
        // the success screen; fail() does nothing, so the user stays on the paying screen.
        ServiceManagerKt.mainService().gotoAlipay(mContext, order.getOrderInfo(), new AliPayControllerCallback() {
            @Override
            public void sucess() {
                PayEventHelper.INSTANCE.doPostBuyVipAppsFlyer(activityRef.get().getResources().getString(R.string.alipayPaymentMethod),
                        price,
                        order.getOrderId(),
                        commodityInfo.getMonth(),
                        DataCollectorUtils.INSTANCE.getTime());
                paySucess(mContext.getString(R.string.record_way_alipay),"");
            }

            @Override
            public void fail() {
            }
        });
    }


    private void payByWechat() {

        // Passes the whole stored order to WeChat Pay and handles success the same way as Alipay;
        // failure is ignored as well.
        new WechatPayController(mContext).gotoWeChatPay(order, new WechatPayController.WechatPayControllerCallback() {
            @Override
            public void sucess() {
                PayEventHelper.INSTANCE.doPostBuyVipAppsFlyer(activityRef.get().getResources().getString(R.string.wxPaymentMethod),
                        price,
                        order.getOrderId(),
                        commodityInfo.getMonth(),
                        DataCollectorUtils.INSTANCE.getTime());
                paySucess(mContext.getString(R.string.record_way_wechatpay),"");
            }

            @Override
            public void fail() {
            }
        });
    }

    private void payByGooglePay() {

        LogUtils.d("start google pay");


        // Uses the goods' iosId as the product id and the order's callbackUrl. The controller
        // shows and hides the wait dialog through the callbacks below.
        googlePayController.gotoGooglePay(2, commodityInfo.getIosId(), order.getOrderId(), price, order.getCallbackUrl(), new GooglePayController.PayCallback() {

            @Override
            public void showLoadingDialog() {
                showWaitDialog();
            }

            @Override
            public void dismissLoadingDialog() {
                cancelWaitDialog();
            }

            @Override
            public void onError(int code, String message) {
                // The failure path reports to the server and shows a toast, but keeps the user on
                // the paying screen.
                payFail(code, message);
                LogUtils.d("GooglePay==> startGooglePay onError  GooglePay: code:" + code + ", msg: " + message);
            }

            @Override
            public void onNoClient() {
                mContext.runOnUiThread(() -> CustomToast.showMessage(R.string.googlepay_no_client));
            }

            @Override
            public void onDelete(String orderId) {

            }

            @Override
            public void onSuccess(String orderId) {
                // Only closing the dialog is posted to the main thread; reporting and paySucess
                // run on the thread that delivered the callback.
                mContext.runOnUiThread(() -> {
                    cancelWaitDialogOnUi();
                });
                PayEventHelper.INSTANCE.doPostBuyVipAppsFlyer(activityRef.get().getResources().getString(R.string.googlepayPaymentMethon),
                        price,
                        orderId,
                        commodityInfo.getMonth(),
                        DataCollectorUtils.INSTANCE.getTime());
                // Unlike Alipay and WeChat, the Google order id is passed on, so the success
                // screen receives it.
                paySucess(mContext.getString(R.string.googlepayPaymentMethon),orderId);
                LogUtils.d("GooglePay==> startGooglePay onConsume  GooglePay: orderId:" + orderId);
            }

            @Override
            public void onPending(String orderId) {

            }
        });
    }


    private void cancelWaitDialogOnUi() {
        cancelWaitDialog();
    }

    /**
     * Recomputes the amount rather than using the price field. Example: discount "30" with a
     * 5-gold coupon gives BigDecimal.valueOf(25.0), while no coupon keeps the exact value 30 from
     * the string.
     */
    private void payByWallet() {
        BigDecimal payPrice;
        if (coupon == null) {
            payPrice = new BigDecimal(commodityInfo.getDiscountPrice());
        } else {
            payPrice = BigDecimal.valueOf(Double.valueOf(commodityInfo.getDiscountPrice()) - coupon.getPGold());
        }
        BigDecimal price1 = new BigDecimal("6");
        // This local price shadows the field, so only the wallet request receives this formatted
        // value.
        String price = StringUtils.valueOrEmptyString(payPrice);
        showWaitDialog();
        ServiceManagerKt.mainService().beginWalletPay(mContext,
                3,
                order.getCallbackUrl(),
                order.getOrderId(),
                "2",
                price,
                new WalletPayControllerCallBack() {
                    @Override
                    public void onFail(String message) {
                        cancelWaitDialog();
                        CustomToast.showMessage(message);
                    }

                    // A code 0 result finishes the purchase with an empty way and order id. 801
                    // means the order is still being processed, 802 means the wallet lacks funds,
                    // and any other code shows a general failure.
                    @Override
                    public void onSucess(int code) {
                        cancelWaitDialog();
                        if (code == 0) {
                            paySucess("","");
                        } else if (code == 801) {
                            CustomToast.showMessage(mContext.getResources().getString(R.string.orders_are_being_processed));
                        } else if (code == 802) {
                            CustomToast.showMessage(mContext.getResources().getString(R.string.Insufficient_funds_please_recharge));
                        } else {
                            CustomToast.showMessage(mContext
                                    .getResources().getString(R.string.pay_fail));
                        }
                    }
                });
    }

}
