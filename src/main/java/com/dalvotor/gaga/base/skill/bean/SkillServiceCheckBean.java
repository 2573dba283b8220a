/*
 * Holds a response whose payload is one nested Data record of plain fields, read and written only
 * through getters and setters with no logic between them. The outer class extends BasePojo and
 * adds just the data reference. Data carries amounts as doubles, flags and types as ints, and
 * identity and display text as Strings. One field, totalTime, is bound by a Gson @SerializedName
 * annotation to a differently named JSON key, so its Java name and its wire name must be kept
 * apart when editing.
 */
package com.dalvotor.gaga.base.skill.bean;

import com.google.gson.annotations.SerializedName;
import com.dalvotor.gaga.data.model.base.BasePojo;

public class SkillServiceCheckBean extends BasePojo {
    /**
     * No initializer, so getData() returns null until setData is called or a payload fills it;
     * callers must check before reading nested fields.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String customerGagaId;
        private double earnMoney;
        private double money;
        private int sendVip;
        private String serverAvatarUrl;
        private String serverGagaId;
        private String serverImUser;
        private String serverNickName;
        private int skillType;
        private String tips;
        /**
         * Gson fills totalTime from the JSON key serverTime, while the accessors keep the Java
         * name; renaming the field is harmless, but editing the annotation string breaks the
         * mapping.
         */
        @SerializedName("serverTime")
        private int totalTime;

        public String getCustomerGagaId() {
            return customerGagaId;
        }

        public double getEarnMoney() {
            return earnMoney;
        }

        public double getMoney() {
            return money;
        }

        public int getSendVip() {
            return sendVip;
        }

        public String getServerAvatarUrl() {
            return serverAvatarUrl;
        }

        public String getServerGagaId() {
            return serverGagaId;
        }

        public String getServerImUser() {
            return serverImUser;
        }

        public String getServerNickName() {
            return serverNickName;
        }

        public int getSkillType() {
            return skillType;
        }

        public String getTips() {
            return tips;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public void setCustomerGagaId(String customerGagaId) {
            this.customerGagaId = customerGagaId;
        }

        public void setEarnMoney(double earnMoney) {
            this.earnMoney = earnMoney;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setSendVip(int sendVip) {
            this.sendVip = sendVip;
        }

        public void setServerAvatarUrl(String serverAvatarUrl) {
            this.serverAvatarUrl = serverAvatarUrl;
        }

        public void setServerGagaId(String serverGagaId) {
            this.serverGagaId = serverGagaId;
        }

        public void setServerImUser(String serverImUser) {
            this.serverImUser = serverImUser;
        }

        public void setServerNickName(String serverNickName) {
            this.serverNickName = serverNickName;
        }

        public void setSkillType(int skillType) {
            this.skillType = skillType;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }
    }
}
