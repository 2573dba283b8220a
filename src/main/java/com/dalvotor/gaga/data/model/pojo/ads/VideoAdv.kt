package com.dalvotor.gaga.data.model.pojo.ads

/**
 * 视频广告
 */
data class VideoAdv(
        val hrefUrl: String,
        val isHref: Int,
        val sourceUrl: String,
        val title: String
)
