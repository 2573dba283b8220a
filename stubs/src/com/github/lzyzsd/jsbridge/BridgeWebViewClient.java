package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for JsBridge's BridgeWebViewClient (not served): catches the bridge's yy:// URLs and
 * hands them to its BridgeWebView (see there); any other URL loads as usual.
 */
public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || webView == null) return false;
        if (url.startsWith(BridgeWebView.RETURN)) {
            webView.handleQueue(url);
            return true;
        }
        if (url.startsWith(BridgeWebView.SCHEME)) {
            webView.fetchQueue();
            return true;
        }
        return false;
    }
}
