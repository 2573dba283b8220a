/*
 * Models a response whose Data payload combines scalar fields, one ServingBean record and a list
 * of ApplyListBean records, all as bare fields behind getters and setters. Nothing here computes
 * or validates; each object holds only what was stored or deserialized. ServingBean and
 * ApplyListBean share most field names but not their types: timeCount and parentId are ints in
 * ServingBean and Strings in ApplyListBean, so code moving values between them has to convert.
 * Unlike the other Gson-mapped beans in this package, no field carries a serialization annotation,
 * so any name-based mapping relies on the field names themselves.
 */
package com.dalvotor.gaga.base.skill.bean;

import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

public class SkillServiceRecorder extends BasePojo {

    /**
     * Null until setData runs, so check it before reading currentTime or the nested records.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Boxed Long, so it may be null; assigning getCurrentTime() to a primitive long unboxes it
         * and throws NullPointerException in that case.
         */
        private Long currentTime;
        private String tag;
        /**
         * Plain int, so an absent value reads as 0 and cannot be told apart from a real zero fee.
         */
        private int fee;
        private String introduce;
        /**
         * A single record, beside applyList, which holds many records of the same shape with
         * looser types; either may be null when absent.
         */
        private ServingBean serving;
        private int state;
        /**
         * Kept as a String, not a boolean, so tests against it must compare text.
         */
        private String hasInvite;
        private List<ApplyListBean> applyList;
        private int skillType;

        public Long getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(Long currentTime) {
            this.currentTime = currentTime;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public int getFee() {
            return fee;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public ServingBean getServing() {
            return serving;
        }

        public void setServing(ServingBean serving) {
            this.serving = serving;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getHasInvite() {
            return hasInvite;
        }

        public void setHasInvite(String hasInvite) {
            this.hasInvite = hasInvite;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries changes this
         * Data; it may also be null.
         */
        public List<ApplyListBean> getApplyList() {
            return applyList;
        }

        public void setApplyList(List<ApplyListBean> applyList) {
            this.applyList = applyList;
        }

        public int getSkillType() {
            return skillType;
        }

        public void setSkillType(int skillType) {
            this.skillType = skillType;
        }

        /**
         * timeCount and parentId are ints here, so they read as 0 when never set, whereas
         * ApplyListBean reads null for the same names.
         */
        public static class ServingBean {

            private int orderId;
            private String serverGagaId;
            private String customerGagaId;
            private int skillType;
            private String tag;
            private int fee;
            private int timeCount;
            /**
             * Boxed like currentTime: null is possible, and unboxing it into a long throws
             * NullPointerException.
             */
            private Long startTime;
            private int parentId;
            private String introduce;

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getServerGagaId() {
                return serverGagaId;
            }

            public void setServerGagaId(String serverGagaId) {
                this.serverGagaId = serverGagaId;
            }

            public String getCustomerGagaId() {
                return customerGagaId;
            }

            public void setCustomerGagaId(String customerGagaId) {
                this.customerGagaId = customerGagaId;
            }

            public int getSkillType() {
                return skillType;
            }

            public void setSkillType(int skillType) {
                this.skillType = skillType;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public int getFee() {
                return fee;
            }

            public void setFee(int fee) {
                this.fee = fee;
            }

            public int getTimeCount() {
                return timeCount;
            }

            public void setTimeCount(int timeCount) {
                this.timeCount = timeCount;
            }

            public Long getStartTime() {
                return startTime;
            }

            public void setStartTime(Long startTime) {
                this.startTime = startTime;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }
        }

        /**
         * Shares ServingBean's field names except startTime, but holds timeCount and parentId as
         * Strings.
         */
        public static class ApplyListBean {

            private int orderId;
            private String serverGagaId;
            private String customerGagaId;
            private int skillType;
            private String tag;
            private int fee;
            /**
             * Text rather than an int, so parse it before arithmetic: for example,
             * Integer.parseInt("30") gives 30, while a null or empty value throws
             * NumberFormatException.
             */
            private String timeCount;
            /**
             * A String here but an int in ServingBean, so comparing the two needs a conversion,
             * for example String.valueOf(serving.getParentId()).equals(entry.getParentId()).
             */
            private String parentId;
            private String introduce;

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getServerGagaId() {
                return serverGagaId;
            }

            public void setServerGagaId(String serverGagaId) {
                this.serverGagaId = serverGagaId;
            }

            public String getCustomerGagaId() {
                return customerGagaId;
            }

            public void setCustomerGagaId(String customerGagaId) {
                this.customerGagaId = customerGagaId;
            }

            public int getSkillType() {
                return skillType;
            }

            public void setSkillType(int skillType) {
                this.skillType = skillType;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public int getFee() {
                return fee;
            }

            public void setFee(int fee) {
                this.fee = fee;
            }

            public String getTimeCount() {
                return timeCount;
            }

            public void setTimeCount(String timeCount) {
                this.timeCount = timeCount;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }
        }
    }
}
