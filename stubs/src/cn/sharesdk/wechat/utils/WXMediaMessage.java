package cn.sharesdk.wechat.utils;

/** Stand-in for ShareSDK's WXMediaMessage (not served): a message WeChat hands to the app. */
public class WXMediaMessage {
    public String title, description;
}
