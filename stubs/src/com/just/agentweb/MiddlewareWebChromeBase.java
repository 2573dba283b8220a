package com.just.agentweb;

import android.webkit.JsResult;
import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's MiddlewareWebChromeBase (not served): a WebChromeClient in a chain; what
 * it doesn't handle itself goes on to the next client (the app's own).
 */
public class MiddlewareWebChromeBase extends WebChromeClient {
    private android.webkit.WebChromeClient next;

    void setDelegate(android.webkit.WebChromeClient next) {
        this.next = next;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (next != null) next.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (next != null) next.onReceivedTitle(view, title);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return next != null ? next.onJsAlert(view, url, message, result) : super.onJsAlert(view, url, message, result);
    }
}
