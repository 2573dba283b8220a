/*
 * Holds four Strings for one entry, all stored as given; date is kept as text and is not parsed.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so Java derives the id from the class shape;
 * changing the fields makes previously serialized instances fail to deserialize.
 */
public class JinDanZhongJiang implements Serializable {

    private String headImg;
    private String nickName;
    private String date;
    private String awarName;

    public String getAwarName() {
        return awarName;
    }

    public String getDate() {
        return date;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setAwarName(String awarName) {
        this.awarName = awarName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
