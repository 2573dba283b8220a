package com.dalvotor.gaga.hybird.agentweb.chrome.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dims the screen behind a popup: sets the alpha of the activity's window (1.0f is undimmed).
 */
public class PopupWindowUtils {

    public static void setBackgroundAlpha(Context context, float alpha) {
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }
}
