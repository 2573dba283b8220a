package com.hyphenate;

/** Stand-in for Hyphenate's EMValueCallBack (the served SDK is native): the outcome of an IM operation that gives a value. */
public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String error);
}
