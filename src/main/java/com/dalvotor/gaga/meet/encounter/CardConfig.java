/*
 * Shared constants for the card stack: the highest position laid out beneath the top card, the
 * maximum tilt in degrees, and the direction codes reported to OnSwipeListener.
 */
package com.dalvotor.gaga.meet.encounter;

public class CardConfig {
    public static final int DEFAULT_SHOW_ITEM = 1;
    public static final int DEFAULT_TRANSLATE_Y = 14;
    public static final float DEFAULT_SCALE = 0.1f;
    public static final float DEFAULT_ROTATE_DEGREE = 15f;// swipe rotate degree

    public static final int SWIPING_NONE = 1;
    public static final int SWIPING_LEFT = 1 << 2;
    public static final int SWIPING_RIGHT = 1 << 3;
    /**
     * The swiped codes reuse the swiping values, so a listener tells them apart by the callback
     * that receives them.
     */
    public static final int SWIPED_LEFT = SWIPING_NONE;
    public static final int SWIPED_RIGHT = SWIPING_LEFT;
}
