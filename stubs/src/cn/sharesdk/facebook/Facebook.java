package cn.sharesdk.facebook;

/** Stand-in for ShareSDK's Facebook platform (not served): its name, as ShareSDK.getPlatform takes it. */
public final class Facebook {
    public static final String NAME = "Facebook";

    private Facebook() {
    }
}
