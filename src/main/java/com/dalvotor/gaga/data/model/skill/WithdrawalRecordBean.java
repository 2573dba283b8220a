/*
 * Gson-mapped response whose "data" key holds a list of withdrawal records, alongside "sign" and
 * "success". Each Data entry mirrors one record's JSON keys, with initializers supplying 0 or
 * empty-string defaults for missing keys. Unlike the other setters, setRemark returns the record
 * itself, so it can be chained.
 */
package com.dalvotor.gaga.data.model.skill;

import com.google.gson.annotations.SerializedName;
import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalRecordBean extends BasePojo {
    @SerializedName("data")
    private List<Data> data = new ArrayList<>();
    @SerializedName("sign")
    private String sign = "";
    @SerializedName("success")
    private boolean success = false;

    public List<Data> getData() {
        return data;
    }

    public String getSign() {
        return sign;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<Data> param) {
        this.data = param;
    }

    public void setSign(String param) {
        this.sign = param;
    }

    public void setSuccess(boolean param) {
        this.success = param;
    }

    /**
     * One withdrawal record; its ids, type and state are plain ints stored as received, with no
     * mapping to named values here.
     */
    public static class Data {
        @SerializedName("id")
        private int id = 0;
        @SerializedName("gagaId")
        private String gagaId = "";
        /**
         * extractAmount is a double while extractGold is an int, so a fractional "extractGold" in
         * the JSON fails parsing rather than rounding.
         */
        @SerializedName("extractAmount")
        private double extractAmount = 0;
        @SerializedName("extractGold")
        private int extractGold = 0;
        @SerializedName("goldRatio")
        private double goldRatio = 0;
        @SerializedName("extractType")
        private int extractType = 0;
        @SerializedName("applyTime")
        private long applyTime = 0;
        /**
         * Defaults to 0 when the key is absent, which cannot be told apart from a record the
         * server sends with state 0.
         */
        @SerializedName("state")
        private int state = 0;
        @SerializedName("gagaNo")
        private String gagaNo = "";
        @SerializedName("remark")
        private String remark = "";
        @SerializedName("identityInfoId")
        private int identityInfoId = 0;

        public long getApplyTime() {
            return applyTime;
        }

        public double getExtractAmount() {
            return extractAmount;
        }

        public int getExtractGold() {
            return extractGold;
        }

        public int getExtractType() {
            return extractType;
        }

        public String getGagaId() {
            return gagaId;
        }

        public String getGagaNo() {
            return gagaNo;
        }

        public double getGoldRatio() {
            return goldRatio;
        }

        public int getId() {
            return id;
        }

        public int getIdentityInfoId() {
            return identityInfoId;
        }

        public String getRemark() {
            return remark;
        }

        public int getState() {
            return state;
        }

        public void setApplyTime(long param) {
            this.applyTime = param;
        }

        public void setExtractAmount(double param) {
            this.extractAmount = param;
        }

        public void setExtractGold(int param) {
            this.extractGold = param;
        }

        public void setExtractType(int param) {
            this.extractType = param;
        }

        public void setGagaId(String param) {
            this.gagaId = param;
        }

        public void setGagaNo(String param) {
            this.gagaNo = param;
        }

        public void setGoldRatio(double param) {
            this.goldRatio = param;
        }

        public void setId(int param) {
            this.id = param;
        }

        public void setIdentityInfoId(int param) {
            this.identityInfoId = param;
        }

        /**
         * Returns this so calls can be chained, e.g. record.setRemark(text).getRemark(); changing
         * it to void would break any caller that chains it.
         */
        public Data setRemark(String param) {
            this.remark = param;
            return this;
        }

        public void setState(int param) {
            this.state = param;
        }
    }
}
