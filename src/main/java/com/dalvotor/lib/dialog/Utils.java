/*
 * Converts dp to pixels with the screen density and reads the screen width in pixels.
 */
package com.dalvotor.lib.dialog;

import android.content.Context;

/**
 * Sizes for laying out the dialogs' windows.
 */
public final class Utils {

    private Utils() {
    }

    public static int dp2px(Context context, float dipValue) {
        // Adding 0.5 before the cast rounds: 15 dp at density 1.5 is 22.5, giving 23.
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
