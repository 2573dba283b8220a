package com.dalvotor.lib.http;

/**
 * The HTTP calls of the app. Params and headers are JSON objects as text; bodies are JSON text.
 */
public interface IHttpProcessor {

    void get(String url, String params, String headers, ICallBack callBack);

    void post(String url, String body, String headers, ICallBack callBack);

    void put(String url, String body, String headers, ICallBack callBack);

    void patch(String url, String body, String headers, ICallBack callBack);

    void download(String url, String savePath, String saveName, ICallBack callBack);

    void get(String url, String params, String headers, HttpCacheModel cacheModel,
             String cacheKey, boolean checkCode, ICallBack callBack);

    void post(String url, String body, String headers, HttpCacheModel cacheModel,
              String cacheKey, boolean checkCode, ICallBack callBack);

    void cancel(Object tag);

    void cancelAll();
}
