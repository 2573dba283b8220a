/*
 * Wraps HttpHelper so that a request goes out with a GaGaHeader serialized as JSON and its string
 * response is routed back to an ApiCallback. Most request methods first check connectivity when a
 * context exists, reporting -1 and the net_error text instead of sending. Calls with a two-element
 * cacheArgs array go through HttpHelper's cached overloads. getBaseCallBack unpacks the server's
 * ApiResponse envelope, can verify an MD5 signature, turns special statuses into app-wide events
 * and deserializes the body into the callback's captured type; getCommonCallBack skips the
 * envelope and hands the body straight over.
 */
package com.dalvotor.gaga.base.sys.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.event.TopTipEvent;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.header.GaGaHeader;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.utils.log.LoganInfo;
import com.dalvotor.gaga.base.utils.log.LoganType;
import com.dalvotor.gaga.base.utils.log.LoganUtils;
import com.dalvotor.lib.base.utils.EncryptUtils;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.http.HttpCacheModel;
import com.dalvotor.lib.http.HttpCallBack;
import com.dalvotor.lib.http.HttpHelper;
import com.dalvotor.lib.http.ICallBack;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiUtil {
    /**
     * Taken from BaseManager once, at construction; when it is null the connectivity checks below
     * are skipped and the request is sent anyway.
     */
    private Context context;
    //全部接口的封装
    public ApiUtil(){
        context = BaseManager.INSTANCE.getContext();
    }
    public void cancel(Object tag) {
        HttpHelper.obtain().cancel(tag);
    }
    public void cancelAll() {
        HttpHelper.obtain().cancelAll();
    }

    /**
     * get请求
     *
     * @param url      url
     * @param params   参数json
     * @param callback 回调
     * @param <T>
     */
    public <T> void get(String url, String params, ApiCallback<T> callback) {
        // The shared header is fetched on each call and serialized here, so it reflects its state
        // at send time.
        GaGaHeader gagaHeader = BaseManager.INSTANCE.getGaGaHeader();
        //弹网络错误给提
        if (context!= null&&!Util.isNetworkAvailable()){
            if (callback != null) {
                callback.onFailure(-1, context.getString(R.string.net_error),url,"get",params);
            }
            return;
        }
        try {
            // Only exceptions thrown while starting the request land in the catch; results
            // reported later arrive through the getBaseCallBack callback, here with signature
            // verification off.
            HttpHelper.obtain().get(url, params, GsonUtils.toJson(gagaHeader), getBaseCallBack(callback, url,params,gagaHeader,false));
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure(-1, e.getMessage(),url,"get",params);
            }
        }
    }

    /**
     * @param url      url
     * @param params   参数json
     * @param header     header
     * @param callback 回调
     */
    public <T> void get(String url, String params, GaGaHeader header,ApiCallback<T> callback) {
        // Same flow as the two-argument get, but the caller's header is sent and also used by
        // getBaseCallBack for the signature timestamp.
        if (context!= null&&!Util.isNetworkAvailable()){
            if (callback != null) {
                callback.onFailure(-1, context.getString(R.string.net_error),url,"get",params);
            }
            return;
        }
        try {
            HttpHelper.obtain().get(url, params, GsonUtils.toJson(header), getBaseCallBack(callback, url,params,header,false));
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure(-1, e.getMessage(),url,"get",params);
            }
        }
    }

    /**
     * get请求
     *
     * @param url        url
     * @param params     参数json
     * @param cacheArgs  cache缓存
     * @param apiCallback 回调
     * @param <T>
     */
    public <T> void get(String url, String params, ApiCallback<T> apiCallback, Object... cacheArgs) {
        GaGaHeader gagaHeader = BaseManager.INSTANCE.getGaGaHeader();
        // The cache path is taken only when cacheArgs holds exactly two non-null entries, an
        // HttpCacheModel and then a String key such as one built by CacheUtils; one entry or a
        // null key falls back to a plain request. A wrong element type throws ClassCastException,
        // which is not caught here.
        if (cacheArgs == null || cacheArgs.length != 2 || cacheArgs[0] == null || cacheArgs[1] == null) {
            //弹网络错误给提
            if (context!= null&&!Util.isNetworkAvailable()){
                if (apiCallback != null) {
                    apiCallback.onFailure(-1, context.getString(R.string.net_error),url,"get",params);
                }
                return;
            }
            HttpHelper.obtain().get(url, params, GsonUtils.toJson(gagaHeader), getBaseCallBack(apiCallback, url,params,gagaHeader,false));
        } else {
            // The cached branch skips the connectivity check and hands the cache model and key to
            // HttpHelper.
            HttpCacheModel httpCacheModel = (HttpCacheModel) cacheArgs[0];
            String cacheKey = (String) cacheArgs[1];
            HttpHelper.obtain().get(url, params, GsonUtils.toJson(gagaHeader), httpCacheModel, cacheKey, false, getBaseCallBack(apiCallback, url,params,gagaHeader,false));
        }
    }

    /**
     * post 请求
     * @param url
     * @param params
     * @param callback
     * @param <T>
     */
    public <T> void post(String url, String params, ApiCallback<T> callback, Object ...cacheArgs) {
        GaGaHeader gagaHeader = BaseManager.INSTANCE.getGaGaHeader();
        // Same cacheArgs rule as the cached get, but tested first; the cached branch passes true
        // where get passes false for HttpHelper's boolean argument.
        if(cacheArgs!=null&&cacheArgs.length == 2&&cacheArgs[0]!=null&&cacheArgs[1]!=null){
            HttpCacheModel httpCacheModel = (HttpCacheModel) cacheArgs[0];
            String cacheKey = (String) cacheArgs[1];
            HttpHelper.obtain().post(url, params, GsonUtils.toJson(gagaHeader), httpCacheModel, cacheKey, true, getBaseCallBack(callback, url,params,gagaHeader,false));
        }else {
            //弹网络错误给提
            if (context!= null && !Util.isNetworkAvailable()){
                if (callback != null) {
                    callback.onFailure(-1, context.getString(R.string.net_error),url,"post",params);
                }
                return;
            }
            try {
                HttpHelper.obtain().post(url, params, GsonUtils.toJson(gagaHeader), getBaseCallBack(callback, url,params,gagaHeader,false));
            } catch (Exception e) {
                if (callback != null) {
                    callback.onFailure(-1, e.getMessage(),url,"post",params);
                }
            }
        }
    }

    /**
     * Identical to post above except that isSign is forwarded as isVerifySign, so a status-0
     * response lacking salt, sign or a header timestamp becomes failure 100001.
     */
    public <T> void post(String url, String params, boolean isSign,ApiCallback<T> callback, Object ...cacheArgs) {
        GaGaHeader gagaHeader = BaseManager.INSTANCE.getGaGaHeader();
        if(cacheArgs!=null && cacheArgs.length == 2&&cacheArgs[0]!=null&&cacheArgs[1]!=null){
            HttpCacheModel httpCacheModel = (HttpCacheModel) cacheArgs[0];
            String cacheKey = (String) cacheArgs[1];
            HttpHelper.obtain().post(url, params, GsonUtils.toJson(gagaHeader), httpCacheModel, cacheKey, true, getBaseCallBack(callback, url,params,gagaHeader,isSign));
        }else {
            //弹网络错误给提
            if (context!= null && !Util.isNetworkAvailable()){
                if (callback != null) {
                    callback.onFailure(-1, context.getString(R.string.net_error),url,"post",params);
                }
                return;
            }
            try {
                HttpHelper.obtain().post(url, params, GsonUtils.toJson(gagaHeader), getBaseCallBack(callback, url,params,gagaHeader,isSign));
            } catch (Exception e) {
                if (callback != null) {
                    callback.onFailure(-1, e.getMessage(),url,"post",params);
                }
            }
        }
    }

    /**
     * put请求
     *
     * @param url
     * @param params
     * @param callback
     * @param <T>
     */
    public <T> void put(String url, String params, ApiCallback<T> callback) {
        //弹网络错误给提
        GaGaHeader gagaHeader = BaseManager.INSTANCE.getGaGaHeader();
        // put and patch have no try/catch, so a synchronous exception from HttpHelper propagates
        // to the caller; the offline failure is labelled "post".
        if (context!= null && !Util.isNetworkAvailable()){
            if (callback != null) {
                callback.onFailure(-1, context.getString(R.string.net_error),url,"post",params);
            }
            return;
        }
        HttpHelper.obtain().put(url, params, GsonUtils.toJson(gagaHeader), getBaseCallBack(callback, url,params,gagaHeader,false));
    }

    /**
     * put请求
     *
     * @param url
     * @param params
     * @param header
     * @param callback
     * @param <T>
     */
    public <T> void put(String url, String params, GaGaHeader header, ApiCallback<T> callback) {
        //弹网络错误给提
        if (context!= null && !Util.isNetworkAvailable()){
            if (callback != null) {
                callback.onFailure(-1, context.getString(R.string.net_error),url,"post",params);
            }
            return;
        }
        HttpHelper.obtain().put(url, params, GsonUtils.toJson(header), getBaseCallBack(callback, url,params,header,false));
    }

    /**
     * patch请求
     *
     * @param url
     * @param params
     * @param callback
     * @param <T>
     */
    public <T> void patch(String url, String params, ApiCallback<T> callback) {
        //弹网络错误给提
        GaGaHeader gagaHeader = BaseManager.INSTANCE.getGaGaHeader();
        if (context!= null&&!Util.isNetworkAvailable()){
            if (callback != null) {
                callback.onFailure(-1, context.getString(R.string.net_error),url,"post",params);
            }
            return;
        }
        HttpHelper.obtain().patch(url, params, GsonUtils.toJson(gagaHeader), getBaseCallBack(callback, url,params,gagaHeader,false));

    }

    /**
     * 通用请求方法
     *
     * @param url
     * @param params
     * @param methed
     * @param callback
     * @param <T>
     */
    public <T> void commonRequest(String url, String params, String methed, ApiCallback<String> callback) {
        // With a null context nothing is sent and the callback is never invoked.
        if (context!= null){
            if (!Util.isNetworkAvailable()){
                if (callback != null) {
                    callback.onFailure(-1, context.getString(R.string.net_error));
                }
                return;
            }
            // Bypasses getBaseCallBack: no envelope parsing, signature check or events; the raw
            // body goes to onSuccess with status 0, and a JSONException from it is only printed.
            HttpCallBack<String> httpCallBack = new HttpCallBack<String>(){

                @Override
                public void onFailure(int code, String msg) {
                    callback.onFailure(code,msg);
                }

                @Override
                public void onSuccess(String s) {
                    try {
                        callback.onSuccess(0, s);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            String headerJson = GsonUtils.toJson(BaseManager.INSTANCE.getGaGaHeader());
            // The method name is matched case-insensitively; any other value, including null, is
            // sent as POST.
            if ("get".equalsIgnoreCase(methed)) {
                HttpHelper.obtain().get(url, params, headerJson, httpCallBack);
            } else if ("put".equalsIgnoreCase(methed)) {
                HttpHelper.obtain().put(url, params, headerJson, httpCallBack);
            } else if ("patch".equalsIgnoreCase(methed)) {
                HttpHelper.obtain().patch(url, params, headerJson, httpCallBack);
            } else {
                HttpHelper.obtain().post(url, params, headerJson, httpCallBack);
            }
        }
    }

    /**
     * 通用联网方法
     *
     * @param url
     * @param params
     * @param callback
     * @param <T>
     */
    public <T> void otherConnect(String url, String params, ApiCallback<T> callback, Object... cacheArgs) {
        // Sends an empty header string rather than the shared header. The cached branch uses
        // getCommonCallBack, while the plain branch uses getBaseCallBack with a null header and
        // verification off, so a status-0 envelope passes without a signature check.
        if (cacheArgs != null && cacheArgs.length==2&&cacheArgs[0] != null&&cacheArgs[1] != null) {
            HttpCacheModel httpCacheModel = (HttpCacheModel) cacheArgs[0];
            String cacheKey = (String) cacheArgs[1];
            HttpHelper.obtain().get(url,params,"",httpCacheModel,cacheKey,false,getCommonCallBack(callback, url,params));
        }else {
            if (context!= null&&!Util.isNetworkAvailable()){
                if (callback != null) {
                    callback.onFailure(-1, context.getString(R.string.net_error),url,"get",params);
                }
                return;
            }
            HttpHelper.obtain().get(url, params, "", getBaseCallBack(callback, url, params, null,false));
        }
    }

    /**
     * 通用联网方法，参数为空时走get，否则走post
     *
     * @param url
     * @param params
     * @param callback
     * @param <T>
     */
    public <T> void otherConnect(String url, String params, ApiCallback<T> callback) {
        if (context!= null&&!Util.isNetworkAvailable()){
            if (callback != null) {
                callback.onFailure(-1, context.getString(R.string.net_error),url,params == null ? "get" : "post",params);
            }
            return;
        }
        // A null params selects GET with an empty JSON object "{}" as parameters; any non-null
        // string, even an empty one, is POSTed. Both use getCommonCallBack, so the body is not
        // read as an ApiResponse envelope.
        if (params == null) {
            HttpHelper.obtain().get(url, new JSONObject().toString(), GsonUtils.toJson(BaseManager.INSTANCE.getGaGaHeader()), getCommonCallBack(callback, url, params));
        } else {
            HttpHelper.obtain().post(url, params, GsonUtils.toJson(BaseManager.INSTANCE.getGaGaHeader()), getCommonCallBack(callback, url, params));
        }
    }

    //头信息不同的get，post
    public <T> void otherConnect(String url, ApiCallback<T> callback) {
        // Repeats the connectivity check that otherConnect(url, null, callback) also performs;
        // this offline failure carries only url and "get" as extra arguments.
        if (context!= null&&!Util.isNetworkAvailable()){
            if (callback != null) {
                callback.onFailure(-1, context.getString(R.string.net_error),url,"get");
            }
            return;
        }
        otherConnect(url,null,callback);
    }

    /**
     * 下载
     *
     * @param url      下载连接
     * @param path     存储路径
     * @param fileName 存储文件名
     */
    public <T> void download(String url, String path, String fileName, ApiCallback<T> apiCallback) {

        //弹网络错误给提
        if (context!= null&&!Util.isNetworkAvailable()){
            if (apiCallback != null) {
                apiCallback.onFailure(-1, context.getString(R.string.net_error));
            }
            return;
        }

        HttpCallBack<String> httpCallBack = new HttpCallBack<String>(){

            @Override
            public void onFailure(int code, String msg) {
                // Every download failure is reported as 500 with the operation_faile text, so the
                // original code and message are not passed on.
                if (apiCallback != null) {
                    ApiCallback<T> callback = apiCallback;
                    callback.onFailure(500, context.getResources().getString(R.string.operation_faile));
                }
            }

            @Override
            public void onProgress(long total, long current) {
                if (apiCallback != null) {
                    // Progress goes to onLoading as (total, current).
                    apiCallback.onLoading(total,current);
                }
            }

            @Override
            public void onSuccess(String s) {
                if (apiCallback == null) {
                    return;
                }
                try {
                    // The string from HttpHelper is passed through an unchecked cast, so it only
                    // fits callbacks whose T is String.
                    apiCallback.onSuccess(0, (T) s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
         HttpHelper.obtain().download(url, path, fileName, httpCallBack);
    }

    /**
     * Alias for download.
     */
    public <T> void down(String url, String path, String fileName, ApiCallback<T> apiCallback){
        download(url,path,fileName,apiCallback);
    }

    /**
     * Builds the callback behind most requests; header and isVerifySign feed the signature check,
     * and failures are always labelled "post" whatever the HTTP method.
     */
    public <T> ICallBack getBaseCallBack(ApiCallback<T> apiCallback, String url, String params, GaGaHeader header,boolean isVerifySign) {

        return new HttpCallBack<String>() {
            public int count = 0;

            public void handleResult(String result) {
                onSuccess(result);
            }
            @Override
            public void onFailure(int code, String msg) {
                if (apiCallback != null) {
                    // If the callback's context is an Activity that is finishing, the failure is
                    // dropped entirely, the NET_ERROR log entry included.
                    if (apiCallback.getContext() != null)
                        if (apiCallback.getContext() instanceof Activity && ((Activity) apiCallback.getContext()).isFinishing())
                            return;
                    //上传参数和接口错误信息到日志模块
                    apiCallback.onFailure(code, msg,url,"post",params);

                    LoganInfo loganInfo = new LoganInfo(url, msg);
                    loganInfo.setParameter(params);
                    LoganUtils.Companion.getInstance().w(loganInfo, LoganType.NET_ERROR);

                }
            }

            @Override
            public void onSuccess(String result) {
                if (apiCallback == null) {
                    return;
                }
                if (apiCallback.getContext() != null)
                    if (apiCallback.getContext() instanceof Activity && ((Activity) apiCallback.getContext()).isFinishing())
                        return;
                try {
                    //提取服务器错误信息
                    ApiResponse response = GsonUtils.fromJson(result, ApiResponse.class);

                    // The envelope's code is checked before its status. A code other than 200 is
                    // only logged here; of those, only 400 and 500 reach onFailure further down,
                    // so code 302, for example, produces no callback at all.
                    if(response.getCode() != 200){
                        //上传数据格式,接口错误吗和信息
                        LoganInfo loganInfo = new LoganInfo(url, result);
                        loganInfo.setParameter(params);
                        LoganUtils.Companion.getInstance().w(loganInfo, LoganType.SERVICE_ERROR);
                    } else {

                        // Signature rules apply only to status 0. When the salt, the response
                        // sign, the header or a positive client timestamp is missing, the response
                        // fails with 100001 only if isVerifySign is set; otherwise it continues
                        // unchecked.
                        if (response.getStatus() == 0){
                            boolean signRequired = isVerifySign;
                            try {
                                //验签的逻辑
                                if(StringUtils.isEmpty(Util.getServerSalt())
                                        || (StringUtils.isEmpty(response.getSign()) || header == null || header.getClientTimestamp() <= 0)){

                                    if (isVerifySign){
                                        apiCallback.onFailure(100001, context.getResources().getString(R.string.operation_faile),url,"post",params);
                                        return;
                                    }
                                }else {
                                    // params must parse as a JSON object; a null or non-JSON
                                    // string throws and lands in the catch below.
                                    JSONObject jSONObject = new JSONObject(params);

                                    // Verification runs only when the request params carry
                                    // checkSign true, which also makes a later exception fatal.
                                    if (jSONObject.has("checkSign") && jSONObject.getBoolean("checkSign")) {
                                        signRequired = true;
                                        // The expected sign is the lowercase MD5 hex of code,
                                        // status, client timestamp and salt joined as decimal
                                        // text: code 200, status 0, timestamp 12345 and salt "ab"
                                        // hash the string "200012345ab".
                                        String data = String.valueOf(response.code) + String.valueOf(response.status) + String.valueOf(header.getClientTimestamp()) + Util.getServerSalt();
                                        String test = EncryptUtils.encryptMD5ToString(data.getBytes()).toLowerCase();
                                        L.d("签名---local", test);
                                        if (!response.getSign().equals(test)) {
                                            apiCallback.onFailure(100001, context.getResources().getString(R.string.operation_faile),url,"post",params);
                                            return;
                                        }
                                    }
                                }

                            }catch (Exception e){
                                // An exception fails the request with 100001 only when
                                // verification was required by isVerifySign or by checkSign;
                                // otherwise processing continues as if verified.
                                L.e("net","签名异常");
                                if (signRequired) {
                                    apiCallback.onFailure(100001, context.getResources().getString(R.string.operation_faile),url,"post",params);
                                    return;
                                }
                            }
                        }

                        // Status 202 only sends the service_202 broadcast; the callback gets
                        // neither onSuccess nor onFailure.
                        if (response.getStatus() == 202){
                            BaseManager.INSTANCE.getContext().sendBroadcast(new Intent().setAction("service_202"));
                        }else if (response.getStatus()==6){//Token无效
                            // Status 6 posts a token-error tip unless the url contains
                            // gagaUserFinanceInfo, then fails with code 2.
                            if(!url.contains("gagaUserFinanceInfo")) {
                                TopTipEvent event = new TopTipEvent();
                                event.setType(EventBean.TOKEN_ERROR_MESSAGE);
                                LiveEventBus.get(TopTipEvent.class).post(event);
                            }
                            apiCallback.onFailure(2, context.getString(R.string.operation_faile),url,"post",params);
                        } else {
                            // Every other status, nonzero ones included, reaches onSuccess: a
                            // String-typed callback gets the raw body, any other gets the whole
                            // response body, envelope included, deserialized into mType.
                            Type type = apiCallback.mType;
                            if (type == String.class) {
                                apiCallback.onSuccess(response.getStatus(), (T) result);
                            } else {
                                T info = GsonUtils.fromJson(result, type);
                                apiCallback.onSuccess(response.getStatus(), info);
                            }
                            // Status 110, and status 900 for urls containing FriendRequest, post
                            // tips after onSuccess has run; the 110 tip goes through LiveEventBus
                            // and the 900 one through the greenrobot EventBus.
                            if (response.getStatus()==110) {
                                TopTipEvent event = new TopTipEvent();
                                event.setType(EventBean.FORBIDDEN_MESSAGE);
                                LiveEventBus.get(TopTipEvent.class).post(event);
                            }

                            if (response.getStatus()==900&&url.contains("FriendRequest")){
                                EventBean eventBus = new EventBean();
                                eventBus.setEvent(EventBean.FRIENDS_FREQUENTLY_MESSAGE);
                                EventBus.getDefault().post(eventBus);
                            }

                        }

                        //上传数据格式,接口错误吗和信息
                        if(response.getStatus() != 0){
                            // Any nonzero status, including 202 and 6, is logged as SERVICE_ERROR
                            // after dispatch.
                            LoganInfo loganInfo = new LoganInfo(url, result);
                            loganInfo.setParameter(params);
                            LoganUtils.Companion.getInstance().w(loganInfo, LoganType.SERVICE_ERROR);
                        }
                    }

                    // Code 400 repeats the token-error tip for status 6 and reports the envelope
                    // code through onFailure; the status branch above never ran for it because the
                    // code is not 200.
                    if(response.getCode() == 400){
                        if (response.getStatus()==6) {//Token无效
                            if (!url.contains("gagaUserFinanceInfo")) {
                                TopTipEvent event = new TopTipEvent();
                                event.setType(EventBean.TOKEN_ERROR_MESSAGE);
                                LiveEventBus.get(TopTipEvent.class).post(event);
                            }
                        }
                        apiCallback.onFailure(response.code, context.getString(R.string.operation_faile),url,"post",params);
                    }

                    // Code 500 also reaches onFailure with the envelope code.
                    if (response.getCode() == 500){
                        apiCallback.onFailure(response.code, context.getString(R.string.operation_faile),url,"post",params);
                    }
                } catch (Exception e) {
                    // Any exception in the block, including a JSONException thrown by the
                    // callback's own onSuccess or a Gson type mismatch, becomes failure 100000
                    // plus a PARSE_ERROR log, so a callback may see onSuccess begin and then
                    // onFailure.
                    e.printStackTrace();
                    apiCallback.onFailure(100000, context.getString(R.string.operation_faile),url,"post",params);
                    // parse任何异常
                    LoganInfo loganInfo = new LoganInfo(url, e.getMessage());
                    loganInfo.setParameter(params);
                    LoganUtils.Companion.getInstance().w(loganInfo, LoganType.PARSE_ERROR);
                }
            }
        };
    }

    /**
     * Lighter callback without envelope handling: success always reports status 0 and deserializes
     * with a fresh Gson into mType, failures pass code and message through, and there is no
     * finishing-Activity check or logging.
     */
    public <T> ICallBack getCommonCallBack(ApiCallback<T> apiCallback, String url, String params) {

        return new HttpCallBack<String>() {
            @Override
            public void onFailure(int code, String msg) {
                if (apiCallback != null) {
                    apiCallback.onFailure(code, msg,url,"post",params);
                }

            }
            @Override
            public void onSuccess(String result) {
                try {
                    Type type = apiCallback.mType;
                    if (type == String.class) {
                        apiCallback.onSuccess(0, (T) result);
                    } else {
                        Gson gson = new Gson();
                        T info = gson.fromJson(result, type);
                        apiCallback.onSuccess(0, info);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A deserialization or callback exception becomes failure 100000 carrying the
                    // exception's message.
                    apiCallback.onFailure(100000, e.getMessage(),url,"post",params);
                }
            }
        };
    }

}
