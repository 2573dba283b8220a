/*
 * Gson-mapped response for withdrawal settings: a single "data" object of limits and ratios beside
 * the "sign" string and "success" flag. Field initializers give non-null, zero or false defaults
 * for missing keys, and getters return values as stored.
 */
package com.dalvotor.gaga.data.model.skill;

import com.google.gson.annotations.SerializedName;
import com.dalvotor.gaga.data.model.base.BasePojo;

public class WithdrawalConfigBean extends BasePojo {
    /**
     * A single object, not a list as in the record responses; it starts as a new Data, so
     * getData() is non-null unless setData(null) is called.
     */
    @SerializedName("data")
    private Data data = new Data();
    @SerializedName("sign")
    private String sign = "";
    @SerializedName("success")
    private boolean success = false;

    public Data getData() {
        return data;
    }

    public String getSign() {
        return sign;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(Data param) {
        this.data = param;
    }

    public void setSign(String param) {
        this.sign = param;
    }

    public void setSuccess(boolean param) {
        this.success = param;
    }

    public static class Data {
        /**
         * Every setting defaults to 0 when its key is absent, so a missing minExtractGold or
         * maxExtractCountByMonth reads as zero.
         */
        @SerializedName("maxExtractCountByMonth")
        private int maxExtractCountByMonth = 0;
        @SerializedName("anchorRatio")
        private double anchorRatio = 0;
        /**
         * An int while both ratios are doubles; a fractional JSON value for this key fails Gson
         * parsing instead of being rounded.
         */
        @SerializedName("minExtractGold")
        private int minExtractGold = 0;
        @SerializedName("startTime")
        private long startTime = 0;
        @SerializedName("ratio")
        private double ratio = 0;

        public double getAnchorRatio() {
            return anchorRatio;
        }

        public int getMaxExtractCountByMonth() {
            return maxExtractCountByMonth;
        }

        public int getMinExtractGold() {
            return minExtractGold;
        }

        public double getRatio() {
            return ratio;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setAnchorRatio(double param) {
            this.anchorRatio = param;
        }

        public void setMaxExtractCountByMonth(int param) {
            this.maxExtractCountByMonth = param;
        }

        public void setMinExtractGold(int param) {
            this.minExtractGold = param;
        }

        public void setRatio(double param) {
            this.ratio = param;
        }

        public void setStartTime(long param) {
            this.startTime = param;
        }
    }
}
