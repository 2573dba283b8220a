package com.hyphenate.chat;

/** Stand-in for Hyphenate's EMGroupReadAck (the served SDK is native): a read receipt of a group message; the stand-in sends none. */
public class EMGroupReadAck {
    private final String msgId, from;

    public EMGroupReadAck(String msgId, String from) {
        this.msgId = msgId;
        this.from = from;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }
}
