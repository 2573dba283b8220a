/*
 * Holds the data for one header card in BuyTranslateAdapter: a background resource id, a title, an
 * optional translation result, and an int extra that only the four-argument constructor sets.
 */
package com.dalvotor.gaga.mine.pay.trans;

import com.dalvotor.gaga.data.model.pojo.translate.MyTranslateResult;

public class TranslateHeadBean {
    private int icon;
    private String title;
    private int extra;
    /**
     * Left null by the two shorter constructors, in which case the adapter shows only a title
     * chosen by page parity.
     */
    private MyTranslateResult translate;

    public TranslateHeadBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public MyTranslateResult getTranslate() {
        return translate;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTranslate(MyTranslateResult translate) {
        this.translate = translate;
    }

    public TranslateHeadBean(int icon, String title, MyTranslateResult translate, int extra) {
        this.icon = icon;
        this.title = title;
        this.translate = translate;
        this.extra = extra;
    }

    /**
     * Leaves icon at 0.
     */
    public TranslateHeadBean(String title) {
        this.title = title;
    }
}
