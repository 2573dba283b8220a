package com.dalvotor.lib.http;

/**
 * What an IHttpProcessor request reports: the answer's text (or a downloaded file's path), a
 * failure with its code, download progress.
 */
public interface ICallBack<T> {

    void onSuccess(String data);

    void onError();

    void onProgress(long progress, long contentLength);

    void onFailure(int code, String msg);

    void onComplete();
}
