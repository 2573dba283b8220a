/*
 * Delivers message events to UI code: batches of received, delivered, read, recalled and command
 * messages, plus single-message changes whose change detail is passed as an untyped Object.
 */
package com.dalvotor.lib.chat.listener;

import androidx.annotation.UiThread;

import com.dalvotor.lib.chat.data.IMMessage;

import java.util.List;

public interface IMMessageCallBack {
    @UiThread
    void onMessageReceived(List<IMMessage> messages);
    @UiThread
    void onMessageDelivered(List<IMMessage> messages);
    @UiThread
    void onMessageRead(List<IMMessage> messages);
    @UiThread
    void onMessageChanged(IMMessage message,Object change);
    @UiThread
    void onMessageRecalled(List<IMMessage> messages);
    @UiThread
    void onCmdMessageReceived(List<IMMessage> messages);
}
