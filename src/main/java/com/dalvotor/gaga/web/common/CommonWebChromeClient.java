/*
 * Web chrome client whose progress override only delegates to the AgentWeb WebChromeClient.
 */
package com.dalvotor.gaga.web.common;

import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

public class CommonWebChromeClient extends WebChromeClient {

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }
}
