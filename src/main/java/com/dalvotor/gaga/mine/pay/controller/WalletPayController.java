/*
 * Pays an order from the user's in-app wallet. It posts a JSON body to the given URL and turns the
 * response into callback calls. The caller supplies the URL, order and amount, while the user id,
 * token and device details come from BaseManager and SystemInfo. onSucess receives the server's
 * status code whatever its value, so the caller must tell success (0) apart from other outcomes.
 * onFail covers a blank URL, a failed request, an unparsable response and a failure while building
 * the body.
 */
package com.dalvotor.gaga.mine.pay.controller;

import android.app.Activity;
import android.text.TextUtils;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.callback.WalletPayControllerCallBack;
import com.dalvotor.gaga.base.sys.util.SystemInfo;
import com.dalvotor.gaga.mine.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 钱包的支付
 */
public class WalletPayController {

    /**
     * 钱包-礼物
     */
    public static final int WALLETTYPE_GIFT = 1;
    /**
     * 钱包-翻译
     */
    public static final int WALLETTYPE_TRANSLATION = 2;
    /**
     * 钱包-VIP
     */
    public static final int WALLETTYPE_VIP = 3;
    /**
     * 钱包-会话
     */
    public static final int WALLETTYPE_TALK = 4;
    /**
     * 钱包-真实礼物
     */
    public static final int WALLETTYPE_REAL_GIFT = 5;

    /**
     * 开始进行钱包支付
     *
     * @param activity     Activity
     * @param walletType   钱包类型
     * @param url          请求的路径
     * @param orderId      订单号
     * @param moneyType    货币类型
     * @param money        金额
     * @param callback     WalletPayControllerCallBack
     */
    public static void beginWalletPay(final Activity activity, int walletType,String url, String orderId, String moneyType, String money,
                               final WalletPayControllerCallBack callback) {
        // The body is built before url is checked, so a JSONException here is reported with the
        // generic operation-failed message, not null.
        try {
            JSONObject object = new JSONObject();
            // gagaId and visitGagaId both carry the current user's id.
            object.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            object.put("orderId", orderId);
            object.put("moneyType", moneyType);
            object.put("money", money);
            //钱包用户的token
            object.put("token", BaseManager.INSTANCE.getCurrentGagaInfo().getToken());

            object.put("os", SystemInfo.getMobileVersion());
            object.put("usingVersion", SystemInfo.getAppVersion());
            object.put("visitGagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // A null or empty url fails at once with a null message and sends no request.
            if (TextUtils.isEmpty(url)) {
                callback.onFail(null);
                return;
            }
            new ApiUtil().post(url, object.toString(), new ApiCallback<String>(activity) {

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    // super runs the base callback's own failure handling before the caller is
                    // told.
                    super.onFailure(errorCode, errorMessage);
                    callback.onFail(errorMessage);
                }

                @Override
                public void onSuccess(int code, String data) {

                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // 等于0就是成功
                        int status = jsonObject.getInt("status");
                        // Every status, zero or not, goes to onSucess. A body without an integer
                        // status field throws instead and ends in onFail(null).
                        callback.onSucess(status);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onFail(null);
                    }

                }
            });
        } catch (JSONException e) {
            // Reached only if building the request JSON fails; the message text comes from the
            // activity's resources.
            callback.onFail(activity.getResources().getString(R.string.operation_faile));
        }

    }

}
