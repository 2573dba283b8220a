/*
 * Adapts IHttpProcessor calls onto EasyHttp request builders and forwards the library's callbacks
 * to the caller's ICallBack. Each request method turns its JSON-object strings into query
 * parameters and headers through parseParams and parseHeaders, sends the body as JSON where there
 * is one, and maps onError to onFailure(code, message) and onSuccess to onSuccess. The download
 * path reports a percentage through onProgress and delivers the saved path on completion. The
 * cached get and post variants translate HttpCacheModel through convertCacheMode and share a
 * per-request flag between their two callbacks so that an error is not reported once a result has
 * been delivered.
 */
package com.dalvotor.lib.http.rxeasyhttp;

import android.util.Log;

import com.google.gson.Gson;
import com.dalvotor.lib.http.BaseResponse;
import com.dalvotor.lib.http.HttpCacheModel;
import com.dalvotor.lib.http.ICallBack;
import com.dalvotor.lib.http.IHttpProcessor;

import http.EasyHttp;
import http.cache.model.CacheMode;
import http.cache.model.CacheResult;
import http.callback.DownloadProgressCallBack;
import http.callback.SimpleCallBack;
import http.exception.ApiException;
import http.model.HttpHeaders;
import http.utils.HttpLog;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class RxEasyHttpProcessor implements IHttpProcessor {

    /**
     * Declared volatile so that the double-checked locking in getInstance sees a fully constructed
     * object from any thread.
     */
    private static volatile RxEasyHttpProcessor instance;

    public static RxEasyHttpProcessor getInstance(EasyHttp easyHttp) {
        // The first null check avoids locking once the instance exists; the second, inside the
        // lock, stops two threads that both passed the first check from each creating an instance.
        if (instance == null) {
            synchronized (RxEasyHttpProcessor.class) {
                if (instance == null) {
                    instance = new RxEasyHttpProcessor();
                }
            }
        }
        return instance;
    }

    @Override
    public void get(String url, String params, String headers, ICallBack callBack) {
        // Params and headers are parsed on every call; malformed JSON in either only empties that
        // map, and the request is still sent.
        EasyHttp.get(url)
                .params(parseParams(params))
                .headers(parseHeaders(headers))
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        // The library's ApiException is reduced to its code and message, which is
                        // all the ICallBack interface receives.
                        callBack.onFailure(e.getCode(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        callBack.onSuccess(response);
                    }
                });
    }

    @Override
    public void patch(String url, String body, String headers, ICallBack callBack) {
        // The body is encoded with the platform default charset and decoded as UTF-8; with
        // Android's UTF-8 default this gives back the same text, which is then sent as a JSON
        // body.
        EasyHttp.patch(url)
                .upJson(new String(body.getBytes(), StandardCharsets.UTF_8))
                .headers(parseHeaders(headers))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        callBack.onFailure(e.getCode(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        callBack.onSuccess(response);
                    }
                });
    }

    @Override
    public void post(String url, String body, String headers, ICallBack callBack) {
        // Built the same way as patch and put, differing only in the HTTP method.
        EasyHttp.post(url)
                .upJson(new String(body.getBytes(), StandardCharsets.UTF_8))
                .headers(parseHeaders(headers))
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        callBack.onFailure(e.getCode(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        callBack.onSuccess(response);
                    }
                });
    }

    @Override
    public void put(String url, String body, String headers, ICallBack callBack) {
        EasyHttp.put(url)
                .upJson(new String(body.getBytes(), StandardCharsets.UTF_8))
                .headers(parseHeaders(headers))
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        callBack.onFailure(e.getCode(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        callBack.onSuccess(response);
                    }
                });
    }

    @Override
    public void download(String url, String savePath, String saveName, ICallBack callBack) {
        // Read, write and connect timeouts are each set to 2 * 60 * 1000 = 120000 for this request
        // only, so large files get longer limits than ordinary calls.
        EasyHttp.downLoad(url)
                .savePath(savePath)
                .readTimeOut(2 * 60 * 1000)
                .writeTimeOut(2 * 60 * 1000)
                .connectTimeout(2 * 60 * 1000)
                .saveName(saveName)
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        // The product is computed in long before dividing, so large byte counts
                        // don't overflow; for example 512 of 2048 bytes gives 512 * 100 / 2048 =
                        // 25. An unknown or zero length reports 0 instead of dividing by zero.
                        int progress = contentLength > 0 ? (int) (bytesRead * 100 / contentLength) : 0;
                        if (callBack != null) {
                            callBack.onProgress(progress, contentLength);
                        }
                    }

                    @Override
                    public void onStart() {
                        HttpLog.d("start");
                    }

                    @Override
                    public void onComplete(String path) {
                        HttpLog.d("onComplete path:" + path);
                        // For downloads onSuccess receives the local file path, not a response
                        // body.
                        callBack.onSuccess(path);
                    }

                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("onError ApiException:" + e);
                        callBack.onFailure(e.getCode(), e.getMessage());
                    }
                });

    }

    @Override
    public void cancel(Object tag) {

    }

    @Override
    public void cancelAll() {

    }

    @NotNull
    private Map<String, String> parseParams(String params) {
        // Turns a JSON object string such as {"page":1,"q":"a"} into page="1" and q="a", because
        // getString converts non-string values to their text. Input that isn't a JSON object is
        // logged and yields an empty map, or a partly filled one if a later key fails.
        Map<String, String> paramMap = new HashMap<>();
        try {
            JSONObject jo = new JSONObject(params);
            Iterator<String> iterator = jo.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = jo.getString(key);
                paramMap.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return paramMap;
    }

    @NotNull
    private HttpHeaders parseHeaders(String headers) {
        // Same parsing as parseParams, but the pairs go into the library's HttpHeaders so they can
        // be passed straight to headers().
        HttpHeaders headersMap = new HttpHeaders();
        try {
            JSONObject jo = new JSONObject(headers);
            Iterator<String> iterator = jo.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = jo.getString(key);
                headersMap.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return headersMap;
    }

    /**
     * Maps each HttpCacheModel constant to the CacheMode of the same name. A null argument throws
     * NullPointerException at the switch.
     */
    private CacheMode convertCacheMode(HttpCacheModel httpCacheModel) {
        switch (httpCacheModel) {
            case NO_CACHE:
                return CacheMode.NO_CACHE;
            case DEFAULT:
                return CacheMode.DEFAULT;
            case FIRSTREMOTE:
                return CacheMode.FIRSTREMOTE;
            case FIRSTCACHE:
                return CacheMode.FIRSTCACHE;
            case ONLYREMOTE:
                return CacheMode.ONLYREMOTE;
            case ONLYCACHE:
                return CacheMode.ONLYCACHE;
            case CACHEANDREMOTE:
                return CacheMode.CACHEANDREMOTE;
            case CACHEANDREMOTEDISTINCT:
                return CacheMode.CACHEANDREMOTEDISTINCT;
        }
        // Reached only for a constant without a case above; Java also requires a return here
        // because the switch has no default.
        return CacheMode.NO_CACHE;
    }

    /**
     * @param url         请求url
     * @param params      请求参数
     * @param headers     请求头
     * @param cacheModel  缓存模式
     * @param cacheKey    缓存key
     * @param checkCode   检测code是否为200
     * @param rxBaseModel 带缓存的回调实例
     */
    @Override
    public void get(String url, String params, String headers, HttpCacheModel cacheModel,
                    String cacheKey, boolean checkCode, ICallBack rxBaseModel) {
        // A one-element array lets the anonymous callback change the flag, since captured locals
        // must be effectively final. It becomes true once onSuccess hands data to the caller, and
        // from then on onError stays silent; this matters for cache modes that deliver cached data
        // first and then hit a network error.
        boolean[] post = {false};
        EasyHttp.get(url)
                // 设置缓存模式
                .cacheMode(convertCacheMode(cacheModel))
                // 设置自定义 Key
                .cacheKey(cacheKey)
                .params(parseParams(params))
                .headers(parseHeaders(headers))
                .execute(new SimpleCallBack<CacheResult<String>>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors are reported only while nothing has been delivered yet.
                        if (!post[0])
                            rxBaseModel.onFailure(e.getCode(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(CacheResult<String> cacheResult) {
                        Log.e("CacheResult", cacheResult.toString());
                        // Cached data is checked only when checkCode is set; network data is
                        // always passed through unchecked.
                        if (cacheResult.isFromCache) {
                            if (checkCode) {
                                try {
                                    Gson gson = new Gson();
                                    // Cached data is parsed into BaseResponse only to read code
                                    // and status; the caller still gets the raw string.
                                    BaseResponse baseResponse = gson.fromJson(cacheResult.data, BaseResponse.class);
                                    // Gson returns null for null input; the cached result is then
                                    // dropped and the flag stays false, so a later error is still
                                    // reported.
                                    if (baseResponse == null) return;
                                    // Only a cached response with code 200 and status 0 is
                                    // delivered. Any other cached response is skipped without
                                    // calling the callback, leaving it to the network result or a
                                    // later error.
                                    if (baseResponse.getCode() == 200 && baseResponse.getStatus() == 0) {
                                        post[0] = true;
                                        // 加载缓存数据
                                        rxBaseModel.onSuccess(cacheResult.data);
                                    }
                                } catch (Exception e) {
                                    // A parse failure is only logged; the flag stays false, so a
                                    // later network error still reaches onFailure.
                                    Log.e("缓存数据解析异常", e.getMessage());
                                }
                            } else {
                                post[0] = true;
                                // 加载缓存数据
                                rxBaseModel.onSuccess(cacheResult.data);
                            }
                        } else {
                            post[0] = true;
                            // 加载网络数据
                            rxBaseModel.onSuccess(cacheResult.data);
                        }
                    }
                });
    }

    @Override
    public void post(String url, String body, String headers, HttpCacheModel httpCacheModel,
                     String cacheKey, boolean checkCode, ICallBack rxBaseModel) {
        boolean[] post = {false};
        // Same cache flow as the cached get, but the body is sent as JSON and retryCount(0) turns
        // off automatic retries, so a failure reaches onError after a single attempt.
        EasyHttp.post(url)
                // 设置缓存模式
                .cacheMode(convertCacheMode(httpCacheModel))
                // 设置自定义 Key
                .cacheKey(cacheKey)
                .upJson(new String(body.getBytes(), StandardCharsets.UTF_8))
                .headers(parseHeaders(headers))
                .retryCount(0)
                .execute(new SimpleCallBack<CacheResult<String>>() {
                    @Override
                    public void onError(ApiException e) {
                        // Suppressed once a cached or network result has been delivered, as in the
                        // cached get.
                        if (!post[0])
                            rxBaseModel.onFailure(e.getCode(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(CacheResult<String> cacheResult) {
                        Log.e("CacheResult", cacheResult.toString());
                        // Cached data goes through the same 200/0 check as in the cached get when
                        // checkCode is set.
                        if (cacheResult.isFromCache) {
                            if (checkCode) {
                                try {
                                    Gson gson = new Gson();
                                    BaseResponse baseResponse = gson.fromJson(cacheResult.data, BaseResponse.class);
                                    // A null parse result leaves the flag false and delivers
                                    // nothing.
                                    if (baseResponse == null) return;
                                    if (baseResponse.getCode() == 200 && baseResponse.getStatus() == 0) {
                                        post[0] = true;
                                        // 加载缓存数据
                                        rxBaseModel.onSuccess(cacheResult.data);
                                    }
                                } catch (Exception e) {
                                    Log.e("缓存数据解析异常", e.getMessage());
                                }
                            } else {
                                post[0] = true;
                                // 加载缓存数据
                                rxBaseModel.onSuccess(cacheResult.data);
                            }
                        } else {
                            post[0] = true;
                            // 加载网络数据
                            rxBaseModel.onSuccess(cacheResult.data);
                        }
                    }
                });
    }
}
