/*
 * Checks runtime permissions against the application context, one at a time.
 */
package com.dalvotor.lib.base.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** True when every permission is granted. */
    public static boolean isGranted(String... permissions) {
        // Stops at the first permission not granted; with no permissions passed the loop is empty
        // and the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
