/*
 * Holds the display settings of one bottom tab: its title, normal and selected title colours as
 * packed ARGB ints, text size, and unread and selected flags. Each setter returns the same object,
 * so settings chain, as in new BottomTabItemBean().setTitle(t).setSelected(true). Fields that are
 * never set keep Java defaults: null for the title, 0 for the colours and size, and false for both
 * flags.
 */
package com.dalvotor.gaga.base.widget.gifts.dialog;

import androidx.annotation.ColorInt;

public class BottomTabItemBean {

    private String title;
    @ColorInt
    private int titleColor;
    @ColorInt
    private int titleSelectedColor;
    private int titleTextSize;
    private boolean unread;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getTitleSelectedColor() {
        return titleSelectedColor;
    }

    public int getTitleTextSize() {
        return titleTextSize;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isUnread() {
        return unread;
    }

    public BottomTabItemBean setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public BottomTabItemBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public BottomTabItemBean setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public BottomTabItemBean setTitleSelectedColor(int titleSelectedColor) {
        this.titleSelectedColor = titleSelectedColor;
        return this;
    }

    public BottomTabItemBean setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
        return this;
    }

    public BottomTabItemBean setUnread(boolean unread) {
        this.unread = unread;
        return this;
    }
}
