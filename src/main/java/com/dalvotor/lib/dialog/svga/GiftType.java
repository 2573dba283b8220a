/*
 * Selects how the animation view is sized: full screen or wrap content.
 */
package com.dalvotor.lib.dialog.svga;

public enum GiftType {
    BIG_IMG ,SMALL_IMG
}
