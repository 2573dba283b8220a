/*
 * Content kinds of a chat message, from text and media to CMD, CUSTOM and UNKNOWN.
 */
package com.dalvotor.lib.chat.type;

public enum IMMessageType {
    TEXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM, UNKNOWN
}
