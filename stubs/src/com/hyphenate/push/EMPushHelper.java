package com.hyphenate.push;

/** Stand-in for Hyphenate's EMPushHelper (the served SDK is native): keeps the app's push listener; no push service is started. */
public class EMPushHelper {
    private static final EMPushHelper instance = new EMPushHelper();
    private PushListener pushListener;

    public static EMPushHelper getInstance() {
        return instance;
    }

    public void setPushListener(PushListener pushListener) {
        this.pushListener = pushListener;
    }

    public PushListener getPushListener() {
        return pushListener;
    }
}
