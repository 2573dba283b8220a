/*
 * Holds group settings: a free count, a gold cost for creating a group (kept as a double) and a
 * member limit. It is a plain Serializable holder whose values are returned as set and read 0 by
 * default.
 */
package com.dalvotor.gaga.data.model.pojo.chat;

import java.io.Serializable;

public class GroupConfig implements Serializable {
    private int freeCount;
    private double groupCreateGold;
    private int maxGroupMember;


    public int getFreeCount() {
        return freeCount;
    }

    public double getGroupCreateGold() {
        return groupCreateGold;
    }

    public int getMaxGroupMember() {
        return maxGroupMember;
    }

    public void setFreeCount(int freeCount) {
        this.freeCount = freeCount;
    }

    public void setGroupCreateGold(double groupCreateGold) {
        this.groupCreateGold = groupCreateGold;
    }

    public void setMaxGroupMember(int maxGroupMember) {
        this.maxGroupMember = maxGroupMember;
    }
}
