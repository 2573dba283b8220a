package com.hyphenate;

/** Stand-in for Hyphenate's EMConnectionListener (the served SDK is native): told when the IM client connects (logs in) or disconnects. */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
