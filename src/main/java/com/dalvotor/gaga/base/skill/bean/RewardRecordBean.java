/*
 * Models a reward-record reply as Gson reads it: a success flag and a sign string around a list of
 * Data records. Each record carries amounts, ratios, a type code, a gift name and price, and a
 * nested Extras block of profile strings. Every field is bound through @SerializedName, so a Java
 * field can be renamed without changing the JSON key it reads. All fields start with non-null
 * defaults (empty list, empty strings, zeros, a fresh Extras). An object built by its constructor,
 * or parsed from a reply that omits a key, therefore reads those defaults instead of null. An
 * explicit JSON null for an object field still replaces the default with null.
 */
package com.dalvotor.gaga.base.skill.bean;

import com.google.gson.annotations.SerializedName;
import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.ArrayList;
import java.util.List;

public class RewardRecordBean extends BasePojo {
    /**
     * Starts as an empty ArrayList, so a reply without a data key yields an empty list that can be
     * iterated at once. getData returns this list itself, not a copy.
     */
    @SerializedName("data")
    private List<Data> data = new ArrayList<>();
    @SerializedName("sign")
    private String sign = "";
    /**
     * Defaults to false, so a reply missing the success key reads as unsuccessful.
     */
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

    /**
     * One reward record. id and recordId are separate ints, both defaulting to 0, so a value of 0
     * may mean the key was absent rather than a real zero.
     */
    public static class Data {

        @SerializedName("id")
        private int id = 0;
        @SerializedName("gagaId")
        private String gagaId = "";
        @SerializedName("customerGagaId")
        private String customerGagaId = "";
        /**
         * money and moneyRatio, like gold and goldRatio, are stored exactly as received. Nothing
         * here multiplies an amount by its ratio, so any derived figure has to be computed by the
         * caller.
         */
        @SerializedName("money")
        private double money = 0.0;
        @SerializedName("moneyRatio")
        private double moneyRatio = 0.0;
        @SerializedName("gold")
        private double gold = 0.0;
        @SerializedName("goldRatio")
        private double goldRatio = 0.0;
        @SerializedName("type")
        private int type = 0;
        /**
         * createTime is a long, so values above 2,147,483,647 (the int maximum) still fit without
         * overflow.
         */
        @SerializedName("createTime")
        private long createTime = 0;
        @SerializedName("recordId")
        private int recordId = 0;
        @SerializedName("giftName")
        private String giftName = "";
        @SerializedName("price")
        private double price = 0.0;
        /**
         * Starts as a new Extras, so getExtras().getNickName() works on a default record without a
         * null check. setExtras stores whatever reference it is given, null included.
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

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCustomerGagaId(String customerGagaId) {
            this.customerGagaId = customerGagaId;
        }

        public void setExtras(Extras extras) {
            this.extras = extras;
        }

        public void setGagaId(String gagaId) {
            this.gagaId = gagaId;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGold(double gold) {
            this.gold = gold;
        }

        public void setGoldRatio(double goldRatio) {
            this.goldRatio = goldRatio;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setMoneyRatio(double moneyRatio) {
            this.moneyRatio = moneyRatio;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Profile strings attached to one record, each defaulting to empty so display code can
         * read them directly. gagaId appears both here and on Data; the two come from different
         * JSON levels and nothing here reconciles them.
         */
        public static class Extras {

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

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setCountryId(String countryId) {
                this.countryId = countryId;
            }

            public void setGagaId(String gagaId) {
                this.gagaId = gagaId;
            }

            public void setGagaNo(String gagaNo) {
                this.gagaNo = gagaNo;
            }

            public void setImUser(String imUser) {
                this.imUser = imUser;
            }

            public void setLangId(String langId) {
                this.langId = langId;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }
        }
    }
}
