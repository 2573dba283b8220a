package com.dalvotor.lib.base.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A shared pool for file and network work.
 */
public final class IOUtils {

    private static final ExecutorService IO = Executors.newCachedThreadPool();

    private IOUtils() {
    }

    public static void runOnIOThread(Runnable runnable) {
        IO.execute(runnable);
    }
}
