package cn.sharesdk.wechat.utils;

import android.app.Activity;

/** Stand-in for ShareSDK's WechatHandlerActivity (not served): the activity WeChat calls back; nothing calls it here. */
public class WechatHandlerActivity extends Activity {
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
