/*
 * Response model extending BasePojo that wraps a single Data payload holding leftTime.
 */
package com.dalvotor.gaga.base.skill.bean

import com.dalvotor.gaga.data.model.base.BasePojo

data class SkillServiceStartBean(val data: Data): BasePojo()
