/*
 * Settles an order from the user's wallet by posting a JSON body to a callback URL. beginWalletPay
 * builds the body from the current account in BaseManager, the order id, currency, amount and
 * device info. It then picks the URL and posts the body with ApiUtil. The integer status in the
 * reply goes to callback.onSucess. A missing URL, an unreadable reply, a transport failure or a
 * JSON build error each end in callback.onFail, with either a message or null.
 */
package com.dalvotor.gaga.paycontroller;

import android.app.Activity;
import android.text.TextUtils;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.callback.WalletPayControllerCallBack;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.SystemInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletPayController {

    /**
     * These walletType values matter only when no callbackUrl is passed; each one selects a path
     * under Common.GAGAURL_FRIEND_CALLBACKURL.
     */
    public static final int WALLETTYPE_GIFT = 1;// 为礼物打赏
    public static final int WALLETTYPE_TRANSLATION = 2;// 为翻译文字充值
    public static final int WALLETTYPE_VIP = 3;// 充值VIP
    public static final int WALLETTYPE_TALK = 4;// 课程付费
    public static final int WALLETTYPE_REAL_GIFT = 5;// 发送实物礼物

    /**
     * 钱包统一接口
     *
     * @param moneyType 币种
     * @param money     支付金额
     */
    public static void beginWalletPay(final Activity activity, int walletType, String callbackUrl, String orderId, String moneyType, String money,
                                      final WalletPayControllerCallBack callback) {
        try {
            JSONObject jsonObject = new JSONObject();
            // getCurrentGagaInfo is read once per field, so the current account must already be
            // set before this call.
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("orderId", orderId);//订单号
            jsonObject.put("moneyType", moneyType);//标记哪个货币，  CNY
            jsonObject.put("money", money);//实际充值或赠与金额
            jsonObject.put("token", BaseManager.INSTANCE.getCurrentGagaInfo().getToken());// 标记用户，
            jsonObject.put("os", SystemInfo.getMobileVersion());// 客户端操作系统
            jsonObject.put("usingVersion", SystemInfo.getAppVersion());//客户端版本
            // The same id is sent here as in gagaId above.
            jsonObject.put("visitGagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());


            // A callbackUrl passed in takes precedence. Otherwise walletType picks the path, for
            // example WALLETTYPE_VIP gives GAGAURL_FRIEND_CALLBACKURL + "/payVip/CallbackDalvoTor".
            if (TextUtils.isEmpty(callbackUrl)) {
                // A walletType outside 1 to 5 leaves callbackUrl empty, and the check below turns
                // that into onFail(null).
                switch (walletType) {
                    case WALLETTYPE_GIFT:
                        callbackUrl = Common.GAGAURL_FRIEND_CALLBACKURL + "/payGoods/CallbackDalvoTor";
                        break;
                    case WALLETTYPE_TRANSLATION:
                        callbackUrl = Common.GAGAURL_FRIEND_CALLBACKURL + "/payChars/CallbackDalvoTor";
                        break;
                    case WALLETTYPE_VIP:
                        callbackUrl = Common.GAGAURL_FRIEND_CALLBACKURL + "/payVip/CallbackDalvoTor";
                        break;
                    case WALLETTYPE_TALK:
                        callbackUrl = Common.GAGAURL_FRIEND_CALLBACKURL + "/payCourse/CallbackDalvoTor";
                        break;
                    case WALLETTYPE_REAL_GIFT:
                        callbackUrl = Common.GAGAURL_FRIEND_CALLBACKURL + "/payrealGift/CallbackDalvoTor";
                        break;
                }
            }


            // No request is sent here, and the callback receives null instead of a message.
            if (TextUtils.isEmpty(callbackUrl)) {
                callback.onFail(null);
                return;
            }

            new ApiUtil().post(callbackUrl, jsonObject.toString(), new ApiCallback<String>(activity) {
                @Override
                public void onSuccess(int code, String s) {
                    JSONObject jsonObject= null;
                    try {
                        jsonObject = new JSONObject(s);
                        // Only status is read, and its value is passed on without interpretation.
                        // A reply that is not JSON, or that lacks an integer status, throws
                        // JSONException and ends in onFail(null).
                        int status=jsonObject.getInt("status");
                        callback.onSucess(status);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onFail(null);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    // Transport and server errors pass their message through, unlike the
                    // parse-failure path, which sends null.
                    callback.onFail(msg);
                }
            });
        } catch (JSONException e) {
            // Reached only if building the request body fails, so the request is never sent.
            callback.onFail(activity.getResources().getString(R.string.operation_faile));
        }
    }


}
