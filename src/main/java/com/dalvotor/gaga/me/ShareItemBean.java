/*
 * Holds one share option: the target DalvotorPlatform, its label text and its icon's resource id.
 * All three are set in the constructor, and each can be replaced through its setter.
 */
package com.dalvotor.gaga.me;

import com.dalvotor.lib.share.share.bean.DalvotorPlatform;

public class ShareItemBean {

    private DalvotorPlatform platform;
    private String          text;
    /**
     * An Android resource id, stored as given.
     */
    private int             iconResId;

    public ShareItemBean(DalvotorPlatform platform,String text, int iconResId){
        this.platform = platform;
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
        return platform;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setDalvotorPlatform(DalvotorPlatform platform) {
        this.platform = platform;
    }

}
