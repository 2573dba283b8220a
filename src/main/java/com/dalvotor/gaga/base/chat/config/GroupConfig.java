/*
 * Holds group-chat settings: a free creation count, a creation cost and a member cap. Plain
 * setters store any value, zero or negative included, without checks. The class is Serializable
 * and every field is a primitive, so Java serialization writes all three directly.
 */
package com.dalvotor.gaga.base.chat.config;

import java.io.Serializable;

public class GroupConfig implements Serializable {
    /**
     * 群聊创建免费数量
     */
    private int freeCount;
    /**
     * 创建群聊花费CD
     */
    private double groupCreateGold;
    /**
     * 最大群聊人数
     */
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
