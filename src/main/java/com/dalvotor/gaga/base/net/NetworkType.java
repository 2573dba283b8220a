package com.dalvotor.gaga.base.net;

/**
 * The kind of network the device has just connected to.
 */
public enum NetworkType {
    WIFI,
    MOBILE,
    OTHER
}
