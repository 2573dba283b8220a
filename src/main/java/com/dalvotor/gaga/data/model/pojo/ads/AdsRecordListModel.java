/*
 * Wraps a list of record entries under a BasePojo subclass. Each entry holds an ad id, an int
 * position, an avatar URL, a double conGold, an int conType, a long createTime and a nickname.
 * Getters return fields unchanged and setters assign them with no validation or conversion, so
 * zero, null or duplicate values pass straight through.
 */
package com.dalvotor.gaga.data.model.pojo.ads;

import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

public class AdsRecordListModel extends BasePojo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created as a list element without an outer instance.
     */
    public static class DataBean {

        private String adId;
        private int adPosition;
        private String avatarUrl;
        /**
         * Stored as a double, unlike the String adGold in AdsRechargeBean, so fractional amounts
         * keep a numeric form.
         */
        private double conGold;
        private int conType;
        private long createTime;
        private String nickname;

        public String getAdId() {
            return adId;
        }

        public int getAdPosition() {
            return adPosition;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public double getConGold() {
            return conGold;
        }

        public int getConType() {
            return conType;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getNickname() {
            return nickname;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setAdPosition(int adPosition) {
            this.adPosition = adPosition;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setConGold(double conGold) {
            this.conGold = conGold;
        }

        public void setConType(int conType) {
            this.conType = conType;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
