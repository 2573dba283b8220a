/*
 * Checks whether the installed WeChat supports payment and, if it does, hands the order to the
 * shared WXPayHelper. Otherwise it shows a toast and calls cb.fail at once. Any exception thrown
 * while sending becomes a toast, a log entry and cb.fail.
 */
package com.dalvotor.gaga.mine.pay.controller;

import android.app.Activity;

import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.data.model.pojo.Order;
import com.dalvotor.gaga.mine.R;

/**
 * 微信支付
 */
public class WechatPayController {

    public interface WechatPayControllerCallback {
        void fail();

        void sucess();
    }

    private Activity activity;


    public WechatPayController(Activity activity) {
        this.activity = activity;
    }

    /**
     * 微信支付
     *
     * @param order
     * @param cb
     */
    public void gotoWeChatPay(Order order,WechatPayControllerCallback cb) {

        // getInstance is called twice here, but after the first call it returns the same helper.
        if (WXPayHelper.getInstance(activity).isWXPaySupported()) {
            try {
                WXPayHelper.getInstance(activity).gotoWXPay(order, cb);
            } catch (Exception e) {
                CustomToast.showMessage(activity.getResources().getString(R.string.operation_faile));
                L.e(activity.getClass().getSimpleName(), e.getLocalizedMessage());
                cb.fail();
            }
        } else {
            CustomToast.showMessage(activity.getResources().getString(R.string.wechat_pay_not_support_hint));
            cb.fail();
        }
    }
}
