package com.luck.picture.lib.dalvotor.pictureselector;

/**
 * Stand-in for the selection settings of the maker's PictureSelector 2.x fork (not served): the
 * tag of the screen that asked for the pictures, which a selection event carries back.
 */
public class ZoneSelectPictureConfig {
    private final String tag;

    public ZoneSelectPictureConfig(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
