package com.just.agentweb;

/** Stand-in for AgentWeb's WebViewClient (not served): the WebViewClient the app extends and hands to AgentWeb. */
public class WebViewClient extends android.webkit.WebViewClient {
}
