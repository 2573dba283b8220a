/*
 * Pairs a UserLevel with the list of MedalBean entries.
 */
package com.dalvotor.gaga.base.sys.pojo

data class LevelInfor(val levelInfo: UserLevel, val medals: List<MedalBean>)
