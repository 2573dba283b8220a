/*
 * Builds JSON request bodies for shared service endpoints and sends each one through a single
 * ApiUtil held by a lazily created singleton. Each method starts from getJsonaddPublicparameters
 * with the endpoint name and adds its own fields, often choosing them by BaseManager.isLogined().
 * It then posts or gets the body at a URL made of a base constant plus that same name. Results
 * reach the caller only through the ApiCallback. Several calls pass an HttpCacheModel mode and a
 * CacheUtils key. commonGaGaBaseData wraps the callback so that the response also feeds
 * FestivalManager.
 */
package com.dalvotor.gaga.base.sys.api.commonservice;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.festival.FestivalManager;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.api.CacheUtils;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;
import com.dalvotor.gaga.base.sys.util.AppUtils;
import com.dalvotor.gaga.base.sys.util.JsonParamUtils;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.http.HttpCacheModel;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用接口
 */
public class CommonServiceApi extends BaseApi {

    /**
     * Read once, when the singleton is created on the first getInstance call, so BaseManager must
     * already hold a context by then. Used for the localized failure text and for the language of
     * users who are not logged in.
     */
    public Context mcontext = BaseManager.INSTANCE.getContext();
    /**
     * One ApiUtil serves every request made through this singleton.
     */
    public ApiUtil apiUtil = new ApiUtil();

    //静态内部类单例模式
    public static CommonServiceApi getInstance() {
        // The holder idiom defers creation until InstanceHolder is first touched, and JVM class
        // initialization guarantees that creation happens exactly once, even under concurrent
        // calls.
        return InstanceHolder.instance;
    }

    public static class InstanceHolder {
        /**
         * The lint warning applies because the static singleton keeps a Context through mcontext.
         */
        @SuppressLint("StaticFieldLeak")
        public static final CommonServiceApi instance = new CommonServiceApi();

        private InstanceHolder() {
        }
    }

