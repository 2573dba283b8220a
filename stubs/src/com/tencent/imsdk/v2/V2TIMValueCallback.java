package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMValueCallback (not served; the SDK is native): the answer of an operation with its value. */
public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
