package com.dalvotor.lib.base.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the application for the other utilities and runs work on the main thread.
 */
public final class Utils {

    private static Application sApp;
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private Utils() {
    }

    public static void init(Application app) {
        if (app != null) sApp = app;
    }

    /**
     * The application given to init; before init, the one the framework is running.
     */
    public static Application getApp() {
        if (sApp != null) return sApp;
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) init((Application) app);
        } catch (Exception ignored) {
        }
        if (sApp == null) throw new NullPointerException("Utils.init was not called");
        return sApp;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Runs at once on the main thread, else posts to it.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (isMainThread()) runnable.run();
        else MAIN_HANDLER.post(runnable);
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }

    public interface Consumer<T> {
        void accept(T t);
    }
}
