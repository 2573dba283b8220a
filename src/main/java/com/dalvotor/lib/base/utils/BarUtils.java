/*
 * Reads system bar heights in pixels from the platform's named dimension resources.
 */
package com.dalvotor.lib.base.utils;

import android.content.res.Resources;

/**
 * Sizes of the system bars.
 */
public final class BarUtils {

    private BarUtils() {
    }

    public static int getStatusBarHeight() {
        return dimen("status_bar_height");
    }

    public static int getNavBarHeight() {
        return dimen("navigation_bar_height");
    }

    private static int dimen(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        // An id of 0 means the platform defines no such dimension, so 0 is returned instead of
        // looking one up.
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
