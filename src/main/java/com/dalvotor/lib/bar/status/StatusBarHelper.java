package com.dalvotor.lib.bar.status;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Status bar modes (QMUI's status bar helper), full screen, hidden navigation keys and the real
 * screen height.
 */
public class StatusBarHelper {

    /** Draws the content under a transparent status bar. */
    public static void translucent(Activity activity) {
        QMUIStatusBarHelper.translucent(activity);
    }

    /** Dark icons on a light status bar. */
    public static boolean setStatusBarLightMode(Activity activity) {
        return QMUIStatusBarHelper.setStatusBarLightMode(activity);
    }

    /** Light icons on a dark status bar. */
    public static boolean setStatusBarDarkMode(Activity activity) {
        return QMUIStatusBarHelper.setStatusBarDarkMode(activity);
    }

    public static int getStatusBarHeight(Context context) {
        return QMUIStatusBarHelper.getStatusbarHeight(context);
    }

    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Hides the navigation keys; they come back for a while on a swipe. */
    public static void setHideVirtualKey(Window window) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    /** Height of the whole display, navigation and status bars included. */
    public static int getRealScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }
}
