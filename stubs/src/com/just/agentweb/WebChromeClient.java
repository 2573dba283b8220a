package com.just.agentweb;

/** Stand-in for AgentWeb's WebChromeClient (not served): the WebChromeClient the app extends and hands to AgentWeb. */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
