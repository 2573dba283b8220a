/*
 * Data for one header card in the translation carousel: a background drawable resource, a title,
 * and an optional MyTranslateResult. Whether that result is present decides if the adapter shows
 * counts or only a title.
 */
package com.dalvotor.gaga.me.translate;

import com.dalvotor.gaga.base.sys.pojo.translate.MyTranslateResult;

public class TranslateHeadBean {
    private int icon;
    private String title;
    private MyTranslateResult translate;
    private int type; //1  翻译包  0 vip

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }


    public MyTranslateResult getTranslate() {
        return translate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTranslate(MyTranslateResult translate) {
        this.translate = translate;
    }

    public TranslateHeadBean(int icon, String title, MyTranslateResult translate,int type) {
        this.icon = icon;
        this.title = title;
        this.translate = translate;
        this.type = type;
    }

    /**
     * Leaves translate null, so the adapter renders this card with a title only; type keeps its
     * default of 0.
     */
    public TranslateHeadBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public TranslateHeadBean(String title) {
        this.title = title;
    }
}
