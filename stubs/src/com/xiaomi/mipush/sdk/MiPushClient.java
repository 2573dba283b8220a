package com.xiaomi.mipush.sdk;

import android.content.Context;

/** Stand-in for Xiaomi's MiPushClient (not served; a push service): there is no Mi push service here, so registering does nothing. */
public final class MiPushClient {
    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
