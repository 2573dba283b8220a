package cn.sharesdk.instagram;

/** Stand-in for ShareSDK's Instagram platform (not served): its name, as ShareSDK.getPlatform takes it. */
public final class Instagram {
    public static final String NAME = "Instagram";

    private Instagram() {
    }
}
