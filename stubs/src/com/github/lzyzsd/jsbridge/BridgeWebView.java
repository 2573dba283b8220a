package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for JsBridge's BridgeWebView (not served): a WebView that passes JSON messages to and
 * from the page's WebViewJavascriptBridge. callHandler sends {handlerName, data, callbackId}
 * through {@code WebViewJavascriptBridge._handleMessageFromNative}; the page signals waiting
 * messages by loading {@code yy://__QUEUE_MESSAGE__/}, and hands them over by loading
 * {@code yy://return/_fetchQueue/<JSON array>} (seen by BridgeWebViewClient). A message with a
 * responseId answers a callHandler; one with a handlerName calls the registered handler, whose
 * answer goes back with the message's callbackId.
 */
@SuppressLint("SetJavaScriptEnabled")
public class BridgeWebView extends WebView {
    static final String SCHEME = "yy://", RETURN = "yy://return/_fetchQueue/";
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private long nextId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        try {
            JSONObject message = new JSONObject().put("handlerName", handlerName).put("data", data);
            if (callBack != null) {
                String callbackId = "JAVA_CB_" + (++nextId) + "_" + System.currentTimeMillis();
                callbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
            dispatch(message);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void dispatch(JSONObject message) {
        String json = message.toString().replace("\\", "\\\\").replace("'", "\\'");
        loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative('" + json + "');");
    }

    /** The page has messages waiting: ask for them. */
    void fetchQueue() {
        loadUrl("javascript:WebViewJavascriptBridge._fetchQueue();");
    }

    /** The page's messages, as a URL-encoded JSON array after RETURN. */
    void handleQueue(String url) {
        try {
            JSONArray messages = new JSONArray(Uri.decode(url.substring(RETURN.length())));
            for (int i = 0; i < messages.length(); i++) {
                JSONObject message = messages.getJSONObject(i);
                String responseId = message.optString("responseId");
                if (!responseId.isEmpty()) {
                    CallBackFunction callBack = callbacks.remove(responseId);
                    if (callBack != null) callBack.onCallBack(message.optString("responseData"));
                    continue;
                }
                String callbackId = message.optString("callbackId");
                CallBackFunction answer = callbackId.isEmpty() ? data -> { } : data -> {
                    try {
                        dispatch(new JSONObject().put("responseId", callbackId).put("responseData", data));
                    } catch (JSONException e) {
                        throw new IllegalArgumentException(e);
                    }
                };
                BridgeHandler handler = handlers.get(message.optString("handlerName"));
                if (handler != null) handler.handler(message.optString("data"), answer);
            }
        } catch (JSONException e) {
            android.util.Log.e("BridgeWebView", "bad message queue: " + url, e);
        }
    }
}
