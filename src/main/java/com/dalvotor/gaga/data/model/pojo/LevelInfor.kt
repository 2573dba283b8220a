/*
 * Pairs one UserLevel with a read-only list of MedalBean entries.
 */
package com.dalvotor.gaga.data.model.pojo

data class LevelInfor(val levelInfo: UserLevel,
                      val medals: List<MedalBean>)
