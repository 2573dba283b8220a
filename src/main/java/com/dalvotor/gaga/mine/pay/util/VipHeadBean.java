/*
 * Holds what one page of the VIP header pager shows: a drawable resource id for the icon, a title
 * and an optional time text. Constructors that omit values leave icon at 0 and time null, and
 * LoopVipAdapter hides the time label when it is null, empty or "0".
 */
package com.dalvotor.gaga.mine.pay.util;

public class VipHeadBean {
    private int icon;
    private String title;
    private String time;

    public VipHeadBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public VipHeadBean(int icon, String title, String time) {
        this.icon = icon;
        this.title = title;
        this.time = time;
    }

    public VipHeadBean(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
