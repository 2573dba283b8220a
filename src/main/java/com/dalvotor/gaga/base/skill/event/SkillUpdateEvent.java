/*
 * Mutable event value carrying whether a skill is being set for the first time and the skill's
 * type, readable and replaceable through plain getters and setters.
 */
package com.dalvotor.gaga.base.skill.event;

public class SkillUpdateEvent {
    private boolean firstSetting;
    private int skillType;// 技能类型

    public SkillUpdateEvent(boolean firstSetting, int skillType) {
        this.firstSetting = firstSetting;
        this.skillType = skillType;
    }

    public int getSkillType() {
        return skillType;
    }

    public boolean isFirstSetting() {
        return firstSetting;
    }

    public void setFirstSetting(boolean firstSetting) {
        this.firstSetting = firstSetting;
    }

    public void setSkillType(int skillType) {
        this.skillType = skillType;
    }
}
