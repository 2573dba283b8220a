/*
 * Pairs a medal string with a level string, so the level is text, not a number.
 */
package com.dalvotor.gaga.data.model.pojo

data class MedalBean(
    val medal: String,
    val level: String
)
