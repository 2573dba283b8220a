/*
 * Fills the track colors array and reports a boolean result.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.seekbar;

import androidx.annotation.ColorInt;

public interface ColorCollector
{
    boolean collectSectionTrackColor(@ColorInt int[] trackColors);
}
