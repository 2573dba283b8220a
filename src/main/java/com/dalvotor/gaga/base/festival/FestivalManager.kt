/*
 * Caches a server-sent list of feature entries and answers on/off queries for each feature type.
 * initDataByServer parses the payload, stores the raw list locally and keeps it in list, then asks
 * the server for each enabled entry's detailed config and routes each reply by type into local
 * storage, the chat service or the dialog singleton. The switch queries read list and reload it
 * from local storage when it has not been set in this process. The config getters read what those
 * callbacks stored, so they only see data once the asynchronous requests have succeeded.
 */
package com.dalvotor.gaga.base.festival

import android.text.TextUtils
import com.dalvotor.gaga.base.festival.data.ActiveFuction
import com.dalvotor.gaga.base.festival.data.ActiveImgUrl
import com.dalvotor.gaga.base.festival.data.ActiviteId
import com.dalvotor.gaga.base.festival.data.ActiviteType
import com.dalvotor.gaga.base.festival.data.AskForGiftConfig
import com.dalvotor.gaga.base.festival.data.DecorationConfiguration
import com.dalvotor.gaga.base.service.manager.chatService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.activity.ActivityApi
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.widget.dialog.configurable.ConfigurableDialog
import com.dalvotor.gaga.base.widget.dialog.configurable.DialogImageBean
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.base.utils.StringUtils
import org.json.JSONObject

object FestivalManager {

    /**
     * Set only by initDataByServer or a successful loadLocalList, so readers must check
     * isInitialized first.
     */
    lateinit var list: List<ActiveFuction>

    // 服务端返回数据解析调用
    fun initDataByServer(content: String) {
        // JSONObject throws JSONException on malformed content, and nothing in this method catches
        // it.
        val jb = JSONObject(content)
        if (jb.has("activeFuction")) {
            // The raw string is saved before parsing so that loadLocalList can rebuild list in a
            // later session; if the key is absent, both list and the stored value keep their old
            // state.
            LocalDataHelper.encode("activeFuction", jb.optString("activeFuction"))
            list = GsonUtils.jsonToList(jb.optString("activeFuction"), ActiveFuction::class.java)
            fetchActiveConfigs(list)
        }
    }

    // 遍历功能配置并拉取详细配置
    private fun fetchActiveConfigs(list: List<ActiveFuction>) {
        for (item in list) {
            // Only entries whose activeSwitch is exactly "1" are fetched; "0", null or any other
            // value is skipped.
            if (TextUtils.equals("1", item.activeSwitch)) {
                // Each callback captures its own item, so a reply is routed by that item's type
                // whatever order replies arrive in; two entries of the same type write to the same
                // key, and the later reply wins.
                ActivityApi.getInstance().cmnAtyConfig(item.activeId, object: ApiCallback<String>() {
                    override fun onSuccess(status: Int, content: String?) {
                        LogUtils.d("response: $content")
                        // A reply is used only with status 0 and non-empty content; anything else
                        // is dropped without a log.
                        if (status == 0 && !TextUtils.isEmpty(content)) {
                            val jb = JSONObject(content)
                            // The catch covers the type-specific lookups below, so a missing
                            // "data" object or array is logged instead of escaping the callback.
                            try {
                                when {
                                    // Types are compared as strings: an enum value of 3 matches
                                    // only the entry text "3".
                                    item.activeType == ActiviteType.askForGift.value.toString() -> {
                                        val config = GsonUtils.fromJson(jb.getJSONObject("data").toString(), AskForGiftConfig::class.java)
                                        // The id and type come from the list entry, not the reply,
                                        // so getAskForGiftConfig can return them later.
                                        config.activeId = item.activeId
                                        config.activeType = item.activeType
                                        LocalDataHelper.encode("askForGift", GsonUtils.toJson(config))
                                    }
                                    item.activeType == ActiviteType.activite.value.toString() -> {
                                        // For this type the whole outer data object is stored as
                                        // is under "hmActive".
                                        jb.getJSONObject("data").let { data ->
                                            LocalDataHelper.encode("hmActive", data.toString())
                                        }
                                    }
                                    item.activeType == ActiviteType.chatSpecialEffects.value.toString() -> {
                                        // Chat effects sit one level deeper, in data.data, and are
                                        // handed over as a JSON array string.
                                        jb.getJSONObject("data").getJSONArray("data").let { array ->
                                        chatService().setChatEffects(array.toString())
                                        }
                                    }
                                    item.activeType == ActiviteType.delayAskForGift.value.toString() -> {
                                        // The dialog image is persisted and also pushed into the
                                        // ConfigurableDialog singleton, so the in-memory dialog
                                        // changes without waiting for a reload.
                                        jb.getJSONObject("data").getJSONObject("data").let { data ->
                                            SharedPreferencesManager.getInstance().setDialogImage(data.toString())
                                            val bean = GsonUtils.fromJson(data.toString(), DialogImageBean::class.java)
                                            ConfigurableDialog.getInstance().setDialogImageBean(bean)
                                        }
                                    }
                                    item.activeType == ActiviteType.decorationConfiguration.value.toString() -> {
                                        jb.getJSONObject("data").getJSONObject("data").let { data ->
                                            LogUtils.d("ChristmasManager--->decorationConfiguration data: ${data}")
                                            // Stored under the key that chatDecorationConfig reads
                                            // back.
                                            LocalDataHelper.encode("decorationConfiguration", data.toString())
                                        }
                                    }
                                    item.activeType == ActiviteType.chatGiftTab.value.toString() -> {
                                        // WIP 正在开发
                                    }
                                    item.activeType == ActiviteType.liveLottery.value.toString() -> {
                                        // WIP 正在开发
                                    }
                                    item.activeType == ActiviteType.logReg.value.toString() -> {
                                        // WIP 正在开发
                                    }
                                    item.activeType == ActiviteType.homeNav.value.toString() -> {
                                        // WIP 正在开发
                                    }
                                    else -> { }
                                }
                            } catch (e: Exception) {
                                LogUtils.e("功能配置化解析异常: ${e.message}")
                            }
                        }
                    }

                })
            }
        }
    }

