package com.hyphenate.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** Stand-in for Hyphenate's EasyUtils (the served SDK is native): whether the app's process is in the foreground. */
public final class EasyUtils {
    private EasyUtils() {
    }

    public static boolean isAppRunningForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
