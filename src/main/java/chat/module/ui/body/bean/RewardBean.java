/*
 * Holds a reward list result: an integer code and status plus a list of entries, each with a
 * date-time string, flag, gold amount, zone id, nickname and head image string. Both classes are
 * plain mutable holders with getters and setters and no checks, so nothing is computed, validated
 * or copied on the way in or out.
 */
package chat.module.ui.body.bean;

import java.util.List;

/**
 *   奖励列表
 */
public class RewardBean {

    private int code;
    private int status;
    /**
     * Stays null until setRewardList is called; the getter returns the same list reference that
     * was set, so changes made through either side are shared.
     */
    private List<RewardListBean> rewardList;

    public int getCode() {
        return code;
    }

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
     * Static nested, so entries can be created without a RewardBean instance; each entry's string
     * fields start null and gold starts at 0.0.
     */
    public static class RewardListBean {

        private String dateTime;
        private String flag;
        /**
         * Kept as a double, so fractional amounts survive but are subject to binary floating-point
         * rounding.
         */
        private double gold;
        private String zoneId;
        private String nickName;
        private String headImg;

        public String getDateTime() {
            return dateTime;
        }

        public String getFlag() {
            return flag;
        }

        public double getGold() {
            return gold;
        }

        public String getZoneId() {
            return zoneId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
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

        public void setZoneId(String zoneId) {
            this.zoneId = zoneId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }
    }
}
