/*
 * Holds a two-color gradient with an integer type code, used by CustomView.
 */
package com.dalvotor.gaga.base.manager.qiniu.model

data class Gradient(
    // 渐变色
    val startColor: String,
    val endColor: String,
    // 渐变类型
    val gradientType: Int
)
