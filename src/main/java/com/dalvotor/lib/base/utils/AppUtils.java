package com.dalvotor.lib.base.utils;

import com.dalvotor.lib.base.stack.StackManager;

/**
 * App-wide actions.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Finishes every screen of the app. */
    public static void exitApp() {
        StackManager.get().exit();
    }
}
