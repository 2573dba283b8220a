package com.hyphenate.push;

/** Stand-in for Hyphenate's EMPushType (the served SDK is native): the push services the IM client knows. */
public enum EMPushType {
    FCM, MIPUSH, HMSPUSH, MEIZUPUSH, OPPOPUSH, VIVOPUSH, NORMAL
}
