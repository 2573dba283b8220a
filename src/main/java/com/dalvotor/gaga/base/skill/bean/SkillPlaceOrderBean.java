/*
 * Holds an order result. A Data part, read from the data key, carries an order id, an integer
 * sendVip code and a tips string. A serverTime string sits beside it. Both top-level fields start
 * null, so check getData() before reading the order id.
 */
package com.dalvotor.gaga.base.skill.bean;

import com.google.gson.annotations.SerializedName;
import com.dalvotor.gaga.data.model.base.BasePojo;

public class SkillPlaceOrderBean extends BasePojo {

    @SerializedName("data")
    private Data data;
    private String serverTime;

    public Data getData() {
        return data;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public static class Data {
        private int orderId;
        private int sendVip;
        private String tips;

        public int getOrderId() {
            return orderId;
        }

        public int getSendVip() {
            return sendVip;
        }

        public String getTips() {
            return tips;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setSendVip(int sendVip) {
            this.sendVip = sendVip;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
