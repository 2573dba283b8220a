package com.just.agentweb;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.WebView;

/** Stand-in for AgentWeb's AgentWebUIControllerImplBase (not served): shows AgentWeb's prompts and messages. */
public class AgentWebUIControllerImplBase {
    /** Shows the items; the chosen index goes to the callback as the message's what. */
    public void onSelectItemsPrompt(WebView webView, String title, String[] items, Handler.Callback callback) {
        new AlertDialog.Builder(webView.getContext()).setTitle(title).setItems(items, (dialog, which) -> {
            Message message = Message.obtain();
            message.what = which;
            callback.handleMessage(message);
        }).show();
    }

    public void onShowMessage(String title, String tips) {
        Log.i("AgentWeb", title + ": " + tips);
    }
}
