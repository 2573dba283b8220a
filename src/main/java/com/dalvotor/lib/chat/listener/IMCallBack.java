/*
 * Callback for one operation: success, integer progress, or error code plus message.
 */
package com.dalvotor.lib.chat.listener;

import androidx.annotation.UiThread;

public interface IMCallBack {
    @UiThread
    void onSuccess();
    @UiThread
    void onProgress(int progress);
    @UiThread
    void onError(int error, String message);
}
