package cn.sharesdk.google;

/** Stand-in for ShareSDK's GooglePlus platform (not served): its name, as ShareSDK.getPlatform takes it. */
public final class GooglePlus {
    public static final String NAME = "GooglePlus";

    private GooglePlus() {
    }
}
