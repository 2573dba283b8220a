package com.dalvotor.lib.base.utils.cockroach;

import android.os.Looper;

/**
 * Hands every uncaught exception to the installed ExceptionHandler instead of the default one;
 * when it ended the main thread, it also reports a likely black screen.
 */
public final class Cockroach {

    private static ExceptionHandler sExceptionHandler;
    private static boolean sInstalled;

    private Cockroach() {
    }

    public static synchronized void install(ExceptionHandler exceptionHandler) {
        sExceptionHandler = exceptionHandler;
        if (sInstalled) return;
        sInstalled = true;
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            if (sExceptionHandler == null) return;
            sExceptionHandler.onUncaughtExceptionHappened(thread, throwable);
            if (thread == Looper.getMainLooper().getThread()) {
                sExceptionHandler.onMayBeBlackScreen(throwable);
            }
        });
    }
}
