/*
 * Receives Xiaomi push SDK callbacks: registration results go to XiaomiPushHelper.INSTANCE, other
 * command results go to the base class, and notification arrival, click and pass-through messages
 * are only logged.
 */
package com.dalvotor.calling.push.xiaomi;

import android.content.Context;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class XiaomiMsgReceiver extends PushMessageReceiver {

    private static final String TAG = XiaomiMsgReceiver.class.getSimpleName();

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        // The whole command message is passed on with no result code read here, so failed
        // registrations reach register too.
        XiaomiPushHelper.INSTANCE.register(message);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        // Keeps PushMessageReceiver's default handling for all other commands.
        super.onCommandResult(context, message);
    }

    /**
     * 往通知栏推送消息的回调方法
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {

        Log.d(TAG, "onNotificationMessageArrived is called. ");

    }

    /**
     * 点击消息后的反馈处理
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {

        Log.d(TAG, "onNotificationMessageClicked is called. ");

    }

    /**
     * 透传消息（点击后不会加入到通知栏，由程序回调后再进行相应动作）
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {

        // The payload is never read, so pass-through messages stop at this log line.
        Log.d(TAG, "onReceivePassThroughMessage is called. ");

    }

}
