/*
 * Saves one throwable per call into a new file named by local time, creating the crash directory
 * when needed.
 */
package com.dalvotor.gaga.base.sys.exception;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes an uncaught exception's stack trace to a file of its own under files/crash.
 */
public class CrashLog {
    public static void saveCrashLog(Context context, Throwable throwable) {
        File dir = new File(context.getFilesDir(), "crash");
        // If the directory is missing and cannot be made, the trace is dropped.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".log";
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, name)))) {
            throwable.printStackTrace(writer);
        } catch (IOException e) {
            // When the file cannot be written, the trace goes to standard error instead.
            throwable.printStackTrace();
        }
    }
}
