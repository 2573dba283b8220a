package com.opensource.svgaplayer;

import android.text.StaticLayout;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for SVGAPlayer's SVGADynamicEntity (not served): texts to draw in an animation's named slots, kept as given. */
public class SVGADynamicEntity {
    private final Map<String, StaticLayout> dynamicText = new HashMap<>();

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        dynamicText.put(forKey, layoutText);
    }

    public Map<String, StaticLayout> getDynamicText() {
        return dynamicText;
    }
}
