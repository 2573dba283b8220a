package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * Stand-in for OPPO's HeytapPushManager (the push SDK is not served): a push service is not
 * rebuilt. There is no OPPO push service on this machine, so isSupportPush is false and register
 * registers nothing.
 */
public final class HeytapPushManager {
    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush() {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
    }
}
