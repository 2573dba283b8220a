/*
 * Creates one WeChat API handle registered under the app id, turns an Order's signed fields into a
 * payment request, and passes the outcome to the callback saved by the latest gotoWXPay call.
 * Result reporting therefore relies on gotoWXPay having run first.
 */
package com.dalvotor.gaga.wxapi;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.pojo.Order;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.paycontroller.WechatPayController;

/**
 * 微信支付的帮助类
 */
public class WXPayHelper {
    /**
     * 微信支付
     */
    private IWXAPI api;

    /**
     * Shared by every getInstance caller, so all payments use one API handle and one stored
     * callback.
     */
    private static WXPayHelper instance = null;
    private Activity activity;
    private WechatPayController.WechatPayControllerCallback callback;

    public String orderId;

    public WXPayHelper(Activity activity) {
        this.activity = activity;
        initApi();
        // Only initApi needs the activity, so the helper keeps no reference to it afterwards.
        this.activity = null;
    }

    private void initApi() {
        api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), Common.WX_PAY_APP_ID);
        api.registerApp(Common.WX_PAY_APP_ID);
    }

    /**
     * The first call builds the API on the application context; later calls return that same
     * instance and ignore their argument.
     */
    public static WXPayHelper getInstance(Activity activity) {
        if (instance == null) {
            instance = new WXPayHelper(activity);
        }
        return instance;
    }

    /**
     * Each call replaces the stored callback, so only the latest request's caller hears the
     * result.
     */
    public void gotoWXPay(final Order order, WechatPayController.WechatPayControllerCallback callback) {
        this.callback = callback;
        PayReq payReq = new PayReq();
        payReq.appId = Common.WX_PAY_APP_ID;
        payReq.partnerId = order.getPartnerid();
        payReq.prepayId = order.getPrepayid();
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = order.getNoncestr();
        payReq.timeStamp = order.getTimestamp();
        payReq.sign = order.getSign();
        // sendReq's boolean tells whether the request was dispatched, not whether payment
        // succeeded.
        L.e("wxpay", "wxpay sedReq :return code:" + api.sendReq(payReq));
    }


    /**
     * 微信支付-支付失败
     */
    public void goto_pay_fail(Activity act) {
        // The act argument is unused; the callback stored by gotoWXPay receives the result.
        callback.fail();
    }

    /**
     * 微信支付--支付成功
     */
    public void goto_pay_sucess(Activity act) {
        callback.sucess();
    }

    public boolean isWXPaySupported() {
        // The installed app's reported support level is compared against the payment threshold.
        int wxSdkVersion = api.getWXAppSupportAPI();
        // lowest WeChat API level that supports payment
        if (wxSdkVersion >= 570425345) {
            return true;
        } else {
            return false;
        }
    }
}
