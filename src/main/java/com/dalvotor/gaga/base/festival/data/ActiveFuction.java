/*
 * Plain data holder for an activity's switch, id and type, all kept as strings and null until set;
 * the setters return void, so they are called one at a time.
 */
package com.dalvotor.gaga.base.festival.data;

public class ActiveFuction {
    private String activeSwitch;
    private String activeId;
    private String activeType;

    public String getActiveId() {
        return activeId;
    }

    public String getActiveSwitch() {
        return activeSwitch;
    }

    public String getActiveType() {
        return activeType;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public void setActiveSwitch(String activeSwitch) {
        this.activeSwitch = activeSwitch;
    }

    public void setActiveType(String activeType) {
        this.activeType = activeType;
    }
}
