package http.callback;

import http.exception.ApiException;

/**
 * Stand-in for RxEasyHttp's CallBack (not served): told on the main thread when a request starts,
 * fails or succeeds. T is the type of the answer: String (the body), CacheResult&lt;String&gt;, or
 * a type that Gson reads from the body.
 */
public abstract class CallBack<T> {
    public void onStart() {
    }

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
