/*
 * String codes naming what a translation charge is counted in.
 */
package com.dalvotor.gaga.data.model.live

object TranslationConsumeType {
    const val chars: String = "char" //消耗字符数量

    const val gold: String = "gold"//消耗金币数量

    const val transVip: String = "transVip" //消耗金币数量
}
