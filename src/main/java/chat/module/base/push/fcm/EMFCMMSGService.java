/*
 * Receives Firebase Cloud Messaging traffic: data messages pass their alert value to the HX
 * notifier, and each new non-empty token is sent to the IM server.
 */
package chat.module.base.push.fcm;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import chat.module.controll.hx.hxcontroller.HXSDKHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dalvotor.lib.chat.manager.IMManager;

import org.jetbrains.annotations.NotNull;

/**
 * 消息推送服务
 */

public class EMFCMMSGService extends FirebaseMessagingService {

    private static final String TAG = "EMFCMMSGService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Messages with an empty data map are skipped. A data map without alert passes null to
        // notify, since Map.get returns null for a missing key.
        if (remoteMessage.getData().size() > 0) {
            String message = remoteMessage.getData().get("alert");
            Log.i(TAG, "onMessageReceived: " + message);
            HXSDKHelper.getInstance().getNotifier().notify(message);
        }
    }

    @Override
    public void onNewToken(@NonNull @NotNull String s) {
        super.onNewToken(s);
        if (TextUtils.isEmpty(s)) {
            return;
        }
        Log.e("FCM","Token:" + s);

        // A failure while sending the token is printed and swallowed, so onNewToken returns
        // normally.
        try {
            IMManager.getInstance().sendFCMTokenToServer(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
