/*
 * Serializable holder for one list entry with four string fields and two int fields, exposed
 * through plain getters and setters that store and return values unchanged.
 */
package com.dalvotor.gaga.base.sys.pojo;

import java.io.Serializable;

/**
 * 主播打赏列表
 */

public class Reward implements Serializable {

    private String dateTime;
    private String flag;
    /**
     * An int, so only whole amounts fit; RewardBean.RewardListBean holds its field of the same
     * name as a double.
     */
    private int gold;
    private String headImg;
    private String nickName;
    /**
     * Stays 0 until setType is called.
     */
    private int type;

    public String getDateTime() {
        return dateTime;
    }

    public String getFlag() {
        return flag;
    }

    public int getGold() {
        return gold;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
