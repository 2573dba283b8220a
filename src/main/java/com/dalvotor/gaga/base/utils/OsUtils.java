/*
 * Reads device and app facts from Android system services and Build constants, fresh on each call
 * with nothing cached. isWifiConnected is built on getNetworkTypeStr, so both judge the same
 * active network.
 */
package com.dalvotor.gaga.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

/**
 * The device facts that go with collected data and logs.
 */
public class OsUtils {
    public static String getAndroidIdStr(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings.Secure can return null; callers get an empty string instead.
        return id == null ? "" : id;
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service reads as no network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /** "WIFI", "MOBILE" or "NONE". */
    public static String getNetworkTypeStr(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that exists but is not connected still counts as NONE.
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Any connected type other than WiFi, such as ethernet or Bluetooth tethering, reports
        // MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    public static boolean isWifiConnected(Context context) {
        return "WIFI".equals(getNetworkTypeStr(context));
    }
}
