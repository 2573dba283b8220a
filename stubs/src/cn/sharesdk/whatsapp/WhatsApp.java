package cn.sharesdk.whatsapp;

/** Stand-in for ShareSDK's WhatsApp platform (not served): its name, as ShareSDK.getPlatform takes it. */
public final class WhatsApp {
    public static final String NAME = "WhatsApp";

    private WhatsApp() {
    }
}