    /**
     * 获取广告列表
     *
     * @param callback
     */
    public void adementRoll(ApiCallback<?> callback) {

        try {
            // When logged in, the body carries the language, pcId and gagaId of the current
            // account; otherwise it carries only the language for users who are not logged in.
            // currentTime is added in both cases.
            JSONObject jsonObject = getJsonaddPublicparameters("adCommerceShow");
            if (BaseManager.isLogined()) {
                jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
                jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
                jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            } else {
                jsonObject.put("langId", Util.getUnloginLanguage_Server(mcontext));
            }
            jsonObject.put("currentTime", Util.getHourTime());
            String url = Common.GAGAURL_API_COMMON_SERVICE + "/adCommerceShow";
            // The cache key is the fixed name "adCommerceShow", so it does not vary with language
            // or account even though the body does.
            apiUtil.post(url, jsonObject.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("adCommerceShow"));
        } catch (JSONException e) {
            e.printStackTrace();
            // Code 2 is the local failure code this class reports when building the JSON body
            // fails.
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));

        }

    }

    public void getAllAdvertising(final ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("advertisings");
            // This endpoint sits under GAGAURL_API_BASE rather than the common-service base, and
            // it is sent with get instead of post.
            String url = Common.GAGAURL_API_BASE + "/api/advertisings";
            if (BaseManager.isLogined()) {
                jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            } else {
                jsonObject.put("langId", Util.getUnloginLanguage_Server(mcontext));
            }
            apiUtil.get(url, jsonObject.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("advertisings"));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));

        }
    }


    /**
     * 上传个人文件（私有策略）
     *
     * @param callback
     */
    public void fileUploadPrivate(ApiCallback<?> callback) {

        // Only the public parameters are sent, and there is no try block because nothing here
        // calls JSONObject.put.
        JSONObject jsonObject = getJsonaddPublicparameters("fileUploadPrivate");
        String url = Common.GAGAURL_API_COMMON_SERVICE + "/" + "fileUploadPrivate";
        apiUtil.post(url, jsonObject.toString(), callback);
    }

    /**
     * 生成上传文件的token
     *
     * @param gagaId
     * @param fileCount
     * @param fileType
     * @param isCallBack
     * @param callback
     */
    public void fileUploadToken(String gagaId, String fileCount, String fileType, String isCallBack, ApiCallback<?> callback) {

        try {
            JSONObject jsonObject = getJsonaddPublicparameters("fileUpload");
            // All four arguments are forwarded unchanged as strings.
            jsonObject.put("gagaId", gagaId);
            jsonObject.put("fileCount", fileCount);
            jsonObject.put("fileType", fileType);
            jsonObject.put("isCallBack", isCallBack);
            String url = Common.GAGAURL_API_COMMON_SERVICE + "/" + "fileUpload";
            apiUtil.post(url, jsonObject.toString(), callback);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    /**
     * 退出
     *
     * @param callback
     */
    public void commonQuit(ApiCallback<?> callback) {

        try {
            JSONObject jsonObject = getJsonaddPublicparameters("commonQuit");
            if (BaseManager.isLogined()) {
                // gagaId is added only for a logged-in user; otherwise the request carries only
                // the public parameters.
                jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            }
            String url = Common.GAGAURL_API_COMMON_SERVICE + "/" + "commonQuit";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            // Unlike the other methods, this one does not print the stack trace before reporting
            // failure code 2.
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }

    }

    /**
     * 修改邮箱验证码
     *
     * @param email
     * @param callback
     */
    public void EmailCheckCode(String email, ApiCallback<?> callback) {

        try {
            JSONObject jsonObject = getJsonaddPublicparameters("commonEmailCheckCode");
            jsonObject.put("email", email);
            // uniqueId is derived from the device UUID, which ties the code request to this
            // device.
            jsonObject.put("uniqueId", AppUtils.getDeviceUUID(BaseManager.INSTANCE.getContext()));
            String url = Common.GAGAURL_API_COMMON_SERVICE + "/" + "commonEmailCheckCode";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 核对邮箱验证码
     *
     * @param email
     * @param callback
     */
    public void commonEmailCheck(String email, ApiCallback<?> callback) {

        try {
            JSONObject jsonObject = getJsonaddPublicparameters("commonEmailCheck");
            // Reads gagaId from the current account without checking isLogined, so a current
            // account is expected to exist.
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            jsonObject.put("email", email);
            String url = Common.GAGAURL_API_COMMON_SERVICE + "/" + "commonEmailCheck";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 校验电话是否可用
     *
     * @param mobileNumber 电话
     * @param locationCode 国家或地区代码
     * @param callback     ApiCallback
     */
    public void isMobileNumberUsed(String mobileNumber, String locationCode, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("commonIsMobileNumberUsed");
            // All space characters are removed, so "138 0000 0000" is sent as "13800000000". Other
            // whitespace is kept. A null mobileNumber throws a NullPointerException here, and the
            // catch below does not handle it.
            jsonObject.put("mobileNumber", mobileNumber.replaceAll(" ", ""));
            jsonObject.put("locationCode", locationCode);
            String url = Common.GAGAURL_API_COMMON_SERVICE + "/" + "commonIsMobileNumberUsed";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    /**
     * 获取短信验证码
     *
     * @param map      请求参数
     * @param callback
     */
    public void getAsync(Map<String, Object> map, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("commonGetCode");
            // Map entries are written over the public parameters, so a key with the same name
            // replaces its value. With org.json, a null value removes that key instead of storing
            // it.
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
            String url = Common.GAGAURL_API_COMMON_SERVICE + "/commonGetCode";
            // Sent with otherConnect rather than post. If building the body fails, the trace is
            // printed but the callback is never notified.
            apiUtil.otherConnect(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 核对短信验证码
     *
     * @param map      请求参数
     * @param callback
     */
    public void checkAsync(Map<String, Object> map, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("commonCheckCode");
            // Copied in the same way as getAsync, so caller keys override public parameters with
            // the same name.
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
            String url = Common.GAGAURL_API_COMMON_SERVICE + "/commonCheckCode";
            // As in getAsync, a JSON failure leaves the callback without any response.
            apiUtil.otherConnect(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取国家列表
     *
     * @param callback
     */
    public void countryList(String langId, boolean hasAreaCode, ApiCallback<?> callback) {

        try {
            JSONObject jsonObject = getJsonaddPublicparameters("dictCountryList");
            // The body gets langId after StringUtils.valueOrEmptyString, while the cache keys
            // below use the raw langId.
            jsonObject.put("langId", StringUtils.valueOrEmptyString(langId));
            String url = Common.GAGAURL_API_COMMON_SERVICE + "/" + "dictCountryList";
            // The "1"/"0" flag and langId are both part of the cache key, so each language's lists
            // with and without area codes are cached apart; for example, hasAreaCode true with
            // "en" uses the key parts ("dictCountryList", "1", "en"). The areaCode field is sent
            // only in the true case.
            if (hasAreaCode) {
                jsonObject.put("areaCode", "1");
                apiUtil.post(url, jsonObject.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("dictCountryList", "1", langId));
            } else {
                apiUtil.post(url, jsonObject.toString(), callback, HttpCacheModel.CACHEANDREMOTEDISTINCT, CacheUtils.getCacheKey("dictCountryList", "0", langId));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 获取兴趣爱好列表
     *
     * @param callback
     */
    public void InterestList(ApiCallback<?> callback) {

        try {
            JSONObject jsonObject = getJsonaddPublicparameters("dictInterestList");
            // Uses the current account's language with no login check and no cache, as UserJobList
            // and userRandomNickname also do.
            jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            String url = Common.GAGAURL_API_COMMON_SERVICE + "/" + "dictInterestList";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 获取职位列表
     *
     * @param callback
     */
    public void UserJobList(ApiCallback<?> callback) {

        try {
            JSONObject jsonObject = getJsonaddPublicparameters("dictJoblist");
            jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            String url = Common.GAGAURL_API_COMMON_SERVICE + "/" + "dictJoblist";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }

    /**
     * 获取随机昵称
     *
     * @param callback
     */
    public void userRandomNickname(ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("dictRandomNickname");
            jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
            // genderId also comes from the current account, alongside the language.
            jsonObject.put("genderId", BaseManager.INSTANCE.getCurrentGagaInfo().getGenderId());
            String url = Common.GAGAURL_API_COMMON_SERVICE + "/" + "dictRandomNickname";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }


    public void commonIdentityInfoAdd(String alipay, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("commonIdentityInfoAdd");
            // Added through JsonParamUtils.putParam instead of put. A JSON failure is only
            // printed, and the callback gets no response.
            JsonParamUtils.putParam(jsonObject, "alipay", alipay);
            String url = Common.GAGAURL_API_COMMON_SERVICE + "/" + "commonIdentityInfoAdd";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void commonIdentityInfoQuery(ApiCallback<?> callback) {
        // Like fileUploadPrivate, this sends only the public parameters and has no try block.
        JSONObject jsonObject = getJsonaddPublicparameters("commonIdentityInfoQuery");
        String url = Common.GAGAURL_API_COMMON_SERVICE + "/" + "commonIdentityInfoQuery";
        apiUtil.post(url, jsonObject.toString(), callback);
    }

    public void commonExtractApply(String gold, ApiCallback<?> callback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("commonExtractApply");
            // gold is passed as a string through putParam. As in commonIdentityInfoAdd, a JSON
            // failure is not reported to the callback.
            JsonParamUtils.putParam(jsonObject, "gold", gold);
            String url = Common.GAGAURL_API_COMMON_SERVICE + "/" + "commonExtractApply";
            apiUtil.post(url, jsonObject.toString(), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取版本数据和节日数据
     *
     * @param apiCallback
     */
    public void commonGaGaBaseData(final ApiCallback<String> apiCallback) {

        try {
            JSONObject jsonObject = getJsonaddPublicparameters("commonGaGaBaseData");
            // Uses the same login split as adementRoll but without gagaId or currentTime. The
            // branch for users who are not logged in takes its context from Utils.getApp() instead
            // of mcontext.
            if (BaseManager.isLogined()) {
                jsonObject.put("langId", BaseManager.INSTANCE.getCurrentGagaInfo().getLangId());
                jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            } else {
                jsonObject.put("langId", Util.getUnloginLanguage_Server(Utils.getApp()));
            }
            String url = Common.GAGAURL_API_COMMON_SERVICE + "/" + "commonGaGaBaseData";
            // The caller's callback is wrapped so the response can be forwarded and also passed to
            // FestivalManager. A null apiCallback is allowed on these response paths.
            apiUtil.post(url, jsonObject.toString(), new ApiCallback<String>() {
                @Override
                public void onFailure(int errorCode, String message) {
                    // The base handling runs first, then the failure is passed on unchanged when a
                    // caller callback exists.
                    super.onFailure(errorCode, message);
                    if (apiCallback != null) {
                        apiCallback.onFailure(errorCode, message);
                    }
                }

                @Override
                public void onSuccess(int errorCode, String message) throws JSONException {
                    // The caller is notified before the festival data is initialized. If the
                    // caller's onSuccess throws a JSONException, initDataByServer is skipped. With
                    // a null apiCallback, initialization still runs.
                    if (apiCallback != null) {
                        apiCallback.onSuccess(errorCode, message);
                    }
                    FestivalManager.INSTANCE.initDataByServer(message);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            // Reports failure code 2 when building the request body fails.
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }
}
