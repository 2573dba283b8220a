/*
 * Forwards each refreshed, non-empty FCM token to the IM server; unlike EMFCMMSGService, an
 * exception from sendFCMTokenToServer is not caught here.
 */
package chat.module.base.push.fcm;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.dalvotor.lib.chat.manager.IMManager;

/**
 * fcm tokenRefresh
 */
public class EMFCMTokenRefreshService extends FirebaseMessagingService {

    private static final String TAG = "FCMTokenRefreshService";


    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        if (TextUtils.isEmpty(s)) {
            return;
        }
        IMManager.getInstance().sendFCMTokenToServer(s);
    }

}
