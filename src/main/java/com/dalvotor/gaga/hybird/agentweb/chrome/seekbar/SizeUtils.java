package com.dalvotor.gaga.hybird.agentweb.chrome.seekbar;

import android.content.Context;

/** Size conversions of the seek bar's views. */
final class SizeUtils {

    private SizeUtils() {
    }

    static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
