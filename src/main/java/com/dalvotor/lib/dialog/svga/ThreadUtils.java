package com.dalvotor.lib.dialog.svga;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The pool for the animation files' disk work.
 */
public final class ThreadUtils {

    private static final ExecutorService IO_POOL = Executors.newFixedThreadPool(2);

    private ThreadUtils() {
    }

    public static ExecutorService getIoPool() {
        return IO_POOL;
    }
}
