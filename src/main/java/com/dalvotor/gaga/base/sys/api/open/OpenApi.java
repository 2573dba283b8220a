/*
 * Sends three GET requests with no parameters to the open API base path: the live-hiding switch,
 * the server time and the launch splash data. One shared instance is reached through getInstance.
 * Each call hands its URL, an empty JSON object string and the caller's callback to the ApiUtil
 * built in the constructor, so results arrive only through that callback.
 */
package com.dalvotor.gaga.base.sys.api.open;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.data.model.base.BaseResponse;
import com.dalvotor.gaga.data.model.pojo.ads.SplashAdv;

import org.json.JSONObject;

public class OpenApi extends BaseApi {
    /**
     * Read once, when the instance is constructed, so it holds whatever context
     * BaseManager.INSTANCE returned at that moment.
     */
    public Context mcontext = BaseManager.INSTANCE.getContext();
    public ApiUtil apiUtil;

    public static OpenApi getInstance() {
        return OpenApiHolder.instance;
    }

    public OpenApi() {
        this.apiUtil = new ApiUtil();
    }

    /**
     * Holder idiom: instance is created when getInstance first touches this class, and Java class
     * initialization runs that only once.
     */
    public static class OpenApiHolder {
        @SuppressLint("StaticFieldLeak")
        public static final OpenApi instance = new OpenApi();

        private OpenApiHolder() {}
    }

    /**
     * 直播开关控制查询
     */
    public void getHideLiveSwitch(ApiCallback<?> apiCallback) {
        try {
            // No parameters are added, so toString yields "{}" as the parameter string for this
            // request.
            JSONObject fullParams = new JSONObject();
            final String url = Common.GAGAURL_API_OPEN + "/config/hide-live";
            apiUtil.get(url, fullParams.toString(), apiCallback);
        } catch (Exception e) {
            // Only the stack trace is printed here; apiCallback gets no call for an exception
            // thrown in this block.
            e.printStackTrace();
        }
    }

    /**
     * 服务器时间
     */
    public void getServerTime(ApiCallback<?> apiCallback) {
        // Unlike getHideLiveSwitch, there is no try block, so any exception from apiUtil.get
        // reaches the caller.
        final JSONObject fullParams = new JSONObject();
        final String url = Common.GAGAURL_API_OPEN + "/timestamp";
        apiUtil.get(url, fullParams.toString(), apiCallback);
    }


    /**
     * 获取开屏广告
     *
     * @param apiCallback 回调
     */
    public void getSpalshAdv(ApiCallback<BaseResponse<SplashAdv>> apiCallback) {
        final JSONObject fullParams = new JSONObject();
        final String url = Common.GAGAURL_API_OPEN + "/launch-data";
        apiUtil.get(url, fullParams.toString(), apiCallback);
    }
}
