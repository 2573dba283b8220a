package com.dalvotor.calling.push;

import android.text.TextUtils;
import android.util.Log;

/**
 * Keeps the token a vendor push channel (Huawei, Xiaomi, vivo, Google) hands out and passes it on
 * to the Tencent IM offline push. Tencent IM's offline push is a push service that this build has
 * no SDK for (see README, stand-ins): setPushTokenToTIM marks the token as handed on, which is
 * all this build can do with it.
 */
public class ThirdPushTokenMgr {

    private static final String TAG = "ThirdPushTokenMgr";

    private static final ThirdPushTokenMgr instance = new ThirdPushTokenMgr();

    private String thirdPushToken;
    private String tokenInTIM;

    public static ThirdPushTokenMgr getInstance() {
        return instance;
    }

    public String getThirdPushToken() {
        return thirdPushToken;
    }

    public void setThirdPushToken(String thirdPushToken) {
        this.thirdPushToken = thirdPushToken;
    }

    /** Hands the last vendor token on to the IM offline push; an empty token is not sent. */
    public void setPushTokenToTIM() {
        if (TextUtils.isEmpty(thirdPushToken)) {
            Log.i(TAG, "setPushTokenToTIM: no token yet");
            return;
        }
        tokenInTIM = thirdPushToken;
        Log.i(TAG, "setPushTokenToTIM: " + tokenInTIM);
    }
}
