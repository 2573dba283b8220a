/*
 * Describes one configurable view as plain data: its size, text, image, colors, border, gradient,
 * spacing and corners, its constraint-style anchors to the parent or to another view, and what a
 * click triggers.
 */
package com.dalvotor.gaga.base.manager.qiniu.model

/**
 * Only type is mutable. Because this is a data class, copy and equality cover every field. Each
 * nullable field may simply be absent.
 */
data class CustomView(
    val id: Int,
    // 数据类型
    var type: String,
    // 宽度
    val width: Float,
    // 高度
    val height: Float,
    // 宽高比
    val dimensionRatio: String?,
    // 文字
    val text: String?,
    // 文字颜色
    val textColor: String?,
    // 文字大小
    val textSize: Float?,
    // 最大行数
    val maxLines: Float?,
    // 图片地址
    val src: String?,
    // 背景颜色
    val background: String?,
    // 边框颜色
    val strokeColor: String?,
    // 边框宽度
    val strokeWidth: Float?,
    // 渐变
    val gradient: Gradient?,
    // 间距
    val paddings: Padding?,
    // 圆角
    val radius: Radius?,
    // 正圆
    val isCircle: Int?,
    // 距离父或 view 的距离
    val topToTop: Position?,
    val topToBottom: Position?,
    val startToStart: Position?,
    val startToEnd: Position?,
    val bottomToBottom: Position?,
    val bottomToTop: Position?,
    val endToEnd: Position?,
    val endToStart: Position?,
    val clickType: String?,
    val clickApi: API?,
    val clickNative: Native?,
    val clickUrl: URL?,
)
