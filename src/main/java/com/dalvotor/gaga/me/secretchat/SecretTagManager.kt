/*
 * Keeps one shared store of tag colours, read from a JSON asset, and maps a tagType to the start
 * and end colours of its gradient. Both lookups call initTags whenever the list is empty, so
 * callers need not load it first. They fall back to fixed colours when no entry matches or when
 * the stored colour string will not parse.
 */
package com.dalvotor.gaga.me.secretchat

import android.graphics.Color

import com.dalvotor.gaga.data.model.pojo.user.SecretTagColor
import com.dalvotor.gaga.data.model.pojo.user.SecretTagData
import com.dalvotor.gaga.base.sys.util.FileUtils
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.lib.base.utils.GsonUtils

import kotlin.jvm.JvmStatic

class SecretTagManager {

    companion object {
        /**
         * Created on first access under a lock, so every caller of get() shares one instance.
         */
        private val instance: SecretTagManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SecretTagManager()
        }

        @JvmStatic
        fun get(): SecretTagManager {
            return instance
        }
    }

    /**
     * Filled only by initTags, which replaces the whole list on each successful load.
     */
    private val tagColors = mutableListOf<SecretTagColor>()

    /**
     * Scans the list in order, and the first entry whose tagType matches decides the result.
     */
    fun getStartColor(tagType: Int): Int {
        // If the asset cannot be loaded, the list stays empty and every later call tries to load
        // it again.
        if (tagColors.isEmpty()) {
            initTags()
        }
        for (it in tagColors) {
            if (tagType == it.tagType) {
                return try {
                    Color.parseColor(it.startColor)
                } catch (e: Exception) {
                    Color.parseColor("#AF0DFD")
                }
            }
        }
        return Color.parseColor("#AF0DFD")
    }

    /**
     * Works the same way as getStartColor but reads endColor and uses its own fallback colour.
     */
    fun getEndColor(tagType: Int): Int {
        if (tagColors.isEmpty()) {
            initTags()
        }
        for (it in tagColors) {
            if (tagType == it.tagType) {
                return try {
                    Color.parseColor(it.endColor)
                } catch (e: Exception) {
                    Color.parseColor("#00B4FF")
                }
            }
        }
        return Color.parseColor("#00B4FF")
    }

    //颜色数据处理
    fun initTags() {
        // Reading or parsing fails before the clear, so on such an exception only the stack trace
        // is printed and the earlier colours stay.
        try {
            val json = FileUtils.readFileFromAssets("secretchat/secret_chat_tags_color.json")
            L.d("""
               颜色配置：  json: $json
            """)
            if (json != null) {
                val tagData = GsonUtils.fromJson(json, SecretTagData::class.java)
                // The list is cleared before adding, so a reload replaces the colours instead of
                // adding duplicates.
                tagColors.clear()
                tagColors.addAll(tagData.data)
                L.d("""
               颜色配置：  tagList: $tagColors
            """)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
