/*
 * Wraps a single skill's detail record in data: its fee, introduction, order number, service count
 * and time, skill type, two state codes and a tag. The wrapper holds one Info, not a list. It
 * returns that Info by reference, so edits made through getData().setFee(...) and the like change
 * this SkillInfo.
 */
package com.dalvotor.gaga.base.skill.bean;

import com.dalvotor.gaga.data.model.base.BasePojo;

import java.io.Serializable;

public class SkillInfo extends BasePojo {
    private Info data;

    public Info getData() {
        return data;
    }

    public void setData(Info data) {
        this.data = data;
    }

    /**
     * Info is Serializable on its own, so it can be written by Java serialization apart from its
     * wrapper. Its fields are all ints or Strings, none of which blocks that.
     */
    public static class Info implements Serializable {
        private int fee;
        private String introduce;
        private int orderNum;
        /**
         * serverState and state are stored side by side and set independently; nothing here
         * derives one from the other.
         */
        private int serverState;
        private int serviceCount;
        private int serviceTime;
        private int skillType;
        private int state;
        private String tag;

        public int getFee() {
            return fee;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public int getServerState() {
            return serverState;
        }

        public int getServiceCount() {
            return serviceCount;
        }

        public int getServiceTime() {
            return serviceTime;
        }

        public int getSkillType() {
            return skillType;
        }

        public int getState() {
            return state;
        }

        public String getTag() {
            return tag;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setServerState(int serverState) {
            this.serverState = serverState;
        }

        public void setServiceCount(int serviceCount) {
            this.serviceCount = serviceCount;
        }

        public void setServiceTime(int serviceTime) {
            this.serviceTime = serviceTime;
        }

        public void setSkillType(int skillType) {
            this.skillType = skillType;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
