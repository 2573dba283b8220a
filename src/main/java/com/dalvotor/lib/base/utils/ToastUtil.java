/*
 * Shows system toasts from text or a string resource, short or long. Every overload ends in
 * show(Context, CharSequence, int).
 */
package com.dalvotor.lib.base.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Plain system toasts.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(Context context, CharSequence text, int duration) {
        // The application context keeps the toast from holding an activity that may finish before
        // the toast hides.
        Toast.makeText(context.getApplicationContext(), text, duration).show();
    }

    public static void show(Context context, int resId, int duration) {
        show(context, context.getString(resId), duration);
    }

    public static void showShort(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, int resId) {
        show(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_LONG);
    }
}
