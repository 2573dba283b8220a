package com.dalvotor.lib.http;

/**
 * An ICallBack that needs only onSuccess and onFailure.
 */
public abstract class HttpCallBack<T> implements ICallBack<T> {

    @Override
    public void onError() {
    }

    @Override
    public void onProgress(long progress, long contentLength) {
    }

    @Override
    public void onComplete() {
    }
}
