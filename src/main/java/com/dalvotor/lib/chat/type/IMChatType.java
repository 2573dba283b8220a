/*
 * Conversation kinds a chat can have: P2P, GROUP or ROOM.
 */
package com.dalvotor.lib.chat.type;

public enum IMChatType {
    P2P, GROUP, ROOM
}
