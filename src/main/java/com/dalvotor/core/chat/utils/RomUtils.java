package com.dalvotor.core.chat.utils;

import android.os.Build;

import java.util.Locale;

/**
 * Which maker's system the device runs.
 */
public final class RomUtils {

    private RomUtils() {
    }

    /** Huawei's and its Honor brand's devices. */
    public static boolean isHuawei() {
        String brand = (Build.BRAND + " " + Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        return brand.contains("huawei") || brand.contains("honor");
    }
}
