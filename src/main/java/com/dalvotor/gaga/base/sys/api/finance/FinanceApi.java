/*
 * Builds JSON request bodies for the finance endpoints and posts them through one shared ApiUtil.
 * These cover gold recharge, wallet balance, the recharge list, orders, rewards, VIP info, payment
 * confirmation and coupons. Each method starts from getJsonaddPublicparameters with an action name
 * (or null), adds its own fields, appends a path to a base URL from Common, and posts the JSON
 * string with the caller's callback. Every method except getRewardList reports a JSONException to
 * the callback as failure code 2, with a localized message read through mcontext. The wallet,
 * recharge-list and VIP-list calls also pass a cache mode and a cache key built by CacheUtils.
 */
package com.dalvotor.gaga.base.sys.api.finance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.qiniu.SwitchManger;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.api.CacheUtils;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.http.HttpCacheModel;

import org.json.JSONException;
import org.json.JSONObject;

public class FinanceApi extends BaseApi {
    /**
     * Read once, when the singleton is built on the first getInstance call, so BaseManager must
     * already hold a context by then; it is used only to load the failure message string.
     */
    public Context mcontext = BaseManager.INSTANCE.getContext();
    public ApiUtil apiUtil = new ApiUtil();

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates INSTANCE, only on first
     * access, once and thread-safely; every caller therefore shares mcontext and apiUtil.
     */
    public static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        public static final FinanceApi INSTANCE = new FinanceApi();

