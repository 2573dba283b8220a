/*
 * Requests the list of users the caller follows, one page at a time. getMyFollowUser sends pageNo
 * and pageSize as a JSON string through apiUtil.get to GAGAURL_API_USER plus "/following", and the
 * reply goes to the callback. Callers share one instance through getInstance.
 */
package com.dalvotor.gaga.base.sys.api.user;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.ApiUtil;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.Common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户模块有关的接口
 */
public class UserApi extends BaseApi {

    public Context mcontext = BaseManager.INSTANCE.getContext();
    public ApiUtil apiUtil = new ApiUtil();

    /**
     * Same lazy holder pattern as the other API classes: the instance is built on the first call.
     */
    public static UserApi getInstance() {
        return InstanceHolder.instance;
    }

    public static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static final UserApi instance = new UserApi();

        private InstanceHolder() {
        }
    }

    // 获取关注用户列表接口
    public void getMyFollowUser(int pageNo, int pageSize, ApiCallback<?> callback) {
        try {
            // Starts from an empty JSONObject rather than getJsonaddPublicparameters, so only
            // pageNo and pageSize are sent.
            JSONObject object = new JSONObject();
            object.put("pageNo", pageNo);
            object.put("pageSize", pageSize);

            String url = Common.GAGAURL_API_USER + "/" + "following";// 服务器地址

            apiUtil.get(url, object.toString(), callback);
        } catch (JSONException e) {
            // Only the stack trace is printed; the callback gets no onFailure, so a caller waiting
            // on it receives nothing.
            e.printStackTrace();
        }
    }
}
