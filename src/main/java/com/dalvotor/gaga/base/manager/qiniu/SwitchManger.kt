/*
 * Decides whether a named feature switch is on for the running app, using a JSON config string
 * cached in local storage under QiNiuManager.appSwitchConfigUrl. getSwitchByKey calls init on
 * every lookup, so the parsed map in msgs is reloaded before each decision. Each switch entry has
 * a common base value, and then version, channel and channel-plus-version rules override it in a
 * fixed order, with the last match winning. The string constants are the keys callers pass in.
 */
package com.dalvotor.gaga.base.manager.qiniu

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.StringUtils

object SwitchManger {
    /**
     * 全局通知
     */
    const val globalNotify = "globalNotify"

    /**
     * 客户端日志上传
     */
    const val logUpload = "logUpload"


    /**
     * 内购
     */
    const val googlePay = "googlePay"


    /**
     * 通过GaGa平台更新
     */
    const val updateByGaGa = "updateByGaGa"


    /**
     * 激励转盘
     */
    const val turntable = "turntable"

    /**
     * 聊天奖励
     */
    const val chatReward = "chatReward"

    /**
    * 授权登陆通过GaGa平台
    */
    const val authByGaGa = "authByGaGa"


    /**
     * 授权登陆通过GaGa Hi平台
     */
    const val authByGaGaHi = "authByGaGaHi"


    /**
     * facebook授权登陆通过GaGa平台
     */
    const val facebookByGaGa = "facebookByGaGa"

    /**
     * instagram授权登陆通过GaGa平台
     */
    const val instagramByGaGa = "instagramByGaGa"

    /**
     * facebook授权登陆通过GaGa Hi平台
     */
    const val facebookByGaGaHi = "facebookByGaGaHi"

    /**
     * instagram授权登陆通过GaGa Hi平台
     */
    const val instagramByGaGaHi = "instagramByGaGaHi"





    /**
     * Parsed config keyed by switch name. It stays null until init parses a non-empty stored
     * string.
     */
    var msgs: Map<String, JsonObject>? = null

    /**
     *
     * 获取key对应开关是否打开
     * @param key String 对应key
     * @param defaultSwitch Boolean 默认网络无法获取开关状态时，返回的默认开关状态
     * @return Boolean 开关状态
     */
    fun getSwitchByKey(key: String, defaultSwitch: Boolean): Boolean {
        // Starts from the caller's default. This value is returned when the key is absent or
        // ignore is nonzero. If an exception is thrown partway through, the value switch held at
        // that point is returned.
        var switch = if (defaultSwitch) 1 else 0
        init()
        L.d("要获取开关key", key)
        // No config has ever been parsed, so the default is returned.
        if (msgs == null) {
            L.d("开关", "默认开关" + key)
            return (if(defaultSwitch) 1 else 0) == 1
        }
        var map: Map<String, Int>? = null
        val jsonObject: JsonObject? = msgs!![key]
        try {
            if (jsonObject != null) {
                jsonObject.get("ignore")
                // A missing ignore or common member makes get return null and getAsInt throw, and
                // the catch then keeps the current switch value.
                if (jsonObject.get("ignore").getAsInt() == 0) {
                    if (1 == jsonObject.get("common").getAsInt()) {
                        switch = 1
                    } else {
                        switch = 0
                    }
                    // versionLarge turns the switch to an entry's value when the app version is at
                    // least that key. Matching entries are applied in the map's iteration order,
                    // so a later match overrides an earlier one. For example, with version 120,
                    // common 0 and {"100":1}, the switch becomes 1.
                    map = GsonUtils.getGson()
                        .fromJson(
                            jsonObject.get("versionLarge"),
                            object : TypeToken<Map<String, Int>>() {}.type
                        )
                    if (map != null) {
                        for ((key1, value) in map.entries) {
                            // Keys rejected by Util.isNumber are skipped before toInt is called on
                            // them.
                            if (Util.isNumber(key1)) {
                                if (SystemInfo.getAppVersion() >= key1.toInt()) {
                                    switch = value
                                }
                            }
                        }
                    }
                    // versionLess is applied after versionLarge and overrides it. Continuing the
                    // example, {"110":0} does not match 120, so the switch stays 1.
                    map = GsonUtils.getGson()
                        .fromJson(
                            jsonObject.get("versionLess"),
                            object : TypeToken<Map<String, Int>>() {}.type
                        )
                    if (map != null) {
                        for ((key1, value) in map.entries) {
                            if (Util.isNumber(key1)) {
                                if (SystemInfo.getAppVersion() <= key1.toInt()) {
                                    switch = value
                                }
                            }
                        }
                    }
                    // An exact version match is applied after both range rules, so it wins over
                    // them.
                    map = GsonUtils.getGson()
                        .fromJson(
                            jsonObject.get("version"),
                            object : TypeToken<Map<String, Int>>() {}.type
                        )
                    if (map != null) {
                        for ((key1, value) in map.entries) {
                            if (Util.isNumber(key1)) {
                                if (SystemInfo.getAppVersion() == key1.toInt()) {
                                    switch = value
                                }
                            }
                        }
                    }
                    // Channel keys are compared as plain strings with SystemInfo.getChannelid.
                    map = GsonUtils.getGson()
                        .fromJson(
                            jsonObject.get("channel"),
                            object : TypeToken<Map<String, Int>>() {}.type
                        )
                    if (map != null) {
                        for ((key1, value) in map.entries) {
                            if (SystemInfo.getChannelid() == key1) {
                                switch = value
                            }
                        }
                    }
                    map = GsonUtils.getGson()
                        .fromJson(
                            jsonObject["channelVersion"],
                            object : TypeToken<Map<String, Int>?>() {}.type
                        )
                    if (map != null) {
                        // Builds a key such as "gp_120" for channel "gp" and version 120. This
                        // rule runs last, so it has the highest precedence.
                        val channelVersion =
                            SystemInfo.getChannelid() + "_" + SystemInfo.getAppVersion()
                        for ((key1, value) in map.entries) {
                            if (channelVersion == key1) {
                                switch = value
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            L.d("-----七牛存储网络提示语处理异常", e.message)
        }
        L.d("开关$key", switch==1)
        // Any value other than 1, such as 2, counts as off.
        return switch==1
    }

    /**
     * Parses the stored string into msgs. An empty string or a parse error leaves the previous
     * msgs unchanged.
     */
    fun init() {
        val run = LocalDataHelper.decodeString(QiNiuManager.appSwitchConfigUrl)
        try {
            if (!StringUtils.isEmpty(run)) {
                val type = object : TypeToken<Map<String, JsonObject?>?>() {}.type
                msgs = GsonUtils.getGson().fromJson(run, type)
            }
        } catch (e: java.lang.Exception) {
            L.d("-----七牛存储网络提示语处理异常", e.message)
        }
    }

}
