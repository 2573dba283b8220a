/*
 * Supplies the regular expression used to detect links, falling back to a default pattern.
 */
package com.dalvotor.gaga.base.sys.util

import android.os.Build

class TextUtils {
    companion object {
        // 取不到配置的链接正则时使用默认正则
        @JvmStatic
        fun getLinkReg(): String? {
            var regString: String? = ""
            // Below API 23 the configured pattern is never read, so the default pattern is always
            // used there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                regString = Util.getEditReg("httpUrlValidate")
            }
            if (android.text.TextUtils.isEmpty(regString)) {
                regString = "[a-zA-Z]+://[^\\s]*"
            }
            return regString
        }
    }
}
