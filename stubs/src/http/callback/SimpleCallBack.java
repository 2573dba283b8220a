package http.callback;

/** Stand-in for RxEasyHttp's SimpleCallBack (not served): a CallBack that needs only onError and onSuccess. */
public abstract class SimpleCallBack<T> extends CallBack<T> {
}
