package com.dalvotor.gaga.base.manager.qiniu.model

/**
 * 正则数据
 */
data class RegexMsg(
    val mobileNumber: MobileNumber,
    val emailRegular: String
)
