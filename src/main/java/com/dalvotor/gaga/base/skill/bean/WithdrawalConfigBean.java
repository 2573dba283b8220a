/*
 * Models a Gson-mapped response carrying withdrawal limits and ratios in a nested Data record,
 * beside the sign and success fields. Every field has an explicit @SerializedName matching its own
 * name, plus an initializer. As a result, a freshly built object already holds an empty Data, an
 * empty sign and false.
 */
package com.dalvotor.gaga.base.skill.bean;

import com.google.gson.annotations.SerializedName;
import com.dalvotor.gaga.data.model.base.BasePojo;

public class WithdrawalConfigBean extends BasePojo {
    /**
     * Non-null by default, so getData() can be chained without a check unless setData(null) was
     * called.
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

    public void setData(Data data) {
        this.data = data;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * All values default to zero, so a zero read back cannot be told apart from a value the
     * payload actually sent as zero.
     */
    public static class Data {
        /**
         * 每个月最多提现次数
         */
        @SerializedName("maxExtractCountByMonth")
        private int maxExtractCountByMonth = 0;

        @SerializedName("anchorRatio")
        private double anchorRatio = 0;
        @SerializedName("minExtractGold")
        private int minExtractGold = 0;
        @SerializedName("startTime")
        private long startTime = 0;
        /**
         * With a zero default, dividing by ratio or anchorRatio gives Infinity or NaN rather than
         * throwing.
         */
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

        public void setAnchorRatio(double anchorRatio) {
            this.anchorRatio = anchorRatio;
        }

        public void setMaxExtractCountByMonth(int maxExtractCountByMonth) {
            this.maxExtractCountByMonth = maxExtractCountByMonth;
        }

        public void setMinExtractGold(int minExtractGold) {
            this.minExtractGold = minExtractGold;
        }

        public void setRatio(double ratio) {
            this.ratio = ratio;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }
    }
}
