package cn.sharesdk.framework;

import java.util.HashMap;

/** Stand-in for ShareSDK's PlatformActionListener (not served): the outcome of a sign-in, user-info or share action. */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable error);

    void onCancel(Platform platform, int action);
}
