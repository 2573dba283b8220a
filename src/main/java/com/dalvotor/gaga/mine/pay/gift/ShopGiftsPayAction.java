/*
 * Drives the purchase of a shop gift. gotoBuy stores the purchase details, submitOrder creates the
 * order on the server, and on success the order is paid by Alipay, WeChat or wallet according to
 * payMethod. Results go to the caller's Handler as Messages tagged with a *_PAY_FLAG value, with
 * the order id under gagaOrder on success. Alipay and WeChat send both outcomes, but the wallet
 * path sends only success. State lives in fields between the asynchronous steps, so an instance
 * handles one purchase at a time.
 */
package com.dalvotor.gaga.mine.pay.gift;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi;
import com.dalvotor.gaga.base.sys.callback.AliPayControllerCallback;
import com.dalvotor.gaga.base.sys.callback.WalletPayControllerCallBack;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.data.model.pojo.CouponOrder;
import com.dalvotor.gaga.data.model.pojo.Order;
import com.dalvotor.gaga.data.model.pojo.ShopGift;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.pay.controller.WalletPayController;
import com.dalvotor.gaga.mine.pay.controller.WechatPayController;
import com.dalvotor.lib.base.utils.StringUtils;

import java.math.BigDecimal;

public class ShopGiftsPayAction extends BaseAction {

    public Activity context;
    /**
     * Message what codes. Only SDK_PAY_FLAG, WELLAT_PAY_FLAG and WECHAT_PAY_FLAG are sent by this
     * class.
     */
    public static final int SDK_PAY_FLAG = 1;
    public static final int WELLAT_PAY_FLAG = 2;
    public static final int WECHAT_PAY_FLAG = 3;
    public static final int PAYPAL_PAY_FLAG = 4;
    public static final int MSA_PAY_FLAG = 5;
    public static final int PAYPALCREDIT_PAY_FLAG = 6;

    public ShopGiftsPayAction(Activity context) {
        super(context);
        this.context = context;
    }

