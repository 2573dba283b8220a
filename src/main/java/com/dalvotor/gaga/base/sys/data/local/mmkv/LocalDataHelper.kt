/*
 * Wraps the default MMKV instance as a typed key-value store: the encode overloads write by value
 * type, and the decode methods read values back with a fixed fallback when the key is absent. All
 * calls go through one shared mmkv field, set once when the object is first used.
 */
package com.dalvotor.gaga.base.sys.data.local.mmkv

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.Collections

object LocalDataHelper {
    var mmkv: MMKV? = null

    init {
        // MMKV must already be initialized when this object is first touched, because defaultMMKV
        // depends on it.
        mmkv = MMKV.defaultMMKV()
    }

    /**
     * A value of any type not tested here, including null, is skipped with no write and no error.
     */
    fun encode(key: String, value: Any?) {
        if (value is String) {
            mmkv?.encode(key, value)
        } else if (value is Float) {
            mmkv?.encode(key, value)
        } else if (value is Boolean) {
            mmkv?.encode(key, value)
        } else if (value is Int) {
            mmkv?.encode(key, value)
        } else if (value is Long) {
            mmkv?.encode(key, value)
        } else if (value is Double) {
            mmkv?.encode(key, value)
        } else if (value is ByteArray) {
            mmkv?.encode(key, value)
        } else if (value is Void) {
            // void cannot be encoded
        }
    }

    //移除单个key value值
    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    /**
     * 清空MMKV存储的数据
     */
    fun clearAll() {
        mmkv?.clearAll()
    }

    fun <T : Parcelable> encode(key: String, t: T?) {
        if (t == null) return
        mmkv?.encode(key, t)
    }

    /**
     * A missing key reads as 0 here and in the other numeric decoders, so a stored 0 and an absent
     * key look the same; null comes back only when mmkv is null.
     */
    fun decodeFloat(key: String): Float? = mmkv?.decodeFloat(key, 0F)

    fun decodeLong(key: String): Long? = mmkv?.decodeLong(key, 0)

    fun decodeInt(key: String): Int? = mmkv?.decodeInt(key, 0)

    fun decodeByteArray(key: String): ByteArray? = mmkv?.decodeBytes(key)

    fun decodeDouble(key: String): Double? = mmkv?.decodeDouble(key, 0.0)

    fun decodeString(key: String): String? = mmkv?.decodeString(key, "")

    fun decodeString(key: String, defaultValue: String): String? = mmkv?.decodeString(key, defaultValue)

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? =mmkv?.decodeParcelable(key, tClass)

    fun decodeBoolean(key: String): Boolean? = mmkv?.decodeBool(key, false)

    fun decodeBoolean(key: String, defaultValue: Boolean): Boolean? = mmkv?.decodeBool(key, defaultValue)

    fun encode(key: String, sets: MutableSet<String?>?) {
        if (sets == null) return
        mmkv?.encode(key, sets)
    }

    fun decodeStringSet(key: String): MutableSet<String?>? = mmkv?.decodeStringSet(key, Collections.emptySet<String>())

}
