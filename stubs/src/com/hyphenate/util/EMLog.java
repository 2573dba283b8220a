package com.hyphenate.util;

import android.util.Log;

/** Stand-in for Hyphenate's EMLog (the served SDK is native): logs through android.util.Log. */
public final class EMLog {
    private EMLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
