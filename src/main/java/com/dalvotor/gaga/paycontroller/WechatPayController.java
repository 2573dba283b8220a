/*
 * Starts a WeChat payment for an Order through WXPayHelper after checking that the device supports
 * WeChat Pay. If it doesn't, or if starting the payment throws any exception, a toast is shown and
 * callback.fail is called. Otherwise the callback is handed to WXPayHelper to report the result.
 */
package com.dalvotor.gaga.paycontroller;

import android.app.Activity;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.pojo.Order;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.wxapi.WXPayHelper;

public class WechatPayController {
    private Activity activity;

    public WechatPayController(Activity activity) {
        this.activity = activity;
    }

    public void gotoWeChatPay(Order order, WechatPayControllerCallback callback) {

        if (!WXPayHelper.getInstance(activity).isWXPaySupported()) {
            CustomToast.showMessage(activity.getResources().getString(R.string.wechat_pay_not_support_hint));

            callback.fail();
            return;
        }

        try {
            // Only exceptions thrown while starting are caught here; later outcomes reach the
            // caller only if WXPayHelper invokes the callback.
            WXPayHelper.getInstance(activity).gotoWXPay(order, callback);
        } catch (Exception e){
            CustomToast.showMessage(activity.getResources().getString(R.string.operation_faile));
            L.e(activity.getClass().getSimpleName(),e.getLocalizedMessage());

            callback.fail();
        }
    }

    public interface WechatPayControllerCallback {
        void sucess();

        void fail();
    }
}
