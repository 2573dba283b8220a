package com.dalvotor.gaga.base.net;

/**
 * A screen that wants to know when the network goes away or comes back.
 */
public interface NetStateChangeObserver {
    void onNetDisconnected();

    void onNetConnected(NetworkType networkType);
}
