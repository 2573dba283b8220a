package com.meizu.cloud.pushsdk;

import android.content.Context;

/** Stand-in for Meizu's PushManager (not served; a push service): there is no Meizu push service here, so registering does nothing. */
public final class PushManager {
    private PushManager() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
