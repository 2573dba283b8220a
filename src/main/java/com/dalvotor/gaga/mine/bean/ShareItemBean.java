/*
 * Pairs one share platform value with its display text and an int icon resource id, taken from the
 * constructor and changeable through setters, with no checks on any value.
 */
package com.dalvotor.gaga.mine.bean;

import com.dalvotor.lib.share.share.bean.DalvotorPlatform;

public class ShareItemBean {
    private DalvotorPlatform dalvotorPlatform;
    private String          text;
    private int             iconResId;

    public ShareItemBean(DalvotorPlatform dalvotorPlatform, String text, int iconResId) {
        this.dalvotorPlatform = dalvotorPlatform;
        this.text = text;
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getText() {
        return text;
    }

    public DalvotorPlatform getDalvotorPlatform() {
        return dalvotorPlatform;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setDalvotorPlatform(DalvotorPlatform dalvotorPlatform) {
        this.dalvotorPlatform = dalvotorPlatform;
    }
}
