package com.huawei.agconnect.config;

import android.content.Context;

/** Stand-in for Huawei's AGConnectServicesConfig (not served): the app has no agconnect-services.json here, so every key reads null. */
public class AGConnectServicesConfig {
    private AGConnectServicesConfig() {
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String path) {
        return null;
    }
}
