/*
 * Enum whose two constants, SECRETCHAT and UNSECRETCHAT, give an anchor's status.
 */
package com.dalvotor.gaga.data.model.live

enum class AnchorStatus {
    SECRETCHAT,UNSECRETCHAT
}
