/*
 * Static helpers that convert between dp, sp and px and read screen and status bar sizes, all from
 * the context's resource DisplayMetrics via metrics().
 */
package com.dalvotor.lib.res.utils;

import android.content.Context;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Unit conversions and screen sizes. dp2px is called with the value first or the context first,
 * so both orders stand here.
 */
public class DisplayUtils {

    public static int dp2px(float dp, Context context) {
        // Adding 0.5 before truncation rounds positive values to the nearest px: 10 dp at density
        // 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dp2px(dp, context);
    }

    public static int px2dp(float px, Context context) {
        return (int) (px / metrics(context).density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // applyDimension scales by the metrics' scaled density, so the user's font scale is
        // included; the same +0.5 rounding follows.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context)) + 0.5f);
    }

    public static int px2sp(Context context, float px) {
        return (int) (px / metrics(context).scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // The status bar height is looked up by name in the platform's resources; an id of 0 means
        // not found, and the height is then reported as 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Width in px of text drawn at the given size in sp. */
    public static float getFontWidth(Context context, float textSizeSp, String text) {
        Paint paint = new Paint();
        // The text size is rounded to whole px by sp2px before measuring; null text measures as an
        // empty string, giving 0.
        paint.setTextSize(sp2px(context, textSizeSp));
        return paint.measureText(text == null ? "" : text);
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
