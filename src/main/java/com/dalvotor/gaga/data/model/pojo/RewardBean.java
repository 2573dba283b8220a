/*
 * Wraps a reward list result: an int code, an int status and a list of RewardListBean entries.
 * Each entry holds a date, flag, fractional gold amount, head image, nickname and zoneId. The
 * outer object only stores and returns that list; it does not filter, sort or count it.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.util.List;

public class RewardBean {

    private int code;
    private List<RewardListBean> rewardList;
    private int status;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show through this object.
     * It stays null until setRewardList assigns it.
     */
    public List<RewardListBean> getRewardList() {
        return rewardList;
    }

    public int getStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setRewardList(List<RewardListBean> rewardList) {
        this.rewardList = rewardList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Declared static, so entries can be constructed on their own without an enclosing RewardBean
     * instance.
     */
    public static class RewardListBean {

        private String dateTime;
        private String flag;
        /**
         * A double keeps fractional amounts; storing 1.5 in an int field such as Reward.gold would
         * truncate it to 1.
         */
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
