/*
 * Reports to the server whether a customer-service chat message was resolved, through one shared
 * instance. The request body starts from the JSON object that getJsonaddPublicparameters returns
 * for the action name. The call's three values and the stored pcId are added to it, and the
 * serialized body goes to ApiUtil.post with the caller's callback.
 */
package com.dalvotor.gaga.base.sys.api.custserve;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager;

import org.json.JSONException;
import org.json.JSONObject;

public class CustServeApi extends BaseApi {

    /**
     * Read once, when the singleton is constructed, and used here only to look up the failure
     * message text.
     */
    public Context mcontext = BaseManager.INSTANCE.getContext();
    public ApiUtil apiUtil = new ApiUtil();

    public static class CustServeApiHolder {
        @SuppressLint("StaticFieldLeak")
        public static final CustServeApi instance = new CustServeApi();

        private CustServeApiHolder() {
        }
    }

    public static CustServeApi getInstance() {
        return CustServeApi.CustServeApiHolder.instance;
    }

    /**
     * @param hxMsgId         环信消息ID
     * @param hasResolved     是否解决
     * @param messagetype     消息类型
     */
    public void chatWithCustServeIsResolved(String hxMsgId, String hasResolved, String messagetype, ApiCallback<?> apiCallback) {
        try {
            JSONObject jsonObject = getJsonaddPublicparameters("chatWithCustServeIsResolved");
            jsonObject.put("hxMsgId", hxMsgId);
            jsonObject.put("hasResolved", hasResolved);
            jsonObject.put("messagetype", messagetype);
            // pcId is not a parameter; it is read from SharedPreferencesManager on every call.
            jsonObject.put("pcId", SharedPreferencesManager.getInstance().getPcId());
            String apiUrl = Common.GAGAURL_API_CUSTSERVE + "/chatWithCustServeIsResolved";
            apiUtil.post(apiUrl, jsonObject.toString(), apiCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallback.onFailure(2, mcontext.getResources().getString(R.string.operation_faile));
        }
    }
}
