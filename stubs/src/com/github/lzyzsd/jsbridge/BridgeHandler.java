package com.github.lzyzsd.jsbridge;

/** Stand-in for JsBridge's BridgeHandler (not served): a native handler the page's JavaScript can call by name. */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
