/*
 * Two connection states, ONLINE or OFFLINE, held by IMConnectState.
 */
package com.dalvotor.lib.chat.type;

public enum IMConnectType {
    ONLINE, OFFLINE
}
