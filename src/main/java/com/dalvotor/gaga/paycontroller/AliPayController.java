/*
 * Runs an Alipay payment for a prepared order string and reports the outcome. gotoAlipay stores
 * the callback in a static field and calls PayTask.pay on a new background thread. The raw result
 * string is posted to a Handler, which processes it on the looper of the thread that created the
 * controller. The handler parses the result with PayResult, branches on its status, shows a toast,
 * records the event through PaymentprocessHelper and clears the static callback. Because the
 * callback is static, a second gotoAlipay before the first result arrives replaces the first
 * caller's callback.
 */
package com.dalvotor.gaga.paycontroller;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils;
import com.dalvotor.gaga.base.sys.alipay.PayResult;
import com.dalvotor.gaga.base.sys.callback.AliPayControllerCallback;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.PaymentprocessHelper;

public class AliPayController {

    private Activity activity;
    /**
     * Static so getCallback can expose it without an instance. It starts as null and is reset to
     * null after each result.
     */
    private static AliPayControllerCallback callback;

    public AliPayController(Activity activity) {
        this.activity = activity;
    }

    public void gotoAlipay(final String orderInfo, AliPayControllerCallback callback) {
        AliPayController.callback = callback;

        L.e("订单:", orderInfo);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Posting to the handler moves result handling off the worker thread, so toasts
                // and callbacks run on the handler's looper.
                handler.sendMessage(msg);
            }
        };

        // 在后台线程中调用支付接口
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created with the no-argument Handler constructor, so it binds to the looper of the thread
     * that constructs this controller.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    L.e("alipay", msg.obj.toString());

                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签
                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Only status 9000 calls sucess and logs a successful payment.
                        callback.sucess();

                        PaymentprocessHelper.INSTANCE.paymentSuccessful("alipay", null, null, DataCollectorUtils.getTime(), activity);
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）

                        if (TextUtils.equals(resultStatus, "8000")) {

                            // Status 8000 only shows this toast; it neither calls the callback nor
                            // logs an event.
                            CustomToast.showMessage(activity.getString(R.string.The_result_of_payment_confirmation_ing));
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            if (TextUtils.equals(resultStatus, "6001")) {
                                // A cancel (6001) is logged as a cancel and, unlike the other
                                // failure codes, does not call callback.fail.
                                PaymentprocessHelper.INSTANCE.paymentCancle("alipay", null, null, resultStatus, null, null, DataCollectorUtils.getTime(), activity);
                                CustomToast.showMessage(activity.getString(R.string.Payment_canceled));
                            } else {
                                PaymentprocessHelper.INSTANCE.paymentFailed("alipay", null, null, resultStatus, null, null, DataCollectorUtils.getTime(), activity);
                                CustomToast.showMessage(activity.getString(R.string.pay_fail));
                                callback.fail();
                            }

                        }
                    }
                    // Cleared after every SDK_PAY_FLAG message whatever the status, so getCallback
                    // returns null afterwards.
                    callback = null;
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Returns the callback of the payment in progress, or null before any payment and after a
     * result has been handled.
     */
    public static AliPayControllerCallback getCallback() {
        return callback;
    }
}
