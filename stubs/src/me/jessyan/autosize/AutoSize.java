package me.jessyan.autosize;

import android.content.Context;

/**
 * Stand-in for AndroidAutoSize's AutoSize (not served): the screen adapting is not rebuilt here;
 * initCompatMultiProcess only records the application context in AutoSizeConfig.
 */
public final class AutoSize {
    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init(context.getApplicationContext());
    }
}
