/*
 * Starts an Alipay payment on a background thread and turns the SDK's result string into callback
 * calls, toasts and payment tracking events on the handler's thread. gotoAlipay stores the
 * caller's callback in a static field, runs PayTask.pay off the calling thread and posts the raw
 * result to handler as MSG_PAY_RESULT. handleMessage parses the status, reports it, then clears
 * the callback.
 */
package com.dalvotor.gaga.mine.pay.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils;
import com.dalvotor.gaga.base.sys.alipay.PayResult;
import com.dalvotor.gaga.base.sys.callback.AliPayControllerCallback;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.PaymentprocessHelper;
import com.dalvotor.gaga.mine.R;

public class AliPayController {
	private Activity activity;
	private static final int MSG_PAY_RESULT = 1;
	/**
	 * Static, so every instance shares one pending callback, and a second gotoAlipay before the
	 * first result arrives replaces it. It is set in gotoAlipay and cleared once a result is
	 * handled.
	 */
	private static AliPayControllerCallback callback;

	public AliPayController(Activity activity) {
		this.activity = activity;
	}

	public static AliPayControllerCallback getCallback() {
		return callback;
	}

	/**
	 * Created without a Looper argument, so it binds to the thread that constructs the controller,
	 * and results are handled on that thread.
	 */
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case MSG_PAY_RESULT:
				L.e("alipay", msg.obj.toString());
				PayResult payResult = new PayResult((String) msg.obj);

				payResult.getResult();// 同步返回需要验证的信息

				String resultStatus = payResult.getResultStatus();

				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					callback.sucess();
					PaymentprocessHelper.INSTANCE.paymentSuccessful("alipay", null, null,
							DataCollectorUtils.getTime(), activity);
				} else {
					// Only status 9000 and the general failure branch call the callback; 8000 and
					// 6001 show a toast without notifying it.
					if (TextUtils.equals(resultStatus, "8000")) {
						CustomToast.showMessage(activity
								.getString(R.string.The_result_of_payment_confirmation_ing));
					} else {
						if (TextUtils.equals(resultStatus, "6001")) {
							PaymentprocessHelper.INSTANCE.paymentCancle("alipay",null,null,resultStatus,null,null,
									DataCollectorUtils.getTime(),activity);
							CustomToast.showMessage(activity
									.getString(R.string.Payment_canceled));
						} else {// 所有返回状态码非需要做特出的处理均提示支付失败
							PaymentprocessHelper.INSTANCE.paymentFailed("alipay",null,null,resultStatus,null,null,
									DataCollectorUtils.getTime(),activity);
							CustomToast.showMessage(activity
									.getString(R.string.pay_fail));
							callback.fail();
						}
					}
				}
				// Cleared after every result, so getCallback returns null until the next
				// gotoAlipay.
				callback = null;
				break;
			}
		}
	};

	public void gotoAlipay(final String orderInfo, AliPayControllerCallback callback) {
		AliPayController.callback = callback;
		L.e("订单:", orderInfo);


		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {

				PayTask alipay = new PayTask(activity);
				// pay blocks until the Alipay flow returns, which is why it runs on its own
				// thread; the result string is passed to handler rather than handled here.
				String result = alipay.pay(orderInfo, true);
				Message msg = new Message();
				msg.what = MSG_PAY_RESULT;
				msg.obj = result;
				handler.sendMessage(msg);
			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();

	}
}
