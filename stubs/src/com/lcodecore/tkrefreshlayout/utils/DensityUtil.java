package com.lcodecore.tkrefreshlayout.utils;

import android.content.Context;

/** Stand-in for TwinklingRefreshLayout's DensityUtil (not served): pixels to dp. */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int px2dp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
