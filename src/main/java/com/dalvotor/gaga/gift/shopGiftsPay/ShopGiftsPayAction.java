/*
 * Buys a shop gift: gotoBuy stores the purchase details in fields, submitOrder creates an order
 * through BaseApi.payOrder, and on a successful response payType picks Alipay, WeChat or wallet
 * payment against the returned order. The Alipay and WeChat paths always report back, and the
 * wallet path on success, by posting a Message to the Handler given to gotoBuy, tagged with one of
 * the flag constants and carrying the order id on success. Other wallet outcomes are shown only as
 * toasts. Fields are the shared state, so gotoBuy must run first, and order is set only when
 * payOrder answers with status 0.
 */
package com.dalvotor.gaga.gift.shopGiftsPay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.callback.AliPayControllerCallback;
import com.dalvotor.gaga.base.sys.callback.WalletPayControllerCallBack;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.base.sys.pojo.CouponOrder;
import com.dalvotor.gaga.base.sys.pojo.Order;
import com.dalvotor.gaga.base.sys.pojo.ShopGift;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.paycontroller.WechatPayController;
import com.dalvotor.lib.base.utils.StringUtils;

import java.math.BigDecimal;

public class ShopGiftsPayAction extends BaseAction {

    // alipay
    public static final int SDK_PAY_FLAG = 1;
    // wallet pay
    public static final int WELLAT_PAY_FLAG = 2;
    // wechat pay
    public static final int WECHAT_PAY_FLAG = 3;
    // paypal pay
    public static final int PAYPAL_PAY_FLAG = 4;
    // mas pay
    public static final int MSA_PAY_FLAG = 5;

    public static final int PAYPALCREDIT_PAY_FLAG = 6;

    /**
     * Optional; when present its PGold is subtracted from the gift's currency price and its coupon
     * id is sent with the order.
     */
    private CouponOrder coupon;

    private ShopGift gift;
    private Order order;
    /**
     * Receives every payment result message; it is set from gotoBuy's buyHandler.
     */
    private Handler handler;
    /**
     * Matched in submitOrder: "alipay", "wechatpay" and "dalvotorPay" start a payment, while
     * "paypal", "paypalcredit" and any other value stop after the order is created.
     */
    private String payType;
    private int rewardType;
    private String receiverId;
    private String quantity;
    private String price;

    private String address;
    /**
     * Chooses the order type sent to payOrder ("11" when true, "8" when false) and the wallet mode
     * (5 or 1).
     */
    private boolean realType;
    private String grreId;
    public Activity context;

    public ShopGiftsPayAction(Activity context) {
        super(context);
        this.context = context;
    }

    /**
     * Creates the order on the server, then hands off to the payment method named by payType. The
     * price is computed here and also stored in the price field.
     */
    private void submitOrder() {
        String productid = gift.getGoodsId();
        if (coupon == null) {
            price = gift.getCurrencyPrice();
        } else {
            // Goes through doubleValue, so a price of "10" with a PGold of 2 becomes "8.0". A
            // non-numeric currency price throws NumberFormatException.
            price = "" + new BigDecimal(gift.getCurrencyPrice()).subtract(BigDecimal.valueOf(coupon.getPGold())).doubleValue();
        }
        String giftsGiver = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        String giftsDest = receiverId;
        // Closed in both onFailure and onSuccess.
        showWaitDialog();
        BaseApi.getInstance()
                .payOrder(grreId, giftsGiver, giftsDest, 0,
                        payType, productid,
                        realType ? "11" : "8",
                        "C",
                        price,
                        TextUtils.isEmpty(quantity) ? "1" : quantity,
                        "1", rewardType, (coupon == null ? null : coupon.getCouponsId()), address, new ApiCallback<Order>() {
                            @Override
                            public void onFailure(int statusCode, String msg) {
                                super.onFailure(statusCode, msg);
                                cancelWaitDialog();
                            }

                            @Override
                            public void onSuccess(int statusCode, Order newOrder) {
                                cancelWaitDialog();
                                // Any other status leaves order unchanged, starts no payment and
                                // posts nothing to the handler.
                                if (statusCode == 0) {
                                    order = newOrder;
                                    switch (payType) {
                                        case "paypal":
                                            break;
                                        case "alipay":
                                            payWithAlipay();
                                            break;
                                        case "wechatpay":
                                            payWithWechat(handler);
                                            break;
                                        case "dalvotorPay":
                                            payWithWallet();
                                            break;
                                        case "paypalcredit":
                                            break;
                                    }
                                }
                            }

                        });
    }

