package com.dalvotor.gaga.data.model.pojo.ads

/**
 * 闪屏位广告
 */
data class SplashAdv(
        val adZh: PicAdv,
        val adEn: PicAdv,
        val videoZh: VideoAdv,
        val videoEn: VideoAdv
)
