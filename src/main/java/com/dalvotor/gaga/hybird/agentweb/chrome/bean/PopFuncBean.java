/*
 * Mutable data holder for one entry shown by PopFuncAdapter: a tag, label text, a drawable
 * resource id and an int type. The full constructor takes these in the order tag, text, icon,
 * type. The empty constructor leaves the strings null and the ints 0.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.bean;

public class PopFuncBean {
    private int iconResId;
    private String tag;
    private String text;
    private int type;

    public PopFuncBean(String tag, String text, int iconResId, int type) {
        this.tag = tag;
        this.text = text;
        this.iconResId = iconResId;
        this.type = type;
    }

    public PopFuncBean() {
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTag() {
        return tag;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }
}
