package com.xiaomi.mipush.sdk;

/** Stand-in for Xiaomi's MiPushMessage (not served): a pushed message, handed on as it is. */
public class MiPushMessage {
}
