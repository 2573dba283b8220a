/*
 * Models a Gson-mapped response whose data is a list of withdrawal entries, with sign and success
 * beside it. Each field carries an explicit @SerializedName and an initializer. A new bean
 * therefore holds an empty list, an empty sign and false, and every Data entry starts with zeros
 * and empty strings. Data has the fields of WithdrawalRecord plus extractGold, goldRatio, gagaNo
 * and identityInfoId, but nothing here converts between the two.
 */
package com.dalvotor.gaga.base.skill.bean;

import com.google.gson.annotations.SerializedName;
import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalRecordBean extends BasePojo {

    /**
     * Starts as an empty ArrayList, so callers can loop without a null check unless setData(null)
     * is called; getData() hands back this same list, so adding to it changes the bean.
     */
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

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class Data {

        @SerializedName("id")
        private int id = 0;
        /**
         * String fields start as "" rather than null, so isEmpty() can be called on an unset
         * entry.
         */
        @SerializedName("gagaId")
        private String gagaId = "";
        @SerializedName("extractAmount")
        private double extractAmount = 0;
        @SerializedName("extractGold")
        private int extractGold = 0;
        @SerializedName("goldRatio")
        private double goldRatio = 0;
        @SerializedName("extractType")
        private int extractType = 0;
        /**
         * Primitive long defaulting to 0, so an entry missing applyTime reads as 0.
         */
        @SerializedName("applyTime")
        private long applyTime = 0;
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

        public void setApplyTime(long applyTime) {
            this.applyTime = applyTime;
        }

        public void setExtractAmount(double extractAmount) {
            this.extractAmount = extractAmount;
        }

        public void setExtractGold(int extractGold) {
            this.extractGold = extractGold;
        }

        public void setExtractType(int extractType) {
            this.extractType = extractType;
        }

        public void setGagaId(String gagaId) {
            this.gagaId = gagaId;
        }

        public void setGagaNo(String gagaNo) {
            this.gagaNo = gagaNo;
        }

        public void setGoldRatio(double goldRatio) {
            this.goldRatio = goldRatio;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdentityInfoId(int identityInfoId) {
            this.identityInfoId = identityInfoId;
        }

        /**
         * Returns this, unlike every other setter in these beans, so it can start a chain such as
         * new Data().setRemark(r).setState(s). The other setters return void, so they can only
         * come last in a chain.
         */
        public Data setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
