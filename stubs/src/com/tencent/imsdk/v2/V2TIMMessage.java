package com.tencent.imsdk.v2;

/** Stand-in for Tencent IM's V2TIMMessage (not served; the SDK is native): a sent message's id, group, sender and payload. */
public class V2TIMMessage {
    private final String msgID, groupID, sender;
    private final byte[] customData;

    V2TIMMessage(String msgID, String groupID, String sender, byte[] customData) {
        this.msgID = msgID;
        this.groupID = groupID;
        this.sender = sender;
        this.customData = customData;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getSender() {
        return sender;
    }
}
