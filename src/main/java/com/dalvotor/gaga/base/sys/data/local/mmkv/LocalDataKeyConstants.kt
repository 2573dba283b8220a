/*
 * Key names for values kept in MMKV local storage.
 */
package com.dalvotor.gaga.base.sys.data.local.mmkv

object LocalDataKeyConstants {
    const val OPEN_GUARD_TIME = "OPEN_GUARD_TIME"
}
