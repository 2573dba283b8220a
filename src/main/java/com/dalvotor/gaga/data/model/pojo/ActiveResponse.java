/*
 * Wraps a list of Active entries in the public field actionList, which is also exposed through a
 * getter and setter.
 */
package com.dalvotor.gaga.data.model.pojo;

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
