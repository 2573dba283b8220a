/*
 * Wraps a list of recommended user entries, each holding profile strings and a checked flag that
 * starts true. The list is null until setData is called, and setData stores the given reference
 * without copying.
 */
package com.dalvotor.gaga.base.skill.bean;

import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

public class SkillRecommendUser extends BasePojo {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * All fields are public, so they can be read or written directly as well as through the
     * accessors; both routes touch the same field. Every profile value, age and id included, is a
     * String, so numeric comparison needs parsing first.
     */
    public static class Data {
        public String age;
        public String avatarUrl;
        public String country;
        public String gagaId;
        public String gender;
        public String greetings;
        public String id;
        public String imUser;
        public String interest;
        public String lang;
        public String memberLevel;
        public String nickname;
        /**
         * Starts true, so every entry built by its constructor counts as checked until
         * setChecked(false) is called on it.
         */
        public boolean isChecked = true;

        public String getAge() {
            return age;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getCountry() {
            return country;
        }

        public String getGagaId() {
            return gagaId;
        }

        public String getGender() {
            return gender;
        }

        public String getGreetings() {
            return greetings;
        }

        public String getId() {
            return id;
        }

        public String getImUser() {
            return imUser;
        }

        public String getInterest() {
            return interest;
        }

        public String getLang() {
            return lang;
        }

        public String getMemberLevel() {
            return memberLevel;
        }

        public String getNickname() {
            return nickname;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * The setters for age, avatarUrl, country, gagaId, id, imUser and nickname return this
         * Data so they can be chained, e.g. new Data().setId(id).setNickname(name). The setters
         * for gender, greetings, interest, lang, memberLevel and checked return void and can only
         * end such a chain.
         */
        public Data setAge(String age) {
            this.age = age;
            return this;
        }

        public Data setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public Data setCountry(String country) {
            this.country = country;
            return this;
        }

        public Data setGagaId(String gagaId) {
            this.gagaId = gagaId;
            return this;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGreetings(String greetings) {
            this.greetings = greetings;
        }

        public Data setId(String id) {
            this.id = id;
            return this;
        }

        public Data setImUser(String imUser) {
            this.imUser = imUser;
            return this;
        }

        public void setInterest(String interest) {
            this.interest = interest;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public void setMemberLevel(String memberLevel) {
            this.memberLevel = memberLevel;
        }

        public Data setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }
    }
}
