package cn.sharesdk.twitter;

/** Stand-in for ShareSDK's Twitter platform (not served): its name, as ShareSDK.getPlatform takes it. */
public final class Twitter {
    public static final String NAME = "Twitter";

    private Twitter() {
    }
}
