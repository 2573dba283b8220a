package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMCallback (not served; the SDK is native): the answer of an operation. */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
