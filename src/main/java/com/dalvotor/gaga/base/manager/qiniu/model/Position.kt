/*
 * Pairs an integer id with a float offset.
 */
package com.dalvotor.gaga.base.manager.qiniu.model

data class Position(
    val id: Int,
    val offSet: Float
)
