/*
 * Gson-mapped model for a JSON response whose "data" key holds a list of reward records, beside a
 * "sign" string and a "success" flag. Each record carries a nested "extras" object of string
 * fields. Gson fills the fields through the @SerializedName keys, and the field initializers
 * supply non-null empty defaults for any key the JSON omits. Callers read the list through getData
 * and walk each Data and its Extras through plain getters. Nothing here checks or transforms
 * values.
 */
package com.dalvotor.gaga.data.model.skill;

import com.google.gson.annotations.SerializedName;
import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.ArrayList;
import java.util.List;

public class RewardRecordBean extends BasePojo {

    /**
     * Starts as an empty ArrayList, so a response without a "data" key yields an empty list rather
     * than null; setData can still replace it with null.
     */
    @SerializedName("data")
    private List<Data> data = new ArrayList<>();
    @SerializedName("sign")
    private String sign = "";
    /**
     * Defaults to false, so a body that lacks the "success" key reads as unsuccessful.
     */
    @SerializedName("success")
    private boolean success = false;

    /**
     * Returns the live list, not a copy, so adding or removing entries through it changes this
     * object.
     */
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
     * One reward record; every field keeps its initializer value (0, an empty string or an empty
     * Extras) when its key is missing from the JSON entry.
     */
    public static class Data {
        @SerializedName("id")
        private int id = 0;
        @SerializedName("gagaId")
        private String gagaId = "";
        @SerializedName("customerGagaId")
        private String customerGagaId = "";
        /**
         * money and gold each sit next to their own ratio field; the values are stored as
         * received, and no method here derives one from another.
         */
        @SerializedName("money")
        private double money = 0;
        @SerializedName("moneyRatio")
        private double moneyRatio = 0;
        @SerializedName("gold")
        private double gold = 0;
        @SerializedName("goldRatio")
        private double goldRatio = 0;
        @SerializedName("type")
        private int type = 0;
        /**
         * Held as a long and returned unchanged; no unit conversion happens in this class.
         */
        @SerializedName("createTime")
        private long createTime = 0;
        @SerializedName("recordId")
        private int recordId = 0;
        @SerializedName("giftName")
        private String giftName = "";
        @SerializedName("price")
        private double price = 0;
        /**
         * Starts as a fresh Extras, so chaining getExtras().getNickName() does not throw on a
         * record with no "extras" object, unless setExtras(null) was called.
         */
        @SerializedName("extras")
        private Extras extras = new Extras();

        public long getCreateTime() {
            return createTime;
        }

        public String getCustomerGagaId() {
            return customerGagaId;
        }

        public Extras getExtras() {
            return extras;
        }

        public String getGagaId() {
            return gagaId;
        }

        public String getGiftName() {
            return giftName;
        }

        public double getGold() {
            return gold;
        }

        public double getGoldRatio() {
            return goldRatio;
        }

        public int getId() {
            return id;
        }

        public double getMoney() {
            return money;
        }

        public double getMoneyRatio() {
            return moneyRatio;
        }

        public double getPrice() {
            return price;
        }

        public int getRecordId() {
            return recordId;
        }

        public int getType() {
            return type;
        }

        public void setCreateTime(long param) {
            this.createTime = param;
        }

        public void setCustomerGagaId(String param) {
            this.customerGagaId = param;
        }

        public void setExtras(Extras param) {
            this.extras = param;
        }

        public void setGagaId(String param) {
            this.gagaId = param;
        }

        public void setGiftName(String param) {
            this.giftName = param;
        }

        public void setGold(double param) {
            this.gold = param;
        }

        public void setGoldRatio(double param) {
            this.goldRatio = param;
        }

        public void setId(int param) {
            this.id = param;
        }

        public void setMoney(double param) {
            this.money = param;
        }

        public void setMoneyRatio(double param) {
            this.moneyRatio = param;
        }

        public void setPrice(double param) {
            this.price = param;
        }

        public void setRecordId(int param) {
            this.recordId = param;
        }

        public void setType(int param) {
            this.type = param;
        }

        /**
         * Nested object under the "extras" key; all seven values are Strings, including langId and
         * countryId, so any comparison on them is a string comparison.
         */
        public static class Extras {
            /**
             * This "gagaId" is its own key, held apart from Data's gagaId; nothing here keeps the
             * two in step.
             */
            @SerializedName("gagaId")
            private String gagaId = "";
            @SerializedName("avatarUrl")
            private String avatarUrl = "";
            @SerializedName("nickName")
            private String nickName = "";
            @SerializedName("imUser")
            private String imUser = "";
            @SerializedName("langId")
            private String langId = "";
            @SerializedName("countryId")
            private String countryId = "";
            @SerializedName("gagaNo")
            private String gagaNo = "";

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getCountryId() {
                return countryId;
            }

            public String getGagaId() {
                return gagaId;
            }

            public String getGagaNo() {
                return gagaNo;
            }

            public String getImUser() {
                return imUser;
            }

            public String getLangId() {
                return langId;
            }

            public String getNickName() {
                return nickName;
            }

            public void setAvatarUrl(String param) {
                this.avatarUrl = param;
            }

            public void setCountryId(String param) {
                this.countryId = param;
            }

            public void setGagaId(String param) {
                this.gagaId = param;
            }

            public void setGagaNo(String param) {
                this.gagaNo = param;
            }

            public void setImUser(String param) {
                this.imUser = param;
            }

            public void setLangId(String param) {
                this.langId = param;
            }

            public void setNickName(String param) {
                this.nickName = param;
            }
        }
    }
}
