package com.mob;

import android.content.Context;

/**
 * Stand-in for MobSDK (ShareSDK's core; not served): sign-in and share services are not rebuilt.
 * init and the privacy-grant report only record that they happened.
 */
public final class MobSDK {
    private static Context context;
    private static boolean policyGranted;

    private MobSDK() {
    }

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }

    public static Context getContext() {
        return context;
    }
}
