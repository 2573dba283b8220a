/*
 * Holds one reward record: date text, flag, integer gold amount, head image, nickname and integer
 * type. It implements Serializable, so instances can be written through Java serialization, for
 * example into a Bundle.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping a field then makes previously serialized instances unreadable.
 */
public class Reward implements Serializable {
    private String dateTime;
    private String flag;
    /**
     * An int here, whereas RewardBean.RewardListBean holds its gold as a double.
     */
    private int gold;
    private String headImg;
    private String nickName;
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

    public int getType() {
        return type;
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

    public void setType(int type) {
        this.type = type;
    }
}
