/*
 * Picks the text from a LanguageMsg that matches the current language. The language id comes from
 * the logged-in user's info, or from an unlogged-in setting read through the Context. That id is
 * then matched by position against Common.languages_server.
 */
package com.dalvotor.gaga.base.manager.qiniu.model

import android.content.Context

import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.util.Util

object LanguageMsgUtils {

    /**
     * 根据语言ID 返回对应的文本
     * @param context Context
     * @param languageMsg LanguageMsg?
     * @return String?
     */
    @JvmStatic
    fun getString(context: Context, languageMsg: LanguageMsg?): String? {
        // A null message yields an empty string, not null.
        if (null == languageMsg) return ""
        var langId: String? = ""

        langId = if (BaseManager.isLogined) {
            try {
                // If the current info is null, the !! throws, so the catch falls back to index 2,
                // which selects zh_cn below.
                BaseManager.getCurrentGagaInfo()!!.getLangId()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Common.languages_server[2]
            }
        } else {
            Util.getUnloginLanguage_Server(context)
        }

        // Indices 0 to 7 map in turn to en, ru, zh_cn, de, zh_tw, es, ko_kr and ja_jp.
        if (langId == Common.languages_server[0]) {
            return languageMsg.en
        } else if (langId == Common.languages_server[1]) {
            return languageMsg.ru
        } else if (langId == Common.languages_server[2]) {
            return languageMsg.zh_cn
        } else if (langId == Common.languages_server[3]) {
            return languageMsg.de
        } else if (langId == Common.languages_server[4]) {
            return languageMsg.zh_tw
        } else if (langId == Common.languages_server[5]) {
            return languageMsg.es
        } else if (langId == Common.languages_server[6]) {
            return languageMsg.ko_kr
        } else if (langId == Common.languages_server[7]) {
            return languageMsg.ja_jp
        }

        // An id that matches none of the eight entries gets zh_cn.
        return languageMsg.zh_cn
    }

}