    /**
     * Set from the server response in submitOrder and null until the order has been created.
     */
    private Order order;
    private ShopGift shopGift;
    private String payMethod;
    private CouponOrder couponOrder;
    private Handler handler;
    private String payPrice;
    private String targetGagaId;
    private int count;
    private String currencyType;
    private String remark;
    private String orderNo;
    private boolean realGift;
    /**
     * Shows the wait dialog, creates the order through FinanceApi and, when the server answers
     * with code 0, goes to the payment path chosen by payMethod. Any other code, or a request
     * failure, only closes the dialog.
     */
    private void submitOrder() {
        String message = shopGift.getGoodsId();

        // With no coupon, the price string is sent unchanged, e.g. "10". With a coupon, its gold
        // is subtracted as a double, so "10" with 3 gold becomes "7.0".
        if (couponOrder == null) {
            payPrice = shopGift.getCurrencyPrice();
        } else {
            payPrice = "" + (Double.valueOf(shopGift.getCurrencyPrice()) - couponOrder.getPGold());
        }

        String gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        String toGagaId = targetGagaId;

        showWaitDialog();

        // Sends "11" for a real gift and "8" otherwise, defaults an empty currencyType to "1", and
        // sends a coupon id only when a coupon was given.
        FinanceApi.getInstance().payOrder(orderNo,gagaId, toGagaId,
                0,payMethod,message, realGift ? "11" : "8",
                "C",payPrice,TextUtils.isEmpty(currencyType) ? "1" : currencyType,"1", count,
                (couponOrder == null) ? null : couponOrder.getCouponsId(),remark,
                new ApiCallback<Order>() {
                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                        cancelWaitDialog();
                    }

                    @Override
                    public void onSuccess(int code, Order newOrder) {

                        cancelWaitDialog();

                        if (code == 0) {
                            ShopGiftsPayAction.this.order = newOrder;

                            // A switch on a null String throws NullPointerException, so payMethod
                            // must be set. Any value other than the three listed does nothing
                            // after the order is created.
                            switch (payMethod) {
                                case "alipay":
                                    payByAlipay();
                                    break;

                                case "wechatpay":
                                    // Passes the handler field explicitly; it is the same Handler
                                    // that was given to gotoBuy.
                                    payByWechat(handler);
                                    break;

                                case "dalvotorPay":
                                    payByWallet();
                                    break;
                            }

                        }
                    }
                });

    }

    /**
     * Passes the server's order info to the main service's Alipay flow and turns the callback into
     * an SDK_PAY_FLAG message. isAliPaySucess gives the outcome, and gagaOrder is added only on
     * success.
     */
    private void payByAlipay() {
        double rmbPrice = new BigDecimal(shopGift.getCurrencyPrice()).multiply(new BigDecimal("6")).doubleValue();
        String price = "" + rmbPrice;
        ServiceManagerKt.mainService().gotoAlipay(context, order.getOrderInfo(), new AliPayControllerCallback() {

            @Override
            public void fail() {
                Message msgMessage = new Message();
                msgMessage.what = SDK_PAY_FLAG;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAliPaySucess", false);
                msgMessage.setData(bundle);
                handler.sendMessage(msgMessage);
            }

            @Override
            public void sucess() {
                Message msgMessage = new Message();
                msgMessage.what = SDK_PAY_FLAG;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAliPaySucess", true);
                bundle.putString("gagaOrder", order.getOrderId());
                msgMessage.setData(bundle);
                handler.sendMessage(msgMessage);
            }
        });
    }

    private void payByWallet() {
        // Recomputes the amount as a BigDecimal. With no coupon, "10" stays 10. With a coupon of 3
        // gold it becomes 7.0 through BigDecimal.valueOf.
        String price = StringUtils.valueOrEmptyString((couponOrder == null) ?
                new BigDecimal(shopGift.getCurrencyPrice()) :
                BigDecimal.valueOf(Double.valueOf(shopGift.getCurrencyPrice()) - couponOrder.getPGold()));

        showWaitDialog();
        ServiceManagerKt.mainService().beginWalletPay(context, realGift ? WalletPayController.WALLETTYPE_REAL_GIFT : WalletPayController.WALLETTYPE_GIFT, "",
                order.getOrderId(), "2", price, new WalletPayControllerCallBack() {
            @Override
            public void onFail(String message) {
                // A failure only closes the dialog and shows a toast; the handler gets no message.
                cancelWaitDialog();
                CustomToast.showMessage(context.getString(R.string.pay_fail));
            }

            @Override
            public void onSucess(int status) {
                cancelWaitDialog();
                // status :
                // 0：支付成功
                // 801：订单正在处理中
                // 802：余额不足

                if (status == 0) {
                    // Only status 0 reaches the handler, as WELLAT_PAY_FLAG with gagaOrder. For
                    // 801, 802 and other codes a toast is shown and the caller's handler is not
                    // told.
                    Message msg = new Message();
                    msg.what = WELLAT_PAY_FLAG;
                    Bundle bundle = new Bundle();
                    bundle.putString("gagaOrder", order.getOrderId());
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } else if (status == 801) {
                    CustomToast.showMessage(context.getString(R.string.orders_are_being_processed));

                } else if (status == 802) {
                    CustomToast.showMessage(context.getString(R.string.Insufficient_funds_please_recharge));

                } else {
                    CustomToast.showMessage(context.getString(R.string.pay_fail));

                }
            }
        });
    }

    /**
     * Sends WECHAT_PAY_FLAG with isSucess false on failure, or with true plus gagaOrder on
     * success, whenever the controller or helper invokes the callback.
     */
    private void payByWechat(final Handler handler) {
        WechatPayController payController = new WechatPayController(context);
        payController.gotoWeChatPay(order, new WechatPayController.WechatPayControllerCallback() {
            @Override
            public void fail() {
                Message msg = new Message();
                msg.what = WECHAT_PAY_FLAG;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSucess", false);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }

            @Override
            public void sucess() {
                Message msg = new Message();
                msg.what = WECHAT_PAY_FLAG;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSucess", true);
                bundle.putString("gagaOrder", order.getOrderId());
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        });
    }

    public Order getGagaOrder() {
        return this.order;
    }

    public String getGagaOrderId() {
        // Throws NullPointerException if called before submitOrder has stored an order.
        return this.order.getOrderId();
    }

    /**
     * Stores every argument in fields for the later asynchronous steps, then submits the order.
     * Pending callbacks read the order and handler fields, so calling gotoBuy again before a
     * payment finishes changes what they use.
     */
    public void gotoBuy(ShopGift shopGift, String payMethod, String targetGagaId,
                        int count, CouponOrder couponOrder,String currencyType,
                        String remark,boolean realGift,String orderNo,Handler handler) {
        this.payMethod = payMethod;
        this.shopGift = shopGift;
        this.targetGagaId = targetGagaId;
        this.count = count;
        this.couponOrder = couponOrder;
        this.handler = handler;
        this.currencyType = currencyType;
        this.remark = remark;
        this.orderNo = orderNo;
        this.realGift = realGift;
        submitOrder();
    }
}
