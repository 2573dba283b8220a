package com.vivo.push;

import android.content.Context;

/**
 * Stand-in for vivo push's PushClient (not served; a push service): there is no vivo push service
 * here, so it isn't supported, turning push on fails with state 101, and there is no regId.
 */
public class PushClient {
    private static final PushClient instance = new PushClient();

    public static PushClient getInstance(Context context) {
        return instance;
    }

    public void initialize() {
    }

    public boolean isSupport() {
        return false;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) listener.onStateChanged(101);
    }

    public String getRegId() {
        return null;
    }
}
