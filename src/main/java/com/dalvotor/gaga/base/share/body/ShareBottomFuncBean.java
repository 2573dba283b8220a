/*
 * Mutable holder for one bottom function entry: a tag, display text, an icon resource id and an
 * integer type, with a no-argument constructor and plain getters and setters.
 */
package com.dalvotor.gaga.base.share.body;

public class ShareBottomFuncBean {
    /**
     * tag
     */
    private String tag;

    /**
     * ID of icon
     */
    private int iconResId;

    /**
     * 显示text
     */
    private String text;

    /**
     * 类型
     */
    private int type;

    public ShareBottomFuncBean() {
    }

    /**
     * Arguments run tag, text, icon id, type, which differs from the field order, so check the
     * order at call sites.
     */
    public ShareBottomFuncBean(String tag, String text, int iconResId, int type) {
        this.tag = tag;
        this.text = text;
        this.iconResId = iconResId;
        this.type = type;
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
