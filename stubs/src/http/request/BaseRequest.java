package http.request;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import http.EasyHttp;
import http.cache.model.CacheMode;
import http.cache.model.CacheResult;
import http.callback.CallBack;
import http.exception.ApiException;
import http.model.HttpHeaders;
import http.utils.HttpLog;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for RxEasyHttp's request builders (not served): one request's URL, headers, cache mode
 * and key, retries and timeouts; execute() runs it as CacheMode says and tells the callback on the
 * main thread. A failed connection is retried retryCount times; an answer that isn't 2xx fails
 * with its status as the code.
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {
    protected final String url;
    protected final HttpHeaders headers = new HttpHeaders();
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    protected String cacheKey;
    protected int retryCount = EasyHttp.getInstance().getRetryCount();
    protected long readTimeOut, writeTimeOut, connectTimeout;

    protected BaseRequest(String url) {
        this.url = url;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    public R readTimeOut(long millis) {
        readTimeOut = millis;
        return (R) this;
    }

    public R writeTimeOut(long millis) {
        writeTimeOut = millis;
        return (R) this;
    }

    public R connectTimeout(long millis) {
        connectTimeout = millis;
        return (R) this;
    }

    /** The request as OkHttp sends it, with the common headers under this request's own. */
    protected abstract Request.Builder build(Request.Builder builder);

    public <T> void execute(CallBack<T> callBack) {
        Type type = ((ParameterizedType) callBack.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        boolean wrap = type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == CacheResult.class;
        Type dataType = wrap ? ((ParameterizedType) type).getActualTypeArguments()[0] : type;
        EasyHttp.runOnMain(callBack::onStart);
        EasyHttp.runOnPool(() -> {
            EasyHttp http = EasyHttp.getInstance();
            String key = cacheKey != null ? cacheKey : url;
            try {
                switch (cacheMode) {
                    case ONLYCACHE: {
                        String cached = http.readCache(key);
                        if (cached == null) throw new ApiException(ApiException.NO_CACHE, "nothing cached for " + key, null);
                        deliver(callBack, cached, true, dataType, wrap);
                        break;
                    }
                    case FIRSTCACHE: {
                        String cached = http.readCache(key);
                        if (cached != null) deliver(callBack, cached, true, dataType, wrap);
                        else deliver(callBack, remote(key), false, dataType, wrap);
                        break;
                    }
                    case FIRSTREMOTE: {
                        String answer;
                        try {
                            answer = remote(key);
                        } catch (ApiException e) {
                            String cached = http.readCache(key);
                            if (cached == null) throw e;
                            deliver(callBack, cached, true, dataType, wrap);
                            break;
                        }
                        deliver(callBack, answer, false, dataType, wrap);
                        break;
                    }
                    case CACHEANDREMOTE:
                    case CACHEANDREMOTEDISTINCT: {
                        String cached = http.readCache(key);
                        if (cached != null) deliver(callBack, cached, true, dataType, wrap);
                        String answer = remote(key);
                        if (cacheMode == CacheMode.CACHEANDREMOTE || !answer.equals(cached)) {
                            deliver(callBack, answer, false, dataType, wrap);
                        }
                        break;
                    }
                    default:
                        deliver(callBack, remote(key), false, dataType, wrap);
                }
            } catch (ApiException e) {
                HttpLog.e(url + " failed: " + e.getCode() + " " + e.getMessage());
                EasyHttp.runOnMain(() -> callBack.onError(e));
            } catch (RuntimeException e) {
                ApiException error = new ApiException(ApiException.UNKNOWN, String.valueOf(e.getMessage()), e);
                EasyHttp.runOnMain(() -> callBack.onError(error));
            }
        });
    }

    /** Fetches the body from the network, caching it unless the mode is NO_CACHE or DEFAULT. */
    private String remote(String key) throws ApiException {
        try (Response response = call()) {
            String body = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) throw new ApiException(response.code(), response.message(), null);
            // DEFAULT is handled here like NO_CACHE: the answer is fetched from the network and
            // nothing is written to the cache. RxEasyHttp differs: its DEFAULT follows the HTTP
            // cache rules through OkHttp's Cache and the answer's Cache-Control headers.
            if (cacheMode != CacheMode.NO_CACHE && cacheMode != CacheMode.DEFAULT) {
                EasyHttp.getInstance().writeCache(key, body);
            }
            return body;
        } catch (IOException e) {
            throw new ApiException(ApiException.NETWORK_ERROR, String.valueOf(e.getMessage()), e);
        }
    }

    /** Runs the request, trying again after the retry delay when the connection fails. */
    protected Response call() throws IOException {
        EasyHttp http = EasyHttp.getInstance();
        Request.Builder builder = new Request.Builder();
        HttpHeaders all = http.getCommonHeaders();
        all.put(headers);
        builder.headers(Headers.of(all.asMap()));
        Request request = build(builder).build();
        HttpLog.d(request.method() + " " + request.url());
        OkHttpClient client = http.getOkHttpClient();
        if (readTimeOut > 0 || writeTimeOut > 0 || connectTimeout > 0) {
            OkHttpClient.Builder b = client.newBuilder();
            if (readTimeOut > 0) b.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) b.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            if (connectTimeout > 0) b.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            client = b.build();
        }
        for (int attempt = 0; ; attempt++) {
            try {
                return client.newCall(request).execute();
            } catch (IOException e) {
                if (attempt >= retryCount) throw e;
                try {
                    Thread.sleep(http.getRetryDelay() + (long) attempt * http.getRetryIncreaseDelay());
                } catch (InterruptedException interrupted) {
                    throw e;
                }
            }
        }
    }

    private <T> void deliver(CallBack<T> callBack, String body, boolean fromCache, Type dataType, boolean wrap)
            throws ApiException {
        Object data;
        try {
            data = dataType == String.class ? body : new Gson().fromJson(body, dataType);
        } catch (JsonParseException e) {
            throw new ApiException(ApiException.PARSE_ERROR, String.valueOf(e.getMessage()), e);
        }
        T result = (T) (wrap ? new CacheResult<>(fromCache, data) : data);
        EasyHttp.runOnMain(() -> callBack.onSuccess(result));
    }

    protected static void addQuery(okhttp3.HttpUrl.Builder url, Map<String, String> params) {
        for (Map.Entry<String, String> param : params.entrySet()) url.addQueryParameter(param.getKey(), param.getValue());
    }
}
