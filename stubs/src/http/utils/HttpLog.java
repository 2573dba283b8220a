package http.utils;

import android.util.Log;

/** Stand-in for RxEasyHttp's HttpLog (not served): logs under the tag set by EasyHttp.debug, when it is on. */
public final class HttpLog {
    public static String customTagPrefix = "RxEasyHttp";
    public static boolean allowD, allowE;

    private HttpLog() {
    }

    public static void d(String message) {
        if (allowD) Log.d(customTagPrefix, message);
    }

    public static void e(String message) {
        if (allowE) Log.e(customTagPrefix, message);
    }
}
