/*
 * Chrome-client middleware whose alert and progress overrides only delegate to
 * MiddlewareWebChromeBase, so its behaviour matches the base while leaving hook points.
 */
package com.dalvotor.gaga.web.client;

import android.webkit.JsResult;
import android.webkit.WebView;

import com.just.agentweb.MiddlewareWebChromeBase;

public class MiddlewareChromeClient extends MiddlewareWebChromeBase {

    /**
     * Returns the superclass result unchanged, so alert handling is the base behaviour.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }
}
