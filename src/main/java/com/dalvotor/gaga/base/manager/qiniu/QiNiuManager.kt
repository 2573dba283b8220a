/*
 * Fetches remote configuration files and stores each one locally by key. initData calls
 * downMobileConfigByQiNiu, which sends the eight config paths to CommonApi.fileDownloadPrivate and
 * gets back JSON whose data field maps keys to links. Each link is then downloaded, and the body
 * is saved in LocalDataHelper under its key. When the entry keyed by appKeyUrl is saved, a
 * TopTipEvent of type EVENT_SUCCESS_KEY is posted on LiveEventBus.
 */
package com.dalvotor.gaga.base.manager.qiniu

import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.event.TopTipEvent
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.CommonApi
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.StringUtils
import org.json.JSONObject

object QiNiuManager {

    /**
     * Evaluated on each read, but the URL fields below copy it once when the object initialises.
     * For example, with isDebug true, appKeyUrl becomes /mobile/offline/Android/key/key.json, and
     * a later isDebug change does not update it.
     */
    val configPrefix: String
        get() = if (Common.isDebug) "/mobile/offline" else "/mobile/online"

    var apiCodeStringUrl = configPrefix + "/Android/language/apiCode.json"
    var appSwitchConfigUrl = configPrefix + "/Android/config/config.json"
    var appKeyUrl = configPrefix + "/Android/key/key.json"
    var chatRedPacketUrl = configPrefix + "/Android/chat/randomRedPacket.json"
    var cardViewUrl = configPrefix + "/Android/chat/cardView.json"
    var appRegexUrl = configPrefix + "/Android/regular/regular.json"
    var compatibleUrl = configPrefix + "/Android/activity/compatible.json"
    var langUrl = configPrefix + "/Android/lang/lang.json"

    /**
     * 下载应用相关配置文件
     */
    private fun downMobileConfigByQiNiu() {
        val ss = arrayOf(
            apiCodeStringUrl, appSwitchConfigUrl, appKeyUrl, chatRedPacketUrl,
            appRegexUrl, compatibleUrl, langUrl, cardViewUrl
        )
        CommonApi.getInstance().fileDownloadPrivate(ss, object : ApiCallback<String>() {
            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
            }

            override fun onSuccess(status: Int, response: String) {
                // Only status 0 is handled; any other status does nothing here.
                if (status == 0) {
                    val json = JSONObject(response)
                    val data = json.get("data").toString()
                    if (!StringUtils.isEmpty(data)) {
                        val type = object : TypeToken<Map<String, String>>() {}.type
                        // Parsed as a key-to-link map. A null link makes the !! below throw; the
                        // catch then logs it and skips the remaining entries.
                        val msgs = GsonUtils.getGson().fromJson<Map<String, String?>>(data, type)
                        try {
                            for (entry in msgs.entries) {
                                CommonApi.getInstance()
                                    .downLoadPrivateByQiNiu(entry.value!! + "&time=" + System.currentTimeMillis(), object :
                                        ApiCallback<String>() {
                                        override fun onSuccess(status: Int, response: String) {
                                            if (status == 0) {
                                                // The whole body is stored under the map key; a
                                                // download with a non-zero status leaves the earlier
                                                // stored value in place.
                                                LocalDataHelper.encode(entry.key, response)
                                                // Exact string match: only the entry whose key
                                                // equals appKeyUrl posts the event.
                                                if (entry.key.equals(appKeyUrl)) {
                                                    val event = TopTipEvent()
                                                    event.type = EventConstant.EVENT_SUCCESS_KEY
                                                    LiveEventBus.get(TopTipEvent::class.java).post(event)
                                                }
                                            }
                                        }
                                    })
                            }
                        } catch (e: Exception) {
                            // Logs the message and abandons any entries not yet requested.
                            L.e("七牛下载异常", e.message)
                        }
                    }
                }
            }
        })
    }

    /**
     * Each call starts a new round of downloads.
     */
    fun initData() {
        downMobileConfigByQiNiu()
    }
}
