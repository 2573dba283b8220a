/*
 * Regex strings for Chinese and foreign mobile numbers, plus foreign length limits.
 */
package com.dalvotor.gaga.base.manager.qiniu.model

data class MobileNumber(
    val chineseMobileRegular: String,
    val foreignMobileRegular: String,
    val foreignPhoneMaxLength: Int,
    val foreignPhoneMinLength: Int
)
