package cn.sharesdk.wechat.friends;

/** Stand-in for ShareSDK's Wechat platform (not served): its name, as ShareSDK.getPlatform takes it. */
public final class Wechat {
    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
