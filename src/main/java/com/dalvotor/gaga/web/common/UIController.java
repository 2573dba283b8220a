/*
 * Customises the web view's UI controller. Both overrides pass the item-selection prompt and
 * message display straight to AgentWebUIControllerImplBase, so behaviour matches the base class.
 * The constructor stores the host activity.
 */
package com.dalvotor.gaga.web.common;

import android.app.Activity;
import android.os.Handler;
import android.webkit.WebView;

import com.just.agentweb.AgentWebUIControllerImplBase;

public class UIController extends AgentWebUIControllerImplBase {
    private Activity activity;

    public UIController(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectItemsPrompt(WebView webView, String title, String[] strings, Handler.Callback callback) {
        super.onSelectItemsPrompt(webView, title, strings, callback);
    }

    @Override
    public void onShowMessage(String title, String tips) {
        super.onShowMessage(title, tips);
    }
}
