/*
 * Four float corner radii, one for each corner of a rectangle.
 */
package com.dalvotor.gaga.base.manager.qiniu.model

data class Radius(
    val leftTop: Float,
    val leftBottom: Float,
    val rightTop: Float,
    val rightBottom: Float
)
