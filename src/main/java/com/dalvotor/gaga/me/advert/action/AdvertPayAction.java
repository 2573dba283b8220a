/*
 * Runs the purchase of an advert goods item from a host Activity. gotoBuy copies the purchase
 * details into fields and calls submitPayment. submitPayment derives the price, picks payer and
 * receiver from type and shows a wait dialog. Depending on payType, it then either requests an
 * advert-gold recharge directly or creates an order through payOrder and hands it to the WeChat,
 * Alipay, wallet or PayPal method. The order returned by payOrder is kept in a field that those
 * methods and getGagaOrderId read, so they only work after that call has succeeded. Successful
 * recharge, Alipay and wallet payments all end in paySucess, which posts an event, opens the
 * advert success screen and finishes the Activity.
 */
package com.dalvotor.gaga.me.advert.action;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.callback.AliPayControllerCallback;
import com.dalvotor.gaga.base.sys.callback.WalletPayControllerCallBack;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.data.model.pojo.CouponOrder;
import com.dalvotor.gaga.data.model.pojo.GoodsAdvert;
import com.dalvotor.gaga.data.model.pojo.Order;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.data.model.base.BasePojo;
import com.dalvotor.gaga.me.advert.AdvertPaySuccessfulActivity;
import com.dalvotor.gaga.mine.pay.controller.WechatPayController;
import com.dalvotor.gaga.translatepackage.TranslationPaySuccessfulActivity;
import com.dalvotor.lib.base.utils.StringUtils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class AdvertPayAction extends BaseAction {
    private String payType;
    /**
     * Quantity, sent to payOrder as a string.
     */
    private int amount;
    private GoodsAdvert goods;
    /**
     * Selects payer and receiver in submitPayment: 0 pays for the current user, 1 and 2 pay for
     * receiverId, and only 2 adds receiverName to the success screen's extras.
     */
    private int type = 0;
    /**
     * Set only when payOrder reports code 0, and null until then.
     */
    private Order order;
    private String receiverId;
    private String receiverName;
    /**
     * Forwarded unchanged to payOrder.
     */
    private int flag;
    private CouponOrder coupon;
    /**
     * Result of submitPayment. Without a coupon it is the raw currency price string. With one it
     * is the double difference rendered as text, so "30" with 5 coupon gold becomes "25.0".
     */
    public String price;

    public AdvertPayAction(Activity context) {
        super(context);
    }


    private void resetPayState() {

    }


    /**
     * 提交支付
     */
    private void submitPayment() {
        // TextUtils.isEmpty is true for null as well as "", so a missing goods id is sent as "".
        String goods_id = TextUtils.isEmpty(goods.getGoodsId()) ? "" : goods.getGoodsId();
        if (coupon == null) {
            price = goods.getCurrencyPrice();
        } else {
            price = Double.valueOf(goods.getCurrencyPrice()) - coupon.getPGold() + "";
        }
        String payerId = "";
        // This local receiverId shadows the field. Case 0 uses the current user's id as receiver,
        // while cases 1 and 2 copy the field.
        String receiverId = "";
        // Any type other than 0, 1 or 2 leaves both ids as "", and they are sent that way.
        switch (type) {
            case 0:
                payerId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                receiverId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                break;
            case 1:
                payerId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                receiverId = this.receiverId;
                break;
            case 2:
                payerId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                receiverId = this.receiverId;
                break;
        }
        // Every callback below cancels this dialog itself, on both success and failure.
        showWaitDialog();
        if (payType == "dalvotorPay") {
            BaseApi.getInstance().adCommerceRecharge(goods.getAdGold(), payerId, new ApiCallback<BasePojo>() {
                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    cancelWaitDialog();
                }

                @Override
                public void onSuccess(int code, BasePojo entity) {
                    cancelWaitDialog();
                    if (code == 0) {
                        if (code == 0) {
                            paySucess();
                        } else if (code == 801) {
                            CustomToast.showMessage(mContext.getResources().getString(R.string.orders_are_being_processed));
                        } else if (code == 802) {
                            CustomToast.showMessage(mContext.getResources().getString(R.string.Insufficient_funds_please_recharge));
                        } else {
                            CustomToast.showMessage(mContext.getResources().getString(R.string.pay_fail));
                        }
                    }
                }
            });

        } else {
            // Creates the order. A zero discount is sent as "1", the coupon id is null when no
            // coupon is used, and amount goes as a string alongside the fixed "C" and "1"
            // arguments.
            BaseApi.getInstance().payOrder(
                    payerId,
                    receiverId,
                    type,
                    payType,
                    goods_id,
                    StringUtils.stringValue(amount),
                    "C",
                    price,
                    "1",
                    goods.getDiscount() == 0 ? "1" : String.valueOf(goods.getDiscount()),
                    flag,
                    coupon == null ? null : coupon.getCouponsId(),
                    new ApiCallback<Order>() {
                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            cancelWaitDialog();
                            // On failure the server's message is shown as received.
                            CustomToast.showMessage(msg);
                        }

                        @Override
                        public void onSuccess(int code, Order entity) {
                            cancelWaitDialog();
                            if (code == 0) {
                                // Stored before dispatch because every payment method reads its
                                // ids, callback URL or order info from this field.
                                order = entity;
                                // A payType matching none of these cases leaves the order created
                                // but starts no payment.
                                switch (payType) {
                                    case "wechatpay":
                                        //微信支付
                                        payByWechat();
                                        break;
                                    case "alipay":
                                        //alipay
                                        payByAlipay();
                                        break;
                                    case "dalvotorPay":
                                        //余额
                                        payByWallet();
                                        break;
                                    case "paypal":
                                        //paypal
                                        payByPaypal();
                                        break;
                                }
                            } else {
                                CustomToast.showMessage(mContext.getResources().getString(R.string.operation_faile));
                            }
                        }
                    });
        }

    }

    /**
     * WeChat success opens the translation-package success screen with FLAG_ACTIVITY_CLEAR_TOP
     * instead of calling paySucess, so no success event is posted. A failure does nothing.
     */
    private void payByWechat() {
        WechatPayController controller = new WechatPayController(mContext);
        controller.gotoWeChatPay(order, new WechatPayController.WechatPayControllerCallback() {
            @Override
            public void sucess() {
                Intent intent = new Intent(mContext, TranslationPaySuccessfulActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                mContext.finish();
            }

            @Override
            public void fail() {
            }
        });
    }

    private void payByPaypal() {
    }

    private void payByAlipay() {
        BigDecimal income = new BigDecimal(goods.getCurrencyPrice()).multiply(new BigDecimal("6"));
        String price = income.doubleValue() + "";
        // Hands the order info string from payOrder to the main service's Alipay flow. Only
        // success is acted on, through paySucess.
        ServiceManagerKt.mainService().gotoAlipay(mContext, order.getOrderInfo(), new AliPayControllerCallback() {
            @Override
            public void sucess() {
                paySucess();
            }

            @Override
            public void fail() {

            }
        });
    }

    /**
     * Common end point for recharge, Alipay and wallet success.
     */
    public void paySucess() {
        resetPayState();
        goto_pay_success();
    }

    /**
     * Pays an already created order from the wallet. The amount is recomputed the same way as
     * price, e.g. price 30 with 5 coupon gold gives "25.0".
     */
    private void payByWallet() {
        // Without a coupon, new BigDecimal(String) keeps the text's scale, so "30" stays "30" and
        // "30.50" stays "30.50".
        String toatal_fee = new BigDecimal(goods.getCurrencyPrice()).toString();
        if (coupon != null)
            toatal_fee = BigDecimal.valueOf(Double.valueOf(goods.getCurrencyPrice()) - coupon.getPGold()).toString();

        String payAmount = toatal_fee;
        String nofity_url = order.getCallbackUrl();
        String gagaOrderId = order.getOrderId();
        // This local "2" shadows the payType field and is what beginWalletPay receives. The field
        // keeps its earlier value.
        String payType = "2";
        showWaitDialog();
        ServiceManagerKt.mainService().beginWalletPay(mContext, 0, nofity_url, gagaOrderId, payType, payAmount, new WalletPayControllerCallBack() {
            @Override
            public void onSucess(int code) {
                cancelWaitDialog();
                // Result codes: 0 completes the purchase, 801 means the order is still being
                // processed, 802 means the balance is too low, and any other code shows a generic
                // failure.
                if (code == 0) {
                    paySucess();
                } else if (code == 801) {
                    CustomToast.showMessage(mContext.getResources().getString(R.string.orders_are_being_processed));
                } else if (code == 802) {
                    CustomToast.showMessage(mContext.getResources().getString(R.string.Insufficient_funds_please_recharge));
                } else {
                    CustomToast.showMessage(mContext.getResources().getString(R.string.pay_fail));
                }
            }

            @Override
            public void onFail(String failMsg) {
                // The failure message is dropped; only the dialog is closed.
                cancelWaitDialog();
            }
        });
    }

    /**
     * Returns a fixed placeholder text before any order exists. String concatenation turns a null
     * order id into "null".
     */
    public String getGagaOrderId() {
        if (order == null) {
            return "-----空------";
        }
        return order.getOrderId() + "";
    }

    /**
     * The only public entry that starts a payment. goods must be non-null because submitPayment
     * reads its id and price before any request. Each call overwrites every field, including the
     * coupon, so a null couponOrder clears an earlier one.
     */
    public void gotoBuy(GoodsAdvert goods, String receiverName, int amount, String payType, int type, String receiverId, int flag, CouponOrder couponOrder) {
        this.payType = payType;
        this.amount = amount;
        this.goods = goods;
        this.type = type;
        this.receiverId = receiverId;
        this.flag = flag;
        this.coupon = couponOrder;
        this.receiverName = receiverName;
        submitPayment();
    }

    public void goto_pay_success() {
        // The event is posted before the new screen starts, so subscribers hear of the recharge
        // even though this Activity is finished right after.
        EventBean eventBean = new EventBean();
        eventBean.setEvent(EventBean.ADVERT_RECHARGE_SUCCESS);
        EventBus.getDefault().post(eventBean);
        Intent intent = new Intent(mContext, AdvertPaySuccessfulActivity.class);
        Bundle bundle = new Bundle();
        // The bundle carries goods under "goods" and type under "type". receiverName is added only
        // for type 2, so it is absent for the other types.
        bundle.putSerializable("goods", goods);
        bundle.putInt("type", type);
        if (type == 2) {
            bundle.putString("receiverName", receiverName);
        }
        intent.putExtras(bundle);
        mContext.startActivity(intent);
        mContext.finish();
    }
}
