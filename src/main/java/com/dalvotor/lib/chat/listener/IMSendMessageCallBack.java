/*
 * Follows one outgoing message: onCreate first, then progress, success or error, each with the
 * message id and current IMMessage.
 */
package com.dalvotor.lib.chat.listener;

import androidx.annotation.UiThread;

import com.dalvotor.lib.chat.data.IMMessage;

public interface IMSendMessageCallBack {
    @UiThread
    void onProgress(int progress,String msgId,IMMessage message);
    @UiThread
    void onSuccess(String msgId, IMMessage message);
    @UiThread
    void onError(int error, String msgId,IMMessage message);
    @UiThread
    void onCreate(IMMessage message);
}
