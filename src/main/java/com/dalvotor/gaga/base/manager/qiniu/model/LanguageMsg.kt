/*
 * Holds one message text in eight languages, one string field each.
 */
package com.dalvotor.gaga.base.manager.qiniu.model

data class LanguageMsg(
    val de: String,
    val en: String,
    val es: String,
    val ja_jp: String,
    val ko_kr: String,
    val ru: String,
    val zh_cn: String,
    val zh_tw: String
)
