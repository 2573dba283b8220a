/*
 * Four float insets, one per side: left, top, right, bottom.
 */
package com.dalvotor.gaga.base.manager.qiniu.model

data class Padding(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
)
