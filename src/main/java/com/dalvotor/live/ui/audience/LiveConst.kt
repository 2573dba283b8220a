/*
 * Holds the string keys for anchor actions and anchor subscription levels.
 */
package com.dalvotor.live.ui.audience

object LiveConst {
    const val ANCHOR_ACTION_UPDATE_LEVEL = "UPDATE_LEVEL";
    const val ANCHOR_ACTION_EXIT_ROOM = "EXIT_ROOM";
    const val ANCHOR_LEVEL_NONE = "NONE";
    const val ANCHOR_LEVEL_SUBSCRIBE = "SUBSCRIBED";
}
