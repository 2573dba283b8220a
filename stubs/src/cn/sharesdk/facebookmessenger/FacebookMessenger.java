package cn.sharesdk.facebookmessenger;

/** Stand-in for ShareSDK's FacebookMessenger platform (not served): its name, as ShareSDK.getPlatform takes it. */
public final class FacebookMessenger {
    public static final String NAME = "FacebookMessenger";

    private FacebookMessenger() {
    }
}
