package cn.sharesdk.tencent.qq;

/** Stand-in for ShareSDK's QQ platform (not served): its name, as ShareSDK.getPlatform takes it. */
public final class QQ {
    public static final String NAME = "QQ";

    private QQ() {
    }
}
