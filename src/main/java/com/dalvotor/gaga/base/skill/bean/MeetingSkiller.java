/*
 * Wraps a list of user entries that carry profile strings plus integer hatType and skillType
 * codes. The list starts null. setData stores the given list reference itself, so later edits to
 * that list show through getData.
 */
package com.dalvotor.gaga.base.skill.bean;

import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

public class MeetingSkiller extends BasePojo {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Country is held twice, as the country string and as countryId. The two are set independently
     * and nothing keeps them in agreement.
     */
    public static class Data {
        private String avatar;
        private String country;
        private String countryId;
        private String gagaId;
        private int hatType;
        private String imUser;
        private String nickName;
        private int skillType;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public String getCountry() {
            return country;
        }

        public String getCountryId() {
            return countryId;
        }

        public String getGagaId() {
            return gagaId;
        }

        public int getHatType() {
            return hatType;
        }

        public String getImUser() {
            return imUser;
        }

        public String getNickName() {
            return nickName;
        }

        public int getSkillType() {
            return skillType;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public void setGagaId(String gagaId) {
            this.gagaId = gagaId;
        }

        /**
         * Unlike the other setters in Data, this one returns the same instance so a call can be
         * chained, e.g. new Data().setHatType(2).setNickName(name). The chain has to end at
         * setNickName because that setter returns void.
         */
        public Data setHatType(int hatType) {
            this.hatType = hatType;
            return this;
        }

        public void setImUser(String imUser) {
            this.imUser = imUser;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setSkillType(int skillType) {
            this.skillType = skillType;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
