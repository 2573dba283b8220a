package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.TypedValue;

/** Stand-in for BGAQRCode's BGAQRCodeUtil (not served): dp to pixels. */
public final class BGAQRCodeUtil {
    private BGAQRCodeUtil() {
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}
