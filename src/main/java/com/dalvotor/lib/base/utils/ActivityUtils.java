/*
 * Finds the top activity through StackManager and starts the new screen from it. When there is no
 * top activity, it starts from the application context in a new task, because an activity can be
 * started from a non-activity context only with FLAG_ACTIVITY_NEW_TASK. Transition animations are
 * overridden only when an activity started the screen.
 */
package com.dalvotor.lib.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalvotor.lib.base.stack.StackManager;

/**
 * Starts screens from the top activity (from the application, in a new task, when there is none).
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static Activity getTopActivity() {
        return StackManager.get().getTopActivity();
    }

    public static void startActivity(Class<? extends Activity> clz) {
        // 0 for both animations means no override, so the system's default transition plays.
        startActivity(clz, 0, 0);
    }

    public static void startActivity(Class<? extends Activity> clz, int enterAnim, int exitAnim) {
        Activity top = getTopActivity();
        Context context = top != null ? top : Utils.getApp();
        Intent intent = new Intent(context, clz);
        if (top == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // This runs right after startActivity, which is when overridePendingTransition must be
        // called.
        if (top != null && (enterAnim != 0 || exitAnim != 0)) {
            top.overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
