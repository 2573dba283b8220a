/*
 * Reports the full physical display size, including system bar areas, from the default display's
 * real size, and the app window's usable size from the app's display metrics, all in pixels.
 */
package com.dalvotor.lib.base.utils;

import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;
import android.content.Context;

/**
 * Sizes of the screen and of the app's window, in pixels.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    private static Point realSize() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        if (wm == null) {
            // Without a window manager the system display metrics are used, which can leave out
            // the area the system bars take.
            point.x = Resources.getSystem().getDisplayMetrics().widthPixels;
            point.y = Resources.getSystem().getDisplayMetrics().heightPixels;
        } else {
            wm.getDefaultDisplay().getRealSize(point);
        }
        return point;
    }

    public static int getScreenWidth() {
        return realSize().x;
    }

    public static int getScreenHeight() {
        return realSize().y;
    }

    public static int getAppScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getAppScreenHeight() {
        return Utils.getApp().getResources().getDisplayMetrics().heightPixels;
    }
}
