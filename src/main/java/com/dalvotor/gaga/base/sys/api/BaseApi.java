/*
 * Base for API classes: on construction it takes the application context from BaseManager and
 * creates its own ApiUtil, which subclasses reach through apiUtil or getApi; cancel forwards a tag
 * to it.
 */
package com.dalvotor.gaga.base.sys.api;

import android.content.Context;

import com.dalvotor.gaga.base.manager.BaseManager;

import org.json.JSONObject;

public class BaseApi {
    public ApiUtil apiUtil;
    public Context mcontext;

    public BaseApi() {
        mcontext = BaseManager.INSTANCE.getContext();
        apiUtil = new ApiUtil();
    }

    public void cancel(Object tag) {
        apiUtil.cancel(tag);
    }



    public JSONObject getJsonaddPublicparameters(String token) {
        return new JSONObject();
    }

    public ApiUtil getApi() {
        return apiUtil;
    }


}
