/*
 * Immutable pair of non-null medal and level strings, with data-class value equality.
 */
package com.dalvotor.gaga.base.sys.pojo

data class MedalBean(
    val medal: String,
    val level: String
)
