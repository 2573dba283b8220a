/*
 * Background startup task that runs after BaseManagerStartup has finished: it loads stored data
 * into BaseManager, loads QiNiuManager's data, refreshes the word list, loads contacts and uploads
 * logs. Neither thread waits for it, so these steps may still be running after the app's first
 * screen appears. getWords fetches at most once per calendar day, judged by a stored timestamp.
 * That timestamp is written only after a successful parse.
 */
package com.dalvotor.gaga.base.init

import android.content.Context

import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import com.dalvotor.gaga.base.help.ContactHelper
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.qiniu.QiNiuManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.CommonApi
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper
import com.dalvotor.gaga.base.sys.db.WordDao
import com.dalvotor.gaga.base.sys.util.DateUtils
import com.dalvotor.gaga.base.utils.log.LoganUtils
import com.dalvotor.gaga.data.model.pojo.Word

import org.json.JSONArray
import org.json.JSONObject

class IOThreadStartup : AndroidStartup<String>() {


    override fun create(context: Context): String? {
        context.let {
            //加载本地数据
            BaseManager.loadDataFromDB(it)
            //加载七牛配置
            QiNiuManager.initData()
            //更新词库
            getWords()
            //加载通讯录
            ContactHelper.init()
            //上传日志
            LoganUtils.getInstance().upload()
        }

        return IOThreadStartup::class.java.simpleName
    }

    override fun callCreateOnMainThread(): Boolean = false
    override fun waitOnMainThread(): Boolean = false

    override fun dependencies(): List<Class<out Startup<*>>>? {
        return listOf<Class<out Startup<*>>>(BaseManagerStartup::class.java)
    }

    /**
     * Skips the request when a fetch time is stored and DateUtils.isSameDay accepts it. With no
     * stored time, decodeLong yields null and the request goes out.
     */
    private fun getWords() {
        val getWordsTime = LocalDataHelper.decodeLong("get_words_time")
        if (getWordsTime != null) {
            if (DateUtils.isSameDay(getWordsTime.toLong())) return
        }
        val apiCallback: ApiCallback<String?> = object : ApiCallback<String?>() {


            override fun onSuccess(i: Int, result: String?) {
                // Only code 0 is handled; any other code leaves the stored time unchanged, so the
                // next startup tries again.
                if (i == 0) {
                    val words = ArrayList<Word>()
                    try {
                        // Each element must be an object with id, saveDate, isMatching, word and a
                        // uses string array; for example, uses ["a","b"] becomes a two-element
                        // Array<String>. A missing key or a wrong type throws and drops the whole
                        // batch.
                        val jsonArray = JSONArray(result)
                        val size = jsonArray.length()
                        if (size > 0) {
                            for (index in 0 until size) {
                                val word = Word()
                                val o = jsonArray[index] as JSONObject
                                word.id = o.getString("id")
                                word.saveDate = o.getString("saveDate")
                                word.matching = o.getInt("isMatching")
                                word.word = o.getString("word")
                                val uses = o.getJSONArray("uses")
                                val useArray = Array(uses.length()) {
                                    uses.getString(it)
                                }
                                word.uses=useArray
                                words.add(word)
                            }
                        }
                        // An empty array still stamps the fetch time, so an empty reply counts as
                        // today's update; the stamp is skipped if parsing or saving throws.
                        if (words.size > 0) WordDao().saveWord(words)
                        LocalDataHelper.encode(
                            "get_words_time",
                            System.currentTimeMillis()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        CommonApi.getInstance().workUrl(apiCallback)
    }
}
