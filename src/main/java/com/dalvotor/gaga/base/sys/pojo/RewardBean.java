/*
 * Envelope that pairs an int code and an int status with a list of RewardListBean entries; callers
 * read the list from getRewardList and each entry through its own getters. Nothing here checks
 * code or status, so interpreting them is left to callers.
 */
package com.dalvotor.gaga.base.sys.pojo;

import java.util.List;

/**
 * 主播打赏列表
 */

public class RewardBean {

    private int code;
    private int status;
    /**
     * Null until setRewardList runs; getRewardList hands back this same list reference, so changes
     * made through it change this object's state.
     */
    private List<RewardListBean> rewardList;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public List<RewardListBean> getRewardList() {
        return rewardList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRewardList(List<RewardListBean> rewardList) {
        this.rewardList = rewardList;
    }

    /**
     * Static nested class, so entries hold no reference to an enclosing RewardBean and can be
     * created on their own.
     */
    public static class RewardListBean {

        private String dateTime;
        private String flag;
        private double gold;
        private String headImg;
        private String nickName;
        private String zoneId;

        public String getDateTime() {
            return dateTime;
        }

        public String getFlag() {
            return flag;
        }

        public double getGold() {
            return gold;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public String getZoneId() {
            return zoneId;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setGold(double gold) {
            this.gold = gold;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setZoneId(String zoneId) {
            this.zoneId = zoneId;
        }
    }
}
