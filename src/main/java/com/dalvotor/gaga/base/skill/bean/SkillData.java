/*
 * Wraps the list of skills read from the data key. Each Skill gives a name, picture, long and
 * short introductions, a language id, an integer type and state, and a local selection flag. The
 * list is null until set, and setData keeps the caller's list rather than copying it.
 */
package com.dalvotor.gaga.base.skill.bean;

import com.google.gson.annotations.SerializedName;
import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

public class SkillData extends BasePojo {
    @SerializedName("data")
    private List<Skill> data;

    public List<Skill> getData() {
        return data;
    }

    public void setData(List<Skill> data) {
        this.data = data;
    }

    public static class Skill {
        private String introduce;
        /**
         * Defaults to false and is read by isSelected() and written by setSelected(). Setting one
         * Skill's flag does not clear any other Skill in the list, so a caller that wants at most
         * one selected must clear the rest itself.
         */
        private boolean isSelected;
        private String langId;
        private String simpleIntroduce;
        private String skillName;
        private String skillPicture;
        private int skillType;
        private int state;

        public String getIntroduce() {
            return introduce;
        }

        public String getLangId() {
            return langId;
        }

        public String getSimpleIntroduce() {
            return simpleIntroduce;
        }

        public String getSkillName() {
            return skillName;
        }

        public String getSkillPicture() {
            return skillPicture;
        }

        public int getSkillType() {
            return skillType;
        }

        public int getState() {
            return state;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setLangId(String langId) {
            this.langId = langId;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setSimpleIntroduce(String simpleIntroduce) {
            this.simpleIntroduce = simpleIntroduce;
        }

        public void setSkillName(String skillName) {
            this.skillName = skillName;
        }

        public void setSkillPicture(String skillPicture) {
            this.skillPicture = skillPicture;
        }

        public void setSkillType(int skillType) {
            this.skillType = skillType;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
