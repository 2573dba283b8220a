/*
 * Stores the signed-in user as a Parcelable in the default MMKV instance under "user_data" and
 * mirrors each save and removal to loginLiveData, which start returns for observing. The token and
 * the key/value helpers share the same store. getGaGaId instead relies on BaseManager's separate
 * login record.
 */
package com.dalvotor.gaga.base.manager

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tencent.mmkv.MMKV
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo

object UserManager {
    private const val userDataKey = "user_data"
    /**
     * MMKV.defaultMMKV() runs when this object is first touched, so MMKV must already be
     * initialized by then.
     */
    private var mmkv: MMKV = MMKV.defaultMMKV()
    val loginLiveData: MutableLiveData<UserLoginInfo?> = MutableLiveData()
    /**
     * True exactly when getUser decodes a non-null record.
     */
    fun isLogin(): Boolean {
        return getUser() != null
    }

    fun getUser(): UserLoginInfo? {
        return mmkv.decodeParcelable(userDataKey, UserLoginInfo::class.java)
    }

    fun saveUser(user: UserLoginInfo?) {
        mmkv.encode(userDataKey, user)
        // Always posted, so a later observer still receives this save.
        loginLiveData.postValue(user)
    }

    fun removeUser() {
        // Stores "" under the same key and posts null to loginLiveData.
        mmkv.encode(userDataKey, "")
        loginLiveData.postValue(null)
    }

    fun setUnLoginUserInfo(key: String, value: String) {
        mmkv.encode(key, value)
    }

    fun setCommon(key: String, value: String) {
        mmkv.encode(key, value)
    }

    /**
     * Both getters read the same store and turn a missing or null value into "", so an unset key
     * and an empty value look the same.
     */
    fun getUnLoginUserInfo(key: String): String {
        return mmkv.decodeString(key, "") ?: ""
    }

    fun getCommon(key: String): String {
        return mmkv.decodeString(key, "") ?: ""
    }

    val token: String
        get() = mmkv.decodeString("token", "") ?: ""

    /**
     * Uses BaseManager's login state rather than getUser, and falls back to
     * Common.UNLOGINUSERTOKEN when logged out.
     */
    fun getGaGaId(): String {
        return if (BaseManager.isLogined) {
            BaseManager.currentGagaInfo.gagaId
        } else {
            Common.UNLOGINUSERTOKEN
        }
    }

    fun setToken(token: String) {
        mmkv.encode("token", token)
    }

    /**
     * Ignores context and returns the shared loginLiveData.
     */
    fun start(context: Context): LiveData<UserLoginInfo?> {
        return loginLiveData
    }
}
