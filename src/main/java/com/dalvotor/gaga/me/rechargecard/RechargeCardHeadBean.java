/*
 * Holds one card page's data: a drawable resource id for its background, a title, and a type where
 * 0 means VIP and 1 means the translation package. RechargeCardAdapter reads the icon and the type
 * from it.
 */
package com.dalvotor.gaga.me.rechargecard;

public class RechargeCardHeadBean {
    /**图标**/
    private int icon;
    /**标题**/
    private String title;
    /**类型：0 VIP，1 翻译套餐
     *
     */
    private int type;

    /**
     * Here icon and type stay 0, so the adapter treats such a bean as a VIP card.
     */
    public RechargeCardHeadBean(String title) {
        this.title = title;
    }

    /**
     * The type stays 0, which the adapter treats as VIP.
     */
    public RechargeCardHeadBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public RechargeCardHeadBean(int icon, String title, int type) {
        this.icon = icon;
        this.title = title;
        this.type = type;
    }




    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
