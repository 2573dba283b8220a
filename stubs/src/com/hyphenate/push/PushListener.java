package com.hyphenate.push;

/**
 * Stand-in for Hyphenate's PushListener (the served SDK is native): lets the app say which push
 * service may be used. By default none is: there is no push service here.
 */
public abstract class PushListener {
    public abstract void onError(EMPushType pushType, long errorCode);

    public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
        return false;
    }
}
