/*
 * Represents one notification item in a zone message list and, through MultiItemEntity, tells a
 * multi-type list adapter which layout to use. The kind is not read from the type field. getType
 * and getItemType both split mid, which holds "id,kind", and getItemType maps that kind to a view
 * type number. Serializable lets the whole message be passed as one object.
 */
package com.dalvotor.gaga.data.model.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ZoneMessage implements MultiItemEntity,Serializable {

    /**
     * 推送状态
     */
    public String type;

    /**
     * 发布动态人家娃
     */
    public String gagaId;
    /**
     * 动态id
     */
    public String zoneId;

    /**
     * 发布者头像
     */
    public String avatar;

    /**
     * 发布者昵称
     */
    public String nickName;

    /**
     * 发布动态内容
     */
    public String zContent;

    /**
     * 评论内容
     */
    public String cContent;

    /**
     * 点赞状态
     */
    public int isPraise;

    /**
     * 动态图片
     */
    public String zimage;

    /**
     * 通知状态
     */
    public int isread;

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getzContent() {
        return zContent;
    }

    public void setzContent(String zContent) {
        this.zContent = zContent;
    }

    public String getcContent() {
        return cContent;
    }

    public void setcContent(String cContent) {
        this.cContent = cContent;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getZimage() {
        return zimage;
    }

    public void setZimage(String zimage) {
        this.zimage = zimage;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }


    public String time;
    /**
     * 格式为 "id,类型"
     */
    public String mid;
    public int count;  //点赞人数


    public String getGagaId() {
        return gagaId;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    /**
     * Returns mid as stored, including the kind after the comma.
     */
    public String getoldMid() {
        return mid;
    }


    /**
     * Returns the part before the comma only when mid splits into exactly two pieces. For example,
     * "123,6" gives "123", while "123", "123," or "1,2,3" give an empty string. A null mid throws
     * NullPointerException.
     */
    public String getMid() {
        String[] mids = mid.split(",");
        if (mids.length == 2) {
            return mids[0];
        }
        return "";
    }

    public void setMid(String mid) {
        this.mid = mid;
    }


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Ignores the type field written by setType and reads the kind after the comma in mid instead,
     * using the same two-piece rule: "123,6" gives "6". setType therefore has no effect on this
     * result.
     */
    public String getType() {
        String[] mids = mid.split(",");
        if (mids.length == 2) {
            return mids[1];
        }
        return "";
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Maps the kind from getType to a view type. "3", "6", "7" and "8" give 0 to 3, "pushReward"
     * gives 4, "9" gives 5, "realGift" 6, "fictitiousGift" 7, "ReceiveHeartbeat" 8, and "100"
     * stays 100. Any other kind, including the empty string from a malformed mid, yields -1. The
     * switch on String needs a non-null value, which getType supplies whenever mid is set.
     */
    @Override
    public int getItemType() {
        int result = -1;
        String type = getType();
        switch (type) {
            case "3":
                result = 0;
                break;
            case "6":
                result = 1;
                break;
            case "7":
                result = 2;
                break;
            case "8":
                result = 3;
                break;
            case "pushReward":
                result = 4;
                break;
            case "9":
                result = 5;
                break;
            case "realGift":
                result = 6;
                break;
            case "fictitiousGift":
                result = 7;
                break;
            case "100":
                result = 100;
                break;
            case "ReceiveHeartbeat":
                result = 8;
                break;
        }
        return result;
    }
}
