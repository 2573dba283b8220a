package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMSimpleMsgListener (not served; the SDK is native): custom messages received. */
public abstract class V2TIMSimpleMsgListener {
    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMUserInfo sender, byte[] customData) {
    }

    public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
    }
}
