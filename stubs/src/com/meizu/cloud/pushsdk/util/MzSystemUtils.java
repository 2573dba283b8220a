package com.meizu.cloud.pushsdk.util;

import android.content.Context;
import android.os.Build;

/** Stand-in for Meizu push's MzSystemUtils (not served): whether the device is a Meizu. */
public final class MzSystemUtils {
    private MzSystemUtils() {
    }

    public static boolean isBrandMeizu(Context context) {
        return "meizu".equalsIgnoreCase(Build.BRAND) || "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
