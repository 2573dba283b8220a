package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Hyphenate's EMCustomMessageBody (the served SDK is native): a custom message's event and parameters. */
public class EMCustomMessageBody extends EMMessageBody {
    private String event;
    private Map<String, String> params = new HashMap<>();

    public EMCustomMessageBody(String event) {
        this.event = event;
    }

    public String event() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
