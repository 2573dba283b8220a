package com.dalvotor.gaga.data.model.pojo.ads

/**
 * 图片广告
 */
data class PicAdv(
        val hrefUrl: String,
        val isHref: Int,
        val sourceUrl: String,
        val title: String
)
