package cn.sharesdk.tencent.qzone;

/** Stand-in for ShareSDK's QZone platform (not served): its name, as ShareSDK.getPlatform takes it. */
public final class QZone {
    public static final String NAME = "QZone";

    private QZone() {
    }
}
