package cn.sharesdk.framework;

import android.app.Activity;

/** Stand-in for ShareSDK (not served; a sign-in and share service): hands out the named platforms (see Platform). */
public final class ShareSDK {
    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        return name == null || name.isEmpty() ? null : new Platform(name);
    }

    public static void setActivity(Activity activity) {
    }

    public static void removeCookieOnAuthorize(boolean remove) {
    }
}
