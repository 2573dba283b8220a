package com.dalvotor.lib.base.utils.cockroach;

/**
 * What Cockroach reports to the app.
 */
public abstract class ExceptionHandler {

    /** An exception that no code caught, on any thread. */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /** An exception caught and passed over so that the app goes on. */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    protected abstract void onEnterSafeMode();

    /** The main thread ended with this exception, so the screen no longer draws. */
    protected void onMayBeBlackScreen(Throwable e) {
    }
}
