package com.just.agentweb;

/** Stand-in for AgentWeb's DefaultWebClient (not served): only how links to other apps are opened is named. */
public class DefaultWebClient {
    public enum OpenOtherPageWays { DERECT, ASK, DISALLOW }
}
