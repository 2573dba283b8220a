package cn.sharesdk.wechat.moments;

/** Stand-in for ShareSDK's WechatMoments platform (not served): its name, as ShareSDK.getPlatform takes it. */
public final class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