    /**
     * Launches Alipay with the server-built order info. Both outcomes post SDK_PAY_FLAG, and the
     * receiver tells them apart by the "isAliPaySucess" boolean.
     */
    private void payWithAlipay() {
        // start alipay and pay
        BigDecimal d = new BigDecimal(gift.getCurrencyPrice());
        d = d.multiply(new BigDecimal("6"));
        String price1 = d.doubleValue() + "";
        ServiceManagerKt.mainService().gotoAlipay(context, order.getOrderInfo(), new AliPayControllerCallback() {
            @Override
            public void fail() {
                Message message = new Message();
                message.what = SDK_PAY_FLAG;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAliPaySucess", false);
                message.setData(bundle);
                handler.sendMessage(message);
            }

            @Override
            public void sucess() {
                Message message = new Message();
                message.what = SDK_PAY_FLAG;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAliPaySucess", true);
                // Only the success message carries the order id.
                bundle.putString("gagaOrder", order.getOrderId());
                message.setData(bundle);
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Pays the order from the in-app wallet.
     */
    private void payWithWallet() {
        // Uses the same arithmetic as submitOrder, but the BigDecimal itself is turned into a
        // string instead of going through doubleValue.
        String useGold = StringUtils.valueOrEmptyString(coupon == null ? new BigDecimal(gift.getCurrencyPrice()) : new BigDecimal(gift.getCurrencyPrice()).subtract(BigDecimal.valueOf(coupon.getPGold())));
        showWaitDialog();
        // The wait dialog shown just above is closed in both callbacks.
        ServiceManagerKt.mainService().beginWalletPay(context, realType ? 5 : 1, "", order.getOrderId(), "2", useGold, new WalletPayControllerCallBack() {
            @Override
            public void onFail(String msg) {
                cancelWaitDialog();
                CustomToast.showMessage(context.getString(R.string.pay_fail));
            }

            @Override
            public void onSucess(int code) {
                cancelWaitDialog();
                // Only code 0 notifies the handler. The codes 801 and 802, and all other codes,
                // end with a toast and no message.
                if (code ==0) {
                    Message message = new Message();
                    message.what = WELLAT_PAY_FLAG;
                    Bundle bundle = new Bundle();
                    bundle.putString("gagaOrder", order.getOrderId());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } else if (code == 801) {
                    CustomToast.showMessage(context.getString(R.string.orders_are_being_processed));
                } else if (code == 802) {
                    CustomToast.showMessage(context.getString(R.string.Insufficient_funds_please_recharge));
                } else {
                    CustomToast.showMessage(context.getString(R.string.pay_fail));
                }
            }
        });
    }

    /**
     * Uses the handler parameter rather than the field, though submitOrder passes the field. Like
     * Alipay, both outcomes post WECHAT_PAY_FLAG and differ in the "isSucess" boolean.
     */
    private void payWithWechat(final Handler handler) {
        // start wechat pay
        WechatPayController orderGameController = new WechatPayController(context);
        orderGameController.gotoWeChatPay(order, new WechatPayController.WechatPayControllerCallback() {
            @Override
            public void fail() {
                Message message = new Message();
                message.what = WECHAT_PAY_FLAG;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSucess", false);
                message.setData(bundle);
                handler.sendMessage(message);
            }

            @Override
            public void sucess() {
                Message message = new Message();
                message.what = WECHAT_PAY_FLAG;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSucess", true);
                // The success message adds the order id so the receiver can look up the paid
                // order.
                bundle.putString("gagaOrder", order.getOrderId());
                message.setData(bundle);
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Reads the order stored by a successful submitOrder.
     */
    public String getGagaOrderId() {
        return order.getOrderId();
    }

    public Order getGagaOrder() {
        return order;
    }


    /**
     * pay
     */
    public void gotoBuy(ShopGift gift, String payType, String receiverId,
                        int rewardType, CouponOrder coupon, String num, String address,
                        boolean isRealType, String grreId, Handler buyHandler) {
        // Each call overwrites all purchase state from the previous one before the new order is
        // submitted. num may be empty, in which case a quantity of "1" is sent.
        this.payType = payType;
        this.gift = gift;
        this.receiverId = receiverId;
        this.rewardType = rewardType;
        this.coupon = coupon;
        this.handler = buyHandler;
        this.quantity = num;
        this.address = address;
        this.grreId = grreId;
        this.realType = isRealType;
        submitOrder();
    }
}
