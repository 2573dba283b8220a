package com.dalvotor.lib.res.utils;

import android.graphics.Color;

/**
 * Colour arithmetic.
 */
public class ColorHelper {

    /** The colour with its alpha replaced by {@code alpha} (0 transparent .. 1 opaque). */
    public static int setColorAlpha(int color, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color));
    }
}
