/*
 * Singleton facade over a replaceable IHttpProcessor. init stores the processor in a static field,
 * obtain returns the one instance, and each request or cancel call fetches the processor and
 * forwards its arguments unchanged. init must run before the first call; calls made earlier throw
 * IllegalStateException.
 */
package com.dalvotor.lib.http;

/**
 * The app's one entry to HTTP: hands each call to the IHttpProcessor given to init.
 */
public final class HttpHelper implements IHttpProcessor {

    private static final HttpHelper INSTANCE = new HttpHelper();
    /**
     * Static rather than per-instance, so init may run before or after obtain; a later init
     * replaces it for all following calls.
     */
    private static IHttpProcessor processor;

    private HttpHelper() {
    }

    public static void init(IHttpProcessor httpProcessor) {
        processor = httpProcessor;
    }

    /**
     * Always returns the same eagerly created instance, which holds no state of its own.
     */
    public static HttpHelper obtain() {
        return INSTANCE;
    }

    private static IHttpProcessor processor() {
        // The check runs on every call, so passing null to init also makes later calls throw.
        if (processor == null) throw new IllegalStateException("HttpHelper.init was not called");
        return processor;
    }

    @Override
    public void get(String url, String params, String headers, ICallBack callBack) {
        processor().get(url, params, headers, callBack);
    }

    @Override
    public void post(String url, String body, String headers, ICallBack callBack) {
        processor().post(url, body, headers, callBack);
    }

    @Override
    public void put(String url, String body, String headers, ICallBack callBack) {
        processor().put(url, body, headers, callBack);
    }

    @Override
    public void patch(String url, String body, String headers, ICallBack callBack) {
        processor().patch(url, body, headers, callBack);
    }

    @Override
    public void download(String url, String savePath, String saveName, ICallBack callBack) {
        processor().download(url, savePath, saveName, callBack);
    }

    @Override
    public void get(String url, String params, String headers, HttpCacheModel cacheModel,
                    String cacheKey, boolean checkCode, ICallBack callBack) {
        processor().get(url, params, headers, cacheModel, cacheKey, checkCode, callBack);
    }

    @Override
    public void post(String url, String body, String headers, HttpCacheModel cacheModel,
                     String cacheKey, boolean checkCode, ICallBack callBack) {
        processor().post(url, body, headers, cacheModel, cacheKey, checkCode, callBack);
    }

    @Override
    public void cancel(Object tag) {
        processor().cancel(tag);
    }

    @Override
    public void cancelAll() {
        processor().cancelAll();
    }
}
