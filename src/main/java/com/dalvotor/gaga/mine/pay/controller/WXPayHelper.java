/*
 * Wraps the WeChat open SDK. It registers the app once, builds a PayReq from a server-issued Order
 * and sends it, and keeps the caller's callback so that goto_pay_fail and goto_pay_sucess can
 * report the outcome afterwards. One shared instance is kept in a static field.
 */
package com.dalvotor.gaga.mine.pay.controller;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.data.model.pojo.Order;

public class WXPayHelper {

    private Activity activity ;

    private IWXAPI wxApi;

    private static WXPayHelper instance;

    public String orderId;

    private WechatPayController.WechatPayControllerCallback callback ;

    public WXPayHelper(Activity activity) {
        this.activity = activity ;
        initWxApi();
        // The activity is needed only to reach the application context during init and is not kept
        // afterwards.
        this.activity = null ;
    }

    private void initWxApi() {

        wxApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), Common.WX_PAY_APP_ID);
        wxApi.registerApp(Common.WX_PAY_APP_ID);
    }

    /**
     * Lazy and unsynchronized: once the instance exists, later calls return it and ignore the
     * activity passed in.
     */
    public static WXPayHelper getInstance(Activity activity) {
        if(instance == null) {
            instance = new WXPayHelper(activity) ;
        }
        return instance ;
    }

    /**
     * 跳转微信支付
     *
     * @param order
     *            Order对象
     */
    public void gotoWXPay(Order order, WechatPayController.WechatPayControllerCallback callback) {
        // Replaces any earlier callback, so the goto_pay_ methods report to whichever payment was
        // started last.
        this.callback = callback ;
        PayReq request = new PayReq();
        request.appId = Common.WX_PAY_APP_ID;
        request.partnerId = order.getPartnerid();
        request.prepayId = order.getPrepayid();
        // Fixed package value; the other signed fields are copied as they come from the server
        // order.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = order.getNoncestr();
        request.timeStamp = order.getTimestamp();
        request.sign = order.getSign();
        // The boolean result is only logged; the payment outcome is reported separately through
        // goto_pay_fail or goto_pay_sucess.
        boolean result = wxApi.sendReq(request);
        L.e("wxpay", "wxpay sedReq :return code:" + result);
    }

    /**
     * Both reporting methods need gotoWXPay to have run first so that callback is set; the
     * activity argument is unused.
     */
    public void goto_pay_fail(Activity activity) {
        callback.fail();

    }

    public void goto_pay_sucess(Activity activity) {
        callback.sucess();
    }

    public boolean isWXPaySupported() {
        return wxApi.getWXAppSupportAPI() >= 570425345 ;
    }
}
