package com.dalvotor.lib.base.utils;

import android.graphics.Color;

/**
 * Colour text to colour values.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** "#RRGGBB" or "#AARRGGBB" (and the names Color knows) to a colour int. */
    public static int string2Int(String colorString) {
        return Color.parseColor(colorString);
    }
}
