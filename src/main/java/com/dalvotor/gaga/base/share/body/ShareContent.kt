package com.dalvotor.gaga.base.share.body

/**
 * isActivity is an Int rather than a Boolean; every other field is a non-null String.
 */
data class ShareContent(
        val shareImgUrl: String,//分享图标
        val shareContent: String,//分享内容
        val shareTitle: String,//分享标题
        val shareUrlType: String,//分享类型
        val shareUrl: String,//分享链接
        val isActivity:Int// 是否活动
)
