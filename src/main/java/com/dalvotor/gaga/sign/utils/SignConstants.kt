/*
 * String keys naming sign-in methods, kept as compile-time constants for use as identifiers.
 */
package com.dalvotor.gaga.sign.utils

object SignConstants {
    const val THIRD = "third"
    const val ALI_AUTH = "ai_auth"
    const val ACCOUNT ="account"
    /**
     * 电话登录
     */
    const val PHONE = "phone"
    /**
     * 电话验证码登录
     */
    const val PHONE_CODE = "phone_code";
    const val PHONE_CODE_GOOGLE = "phone_code_google";
    /**
     * 邮箱登录
     */
    const val EMAIL = "email";
}