    // 数据从本地获取
    private fun loadLocalList() {
        // On a parse failure list stays uninitialized, so the callers' second isInitialized check
        // returns false.
        try {
            if (!StringUtils.isEmpty(LocalDataHelper.decodeString("activeFuction"))) {
                list = GsonUtils.jsonToList(LocalDataHelper.decodeString("activeFuction"), ActiveFuction::class.java)
            }
        } catch (e: Exception) {
            LogUtils.e("initLocal解析异常: ${e.message}")
        }
    }

    /**
     * 活动总开关
     */
    fun activeIsOpen(): Boolean {
        // Only the exact string "0" closes activities; any other value keeps them open.
        return !("0" == Util.allActiveSwitch()) // 只要后台返回0就不显示
    }

    /**
     * 通用匹配方法
     */
    fun commonSwitch(activeType: Int): Boolean {
        // The local copy is loaded lazily, on the first query before server data arrives.
        if (!::list.isInitialized) loadLocalList()
        // Still uninitialized means nothing usable was stored, so the feature counts as off.
        if (!::list.isInitialized) return false

        // True if at least one entry has the requested type and activeSwitch "1"; duplicate
        // entries do no harm.
        return list.any {
            activeType.toString() == it.activeType && "1" == it.activeSwitch
        }
    }

    /**
     * 一加加
     */
    fun chatGiftTabSwitch() = commonSwitch(ActiviteType.chatGiftTab.value)

    /**
     * 公屏特效
     */
    fun chatSpecialEffectsSwitch() = commonSwitch(ActiviteType.chatSpecialEffects.value)

    /**
     * 直播间抽奖
     */
    fun liveLotterySwitch() = commonSwitch(ActiviteType.liveLottery.value)

    /**
     * 登录与注册
     */
    fun logRegSwitch() = commonSwitch(ActiviteType.logReg.value)

    /**
     * 首页导航栏
     */
    fun homeNavSwitch() = commonSwitch(ActiviteType.homeNav.value)

    /**
     * 首页活动Dialog
     */
    fun homeActiviteDialogSwitch() = commonSwitch(ActiviteType.activite.value)

    /**
     * 模糊支付到货通知
     */
    fun rechargeSelectedSwitch() = commonSwitch(ActiviteType.rechargeSelected.value)

    /**
     * 公屏气泡
     */
    fun decorationConfigurationSwitch() = commonSwitch(ActiviteType.decorationConfiguration.value)

    /**
     * 求礼物
     */
    fun askForGiftSwitch() = commonSwitch(ActiviteType.askForGift.value)

    /**
     * 求礼物配置
     */
    fun getAskForGiftConfig(): AskForGiftConfig {
        // Without stored data, a default with an empty list and blank strings is returned instead
        // of parsing an empty value.
        return if (!TextUtils.isEmpty(LocalDataHelper.decodeString("askForGift"))) {
            GsonUtils.fromJson(LocalDataHelper.decodeString("askForGift"), AskForGiftConfig::class.java)
        } else {
            AskForGiftConfig(ArrayList(), "", "", ActiveImgUrl("", ""))
        }
    }

    /**
     * 一加加
     */
    fun chatGiftTabConfig(): AskForGiftConfig = GsonUtils.fromJson(LocalDataHelper.decodeString("askForGift"), AskForGiftConfig::class.java)

    /**
     * 公屏气泡配置
     */
    fun chatDecorationConfig(): DecorationConfiguration? = GsonUtils.fromJson(LocalDataHelper.decodeString("decorationConfiguration"), DecorationConfiguration::class.java)

    /**
     * 万圣节盲盒，需求特殊判定
     */
    fun halloweenSwitch() = halloweenSwitch(ActiviteType.activite.value)
    /**
     * Works like commonSwitch but also requires the entry's activeId to equal the halloween box
     * id; the no-argument overload checks the activite type.
     */
    fun halloweenSwitch(activeType: Int): Boolean {
        if (!::list.isInitialized) loadLocalList()
        if (!::list.isInitialized) return false

        return list.any {
            activeType.toString() == it.activeType && ActiviteId.halloween_box_20211019.value.equals(it.activeId) && "1" == it.activeSwitch
        }
    }

}
