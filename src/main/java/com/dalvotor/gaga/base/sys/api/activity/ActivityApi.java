/*
 * Sends the activity requests: reading an activity's configuration, asking for its gift, checking
 * whether the gift was already requested, and fetching the channel activity result. Each method
 * starts from getJsonaddPublicparameters with a tag equal to the endpoint name and adds its
 * fields. It then appends that name to Common.GAGAURL_API_ACTIVITY and posts through the
 * singleton's one ApiUtil with the caller's callback.
 */
package com.dalvotor.gaga.base.sys.api.activity;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.JsonParamUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityApi extends BaseApi {
    public Context mcontext = BaseManager.INSTANCE.getContext();
    public ApiUtil apiUtil = new ApiUtil();

    public static class ActivityApiHolder {
        /**
         * Lint's static-field leak warning is suppressed because the static instance holds a
         * Context field.
         */
        @SuppressLint("StaticFieldLeak")
        public static final ActivityApi instance = new ActivityApi();

        private ActivityApiHolder() {}
    }

    public static ActivityApi getInstance() {
        return ActivityApi.ActivityApiHolder.instance;
    }

    public void cmnAtyConfig(String type, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("cmnAtyConfig");
            // The type argument is sent under the key activeId, the same key the two gift calls
            // use.
            JsonParamUtils.putParam(jsonObject, "activeId", type);
            String url = Common.GAGAURL_API_ACTIVITY + "/cmnAtyConfig";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            // The config and gift calls only log a JSONException, so in that case the callback
            // gets neither success nor failure.
            e.printStackTrace();
        }
    }

    public void cmnAtyAskGift(String activeId, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("cmnAtyAskGift");
            JsonParamUtils.putParam(jsonObject, "activeId", activeId);
            String url = Common.GAGAURL_API_ACTIVITY + "/cmnAtyAskGift";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void cmnAtyHaveAskedGift(String activeId, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("cmnAtyHaveAskedGift");
            JsonParamUtils.putParam(jsonObject, "activeId", activeId);
            String url = Common.GAGAURL_API_ACTIVITY + "/cmnAtyHaveAskedGift";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void getChannelActiveResult(ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("cmnAtyReceive");
            jsonObject.put("gagaId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
            // from is fixed at 3, and the sender gagaId comes from the current user's info, added
            // alongside the public parameters.
            jsonObject.put("from", 3);
            String url = Common.GAGAURL_API_ACTIVITY + "/cmnAtyReceive";
            apiUtil.post(url, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            // Unlike the three calls above, a JSONException here reaches the callback as code 2
            // with the operation_faile text.
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }
}
