package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMMessage (not served; the SDK is native): a sent message, known by its id. */
public class V2TIMMessage {
    private final String msgID;

    V2TIMMessage(String msgID) {
        this.msgID = msgID;
    }

    public String getMsgID() {
        return msgID;
    }
}
