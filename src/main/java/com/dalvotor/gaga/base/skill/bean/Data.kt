/*
 * Holds one integer, leftTime, as the payload of SkillServiceStartBean.
 */
package com.dalvotor.gaga.base.skill.bean

data class Data(
        val leftTime: Int
)
