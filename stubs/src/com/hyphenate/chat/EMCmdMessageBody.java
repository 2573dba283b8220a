package com.hyphenate.chat;

/** Stand-in for Hyphenate's EMCmdMessageBody (the served SDK is native): a command message's action; such messages are delivered but not kept. */
public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }
}
