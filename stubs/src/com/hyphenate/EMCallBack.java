package com.hyphenate;

/** Stand-in for Hyphenate's EMCallBack (the served SDK is native): the outcome of an IM operation. */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
