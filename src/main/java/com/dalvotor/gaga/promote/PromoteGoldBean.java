/*
 * Mutable holder for one gold package: a type, a day count, a gold amount and an integer selection
 * flag.
 */
package com.dalvotor.gaga.promote;

public class PromoteGoldBean {
    private int type;
    private int day;
    private int gold;
    /**
     * An int flag rather than a boolean; it stays 0 until setIsSelected is called.
     */
    private int isSelected;

    /**
     * Leaves day, gold and isSelected at 0.
     */
    public PromoteGoldBean(int type) {
        this.type = type;
    }

    public PromoteGoldBean(int type, int day, int gold) {
        this.type = type;
        this.day = day;
        this.gold = gold;
    }

    public int getDay() {
        return day;
    }

    public int getGold() {
        return gold;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public int getType() {
        return type;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setType(int type) {
        this.type = type;
    }
}