        private SingletonHolder() {}
    }


    public static FinanceApi getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void payOrderRecharge(String gold, String thirdPayId, ApiCallback<?> callback) {

        try {
            JSONObject jsonObject = getJsonaddPublicparameters("payOrderRecharge");
            // The current user's info is dereferenced without a check, so this method needs a
            // logged-in or placeholder user to be set in BaseManager.
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("gold", gold);
            jsonObject.put("thirdPayId", thirdPayId);
            // A "paypal" id goes to the server as "paypalcredit" together with payPalType "1";
            // this put must come after the earlier thirdPayId put so that it overwrites it. Any
            // other id passes through unchanged.
            if ("paypal".equals(thirdPayId)) {
                jsonObject.put("payPalType", "1");
                jsonObject.put("thirdPayId", "paypalcredit");
            }
            String url = Common.GAGAURL_API_FINANCE + "/payOrderRecharge";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            // Code 2 marks a local failure to build the request, before anything is sent.
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    public void walletMyGold(ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("walletMyGold");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_API_FINANCE + "/walletMyGold";
            // The cache key joins the action with the current gagaId, so cached balances for
            // different users never share an entry.
            apiUtil.post(url, jsonObject.toString(), callback, HttpCacheModel.FIRSTREMOTE, CacheUtils.getCacheKey("walletMyGold", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void getGoldsList(ApiCallback<String> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("payRechargeList");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // The switch value defaults to true when SwitchManger has no "googlePay" entry.
            jsonObject.put("googlePaySwitch", SwitchManger.INSTANCE.getSwitchByKey("googlePay", true));
            String url = Common.GAGAURL_API_FINANCE + "/payRechargeList";
            // Unlike the wallet call, this cache key holds only the action name, not the gagaId
            // that goes in the body.
            apiUtil.post(url, jsonObject.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("payRechargeList"));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2,
                    mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Full order builder: the gagaId comes from the argument, not from the current user. grreId
     * and couponsId are left out of the body when they are null or empty.
     */
    public void payOrder(String grreId, String gagaId, String recommendGagaId, int type, String thirdPayId, String goodsId, String goodsType, String buyWay, String price, String amount, String discount, int rewardType, String couponsId, String address, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("payOrder");
            if (!TextUtils.isEmpty(grreId))
                jsonObject.put("grreId", grreId);
            jsonObject.put("gagaId", gagaId);
            jsonObject.put("recommendGagaId", recommendGagaId);
            jsonObject.put("thirdPayId", thirdPayId);
            jsonObject.put("goodsId", goodsId);
            if ("paypal".equals(thirdPayId)) {
                jsonObject.put("payPalType", "1");
                jsonObject.put("thirdPayId", "paypalcredit");
            }
            jsonObject.put("goodsType", goodsType);
            jsonObject.put("amount", amount);
            jsonObject.put("price", price);


            // goodsType "11" sends only an address, with null turned into "", and skips the four
            // reward and buy fields. For example, goodsType "5" sends rewardType, type, buyWay and
            // discount and no address key.
            if (TextUtils.equals(goodsType, "11")) {
                jsonObject.put("address", TextUtils.isEmpty(address) ? "" : address);
            } else {
                jsonObject.put("rewardType", rewardType);
                jsonObject.put("type", type);
                jsonObject.put("buyWay", buyWay);
                jsonObject.put("discount", discount);
            }

            if (!TextUtils.isEmpty(couponsId))
                jsonObject.put("couponsId", couponsId);
            String url = Common.GAGAURL_API_FINANCE + "/payOrder";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2,
                    mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Delegates with a null grreId and a null address, so with goodsType "11" this overload always
     * sends address "".
     */
    public void payOrder(String gagaId, String recommendGagaId, int type, String thirdPayId, String goodsId, String goodsType, String buyWay, String price, String amount, String discount, int rewardType, String couponsId, ApiCallback<?> callback) {
        payOrder(null, gagaId, recommendGagaId, type, thirdPayId, goodsId, goodsType, buyWay, price, amount, discount, rewardType, couponsId, null, callback);
    }

    /**
     * Fetches one transaction log entry by uuid and transType; no gagaId is added here beyond
     * whatever the public parameters carry.
     */
    public void getrecorddetail(String uuid, int transType,
                                ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("walletUserTranslationLogInfo");
            jsonObject.put("uuid", uuid);
            jsonObject.put("transType", transType);
            String url = Common.GAGAURL_API_FINANCE + "/walletUserTranslationLogInfo";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            // This catch only reports the failure to the callback and does not print the stack
            // trace.
            callback.onFailure(2,
                    mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    public void gagaUserFinanceInfo(ApiCallback<?> callback) {
        // For the not-logged-in placeholder id, the method returns before any request, and the
        // callback gets neither success nor failure, so callers must not wait on it in that state.
        if (BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId().equals(Common.UNLOGINUSERTOKEN)) {
            return;
        }
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("gagaUserFinanceInfo");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_API_FINANCE + "/gagaUserFinanceInfo";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2,
                    mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * @param targetGagaId
     * @param type
     * @param gold
     * @param messageId
     * @param callback
     */
    public void reward(String targetGagaId, String type, String gold, String messageId,
                       ApiCallback<?> callback) {
        try {
            // The sender is always the current user; type, gold and messageId are passed through
            // as strings without checks.
            JSONObject jsonObject = getJsonaddPublicparameters("rewardSend");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("targetGagaId", targetGagaId);
            jsonObject.put("type", type);
            jsonObject.put("gold", gold);
            jsonObject.put("messageId", messageId);

            String url = Common.GAGAURL_API_FINANCE + "/rewardSend";
            apiUtil.post(url, jsonObject.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2,
                    mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 获取打赏记录
     *
     * @param pageNo
     * @param messageId
     * @param callback
     */
    public void getRewardList(String pageNo, String messageId,
                              ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("rewardList");
            String url = Common.GAGAURL_API_FINANCE + "/rewardList";
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("messageId", messageId);
            // The page size is fixed at 10, so pageNo counts pages of ten entries.
            jsonObject.put("pageSize", "10");
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            // In this method a JSON failure is only logged; the callback gets no call.
            e.printStackTrace();
        }
    }

    /**
     * Looks up another user's VIP info by the given id and posts it under GAGAURL_API_SERVLET,
     * while the no-argument overload below uses the current user and the GAGAURL_API_FINANCE base.
     */
    public void gagaVipUserInfo(String toGagaId, ApiCallback<?> callback) {
        try {

            JSONObject jsonObject = getJsonaddPublicparameters("gagaVipUserInfo");
            jsonObject.put("gagaId", toGagaId);
            String url = Common.GAGAURL_API_SERVLET + "/gagaVipUserInfo";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2,
                    mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void gagaVipUserInfo(ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("gagaVipUserInfo");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            String url = Common.GAGAURL_API_FINANCE + "/gagaVipUserInfo";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2,
                    mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * Short order form: it sends no gagaId and no type, buy or reward fields, and it has no
     * optional-field checks, so null arguments are passed to put as given.
     */
    public void payOrder(String goodsType, String amount, String price, String thirdPayId, String recommendGagaId, String goodsId, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("payOrder");
            jsonObject.put("goodsType", goodsType);
            jsonObject.put("amount", amount);
            jsonObject.put("price", price);
            jsonObject.put("thirdPayId", thirdPayId);
            if ("paypal".equals(thirdPayId)) {
                jsonObject.put("payPalType", "1");
                jsonObject.put("thirdPayId", "paypalcredit");
            }
            jsonObject.put("recommendGagaId", recommendGagaId);
            jsonObject.put("goodsId", goodsId);
            String url = Common.GAGAURL_API_FINANCE + "/payOrder";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2,
                    mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void gagaVipList(int type, ApiCallback<String> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("gagaVipList");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("type", type);
            String url = Common.GAGAURL_API_FINANCE + "/gagaVipList";
            // The cache key includes type, so each VIP list type has its own cache entry; the
            // gagaId is not part of the key.
            apiUtil.post(url, jsonObject.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("gagaVipList", StringUtils.stringValue(type)));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2,
                    mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 支付完成网络检测
     */
    public void checkPayIsFinished(String orderId, int benefitType, ApiCallback<?> callback) {

        try {
            JSONObject jsonObject = getJsonaddPublicparameters("payIsFinished");
            jsonObject.put("orderId", orderId);
            // thirdPayName is always "googleplay" here, whatever store the order used.
            jsonObject.put("thirdPayName", "googleplay");
            // Maps benefitType to a path name: 1 is "gold", 2 is "vip", 4 is "chars". Any other
            // value, for example 3, is sent as the plain integer 3 under the same key, not as a
            // name.
            switch (benefitType) {
                case 1:
                    jsonObject.put("benefitTypePath", "gold");
                    break;
                case 2:
                    jsonObject.put("benefitTypePath", "vip");
                    break;
                case 4:
                    jsonObject.put("benefitTypePath", "chars");
                    break;
                default:
                    jsonObject.put("benefitTypePath", benefitType);
                    break;
            }
            String url = Common.GAGAURL_API_FINANCE + "/payIsFinished";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2,
                    mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 客户端方式支付
     */
    public void sendGooglePayResult(String url, String purchaseToken, String googlePlaySku, int googlePlayType, final String orderId, final ApiCallback<String> callback) {
        try {
            // No action name is given to the public parameters, and the endpoint URL comes
            // entirely from the caller rather than from Common.
            JSONObject jsonObject = getJsonaddPublicparameters(null);
            jsonObject.put("purchaseToken", purchaseToken);
            jsonObject.put("googlePlaySku", googlePlaySku);
            jsonObject.put("googlePlayType", googlePlayType);
            jsonObject.put("orderId", orderId);
            // The Google Play purchase token, SKU and type go together with the app's own orderId
            // so the server can match the purchase to the order.
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2,
                    mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    public void sendGooglePayResultByFail(String orderId, int code, ApiCallback<String> callback) {
        try {
            // Reports a failed payment by orderId and the caller's numeric code to the "/order"
            // path, again with no action name.
            JSONObject jsonObject = getJsonaddPublicparameters(null);
            jsonObject.put("orderId", orderId);
            jsonObject.put("code", code);
            String url = Common.GAGAURL_API_FINANCE + "/order";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 使用优惠券
     */
    public void CouponOrder(int couponType, String goodsId, String gold, String couponId, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("CouponOrder");
            // couponType is always sent; goodsId, gold and couponId are each left out when they
            // are null or empty, so only the fields that apply to the coupon kind reach the
            // server.
            jsonObject.put("couponType", couponType);
            if (!TextUtils.isEmpty(goodsId))
                jsonObject.put("goodsId", goodsId);
            if (!TextUtils.isEmpty(gold))
                jsonObject.put("gold", gold);
            if (!TextUtils.isEmpty(couponId))
                jsonObject.put("couponId", couponId);
            // pcId is read from SharedPreferencesManager at call time, not passed in, and the
            // request goes to the SERVLET base rather than FINANCE.
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            String url = Common.GAGAURL_API_SERVLET + "/CouponOrder";
            apiUtil.post(url, jsonObject.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }
}
