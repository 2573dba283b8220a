package com.dalvotor.gaga.hybird.agentweb.chrome.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Helpers of the in-app browser: dp to px, and links that belong to another app. */
public final class WebViewTools {

    private WebViewTools() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Hands a link that is no web page (tel:, mailto:, an app scheme) to the app that takes it. */
    public static boolean handleThirdApp(Activity activity, String url) {
        if (activity == null || url == null || url.startsWith("http://") || url.startsWith("https://")
                || url.startsWith("file://") || url.startsWith("about:") || url.startsWith("javascript:")) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
