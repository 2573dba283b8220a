/*
 * Carries a list of Active entries; the list is public and null until set.
 */
package com.dalvotor.gaga.base.sys.pojo;

import java.util.List;

public class ActiveResponse {

    public List<Active> actionList;

    public List<Active> getActionList() {
        return actionList;
    }

    public void setActionList(List<Active> actionList) {
        this.actionList = actionList;
    }

}
