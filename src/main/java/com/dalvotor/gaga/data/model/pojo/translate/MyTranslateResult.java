/*
 * Extends BasePojo with translation-related fields: an int VIP value, character counts, free
 * character counts and a group flag. Each is exposed through plain accessors with no checks.
 */
package com.dalvotor.gaga.data.model.pojo.translate;

import com.dalvotor.gaga.data.model.base.BasePojo;

public class MyTranslateResult extends BasePojo {

    private int translationVip;
    private int chars;
    /**
     * The field is named isGroup while its accessors are isGroup and setGroup, so bean-style tools
     * see a property called group.
     */
    private boolean isGroup;
    private int freeChars;


    public int getChars() {
        return chars;
    }

    public int getFreeChars() {
        return freeChars;
    }

    public int getTranslationVip() {
        return translationVip;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setChars(int chars) {
        this.chars = chars;
    }

    public void setFreeChars(int freeChars) {
        this.freeChars = freeChars;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public void setTranslationVip(int translationVip) {
        this.translationVip = translationVip;
    }
}
