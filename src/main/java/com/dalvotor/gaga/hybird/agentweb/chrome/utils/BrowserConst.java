package com.dalvotor.gaga.hybird.agentweb.chrome.utils;

/** Settings of the in-app browser. */
public final class BrowserConst {

    /** Text zoom steps of the font size bar, the same as JumpChromeUtils.FONT_SIZE_ARRAY. */
    public static final int[] FONT_SIZE_ARRAY = {75, 100, 125, 150, 175};

    private BrowserConst() {
    }
}
