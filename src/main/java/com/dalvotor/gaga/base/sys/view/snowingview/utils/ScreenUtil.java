package com.dalvotor.gaga.base.sys.view.snowingview.utils;

import android.content.Context;

/**
 * The screen's width in pixels.
 */
public class ScreenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
