package com.tencent.rtmp;

import android.util.Log;

/** Stand-in for LiteAV's TXLog (the served SDK is native): logs through android.util.Log. */
public final class TXLog {
    private TXLog() {
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
