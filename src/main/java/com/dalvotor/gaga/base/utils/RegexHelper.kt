/*
 * Finds or validates URL-like text with two regexes that differ only in their allowed prefixes;
 * findUrl searches inside text, while isUrl needs a whole-string match.
 */
package com.dalvotor.gaga.base.utils

import android.text.TextUtils

import java.util.regex.Pattern

/**
 * 匹配工具类
 */
object RegexHelper {

    /**
     * Also accepts a bare "/", ":", ":/", "://" or "//" prefix.
     */
    private val looseUrlPattern = "(?<protocol>((/|:|:/|://|//)|(http|https|ftp|sftp)://))?([A-Za-z0-9_]+@)?(?<host>([a-zA-Z0-9-_]+\\.)+([A-Za-z]{2,3})|([0-9]{1,3}\\.){3}[0-9]{1,3})(?<port>:[0-9]{1,5})?(?<params>[/|?][^，。；（『\\[ ]{0,1024})?"

    private val urlPattern = "(?<protocol>(http|https|ftp|sftp)://)?([A-Za-z0-9_]+@)?(?<host>([a-zA-Z0-9-_]+\\.)+([A-Za-z]{2,3})|([0-9]{1,3}\\.){3}[0-9]{1,3})(?<port>:[0-9]{1,5})?(?<params>[/|?][^，。；（『\\[ ]{0,1024})?"

    /**
     * 寻找URL（参数正向过滤）
     * 只能匹配到域名为AZ的字母,不能识别一些错误的url如(aaaaa,2323等)
     */
    @JvmStatic fun findUrl(url: String): String {
        val matcher = Pattern.compile(urlPattern).matcher(url)
        while (matcher.find()) {
            val uri = matcher.group()
            if (!TextUtils.isEmpty(uri)) {
                return uri
            }
        }

        return ""
    }

    /**
     * 是否是URL（参数反过滤）
     */
    @JvmStatic fun isUrl(url: String): Boolean {
        val pattern = Pattern.compile(looseUrlPattern)
        val matcher = pattern.matcher(url)

        return matcher.matches()
    }

}
