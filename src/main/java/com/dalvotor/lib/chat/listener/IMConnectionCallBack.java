/*
 * Notifies UI code when connected, or disconnected with an error code.
 */
package com.dalvotor.lib.chat.listener;

import androidx.annotation.UiThread;

public interface IMConnectionCallBack {
    @UiThread
    void onConnected();
    @UiThread
    void onDisconnected(int error);
}
