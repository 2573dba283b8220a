/*
 * Keeps a local database copy of the user's backpack items and turns it into grouped gift data.
 * getLiveBackPacks clears the table and starts requestData, which fetches pages of size entries
 * and writes them through toBackPackTables. It keeps going while pages come back full, and the
 * shared page counter must be reset before each run. combinationData later reads all rows, drops
 * expired ones and merges virtual gifts by origin id. addData and deleteData edit single rows in
 * place.
 */
package com.dalvotor.gaga.base.widget.gifts

import android.text.TextUtils

import com.google.gson.Gson
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.sys.data.local.db.UserDbHelper
import com.dalvotor.gaga.base.sys.data.local.db.table.backpack.BackPackTable
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.pojo.gift.backpack.BackPackData
import com.dalvotor.gaga.data.model.pojo.gift.backpack.Content
import com.dalvotor.gaga.data.model.pojo.gift.backpack.GoodBaseInfo
import com.dalvotor.gaga.data.model.pojo.gift.backpack.LiveBackPackExt
import com.dalvotor.gaga.data.model.pojo.gift.backpack.LiveBackPackOriginData

import org.json.JSONException

object LiveBackPackUtils {
    val size = 1000
    /**
     * Holds the page requested next; getLiveBackPacks resets it, and it advances only after a full
     * page is stored.
     */
    var page = 0
    private fun toBackPackTables(list: List<Content>): MutableList<BackPackTable> {
        val tables = ArrayList<BackPackTable>()
        for (content in list) {
            val table = BackPackTable()
            table.id = content.id.toString()
            table.originId = content.giftId
            table.goodType = content.type
            // The ext object is stored as JSON text and parsed back as LiveBackPackExt in
            // combinationData.
            table.goodDetail = Gson().toJson(content.ext)
            table.expiredTime = content.endTime
            tables.add(table)
        }
        return tables
    }

    private fun requestData() {
        try {
            LiveApi.getInstance().getBackPackData(page.toString(), size.toString(), object : ApiCallback<NewBasePojo<LiveBackPackOriginData?>?>() {
                override fun onSuccess(status: Int, response: NewBasePojo<LiveBackPackOriginData?>?) {
                    // A non-zero status or a null response ends the fetch with nothing written.
                    if (status == 0 && response != null) {
                        val list = response.data!!.content
                        if (list == null || list.isEmpty()) {
                            return
                        }
                        // Page 0 replaces the stored rows through setInstanceData; later pages are
                        // added to them with insert.
                        if (page == 0) {
                            UserDbHelper.getInstance().backPackDao.setInstanceData(toBackPackTables(list))
                        } else {
                            UserDbHelper.getInstance().backPackDao.insert(toBackPackTables(list))
                        }
                        // A full page means more data may follow
                        if (list.size >= size) {
                            // With size 1000, a page of 1000 items fetches the next page, while
                            // 999 items or an empty page stops the chain.
                            page++
                            requestData()
                        }
                    }
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun deleteData(id: String) {
        UserDbHelper.getInstance().backPackDao.deleteById(id)
    }

    fun <T> addData(t: T?) {
        if (t == null) {
            return
        }
        // Accepts a JSON string of one Content, a single BackPackTable, or a list that is inserted
        // as BackPackTable rows; any other type is ignored.
        if (t is String) {
            val list: MutableList<Content> = ArrayList()
            list.add(Gson().fromJson(t.toString(), Content::class.java))
            UserDbHelper.getInstance().backPackDao.insert(toBackPackTables(list))
        } else if (t is BackPackTable) {
            UserDbHelper.getInstance().backPackDao.insert(t as BackPackTable)
        } else if (t is List<*>) {
            UserDbHelper.getInstance().backPackDao.insert(t as MutableList<BackPackTable>)
        }
    }

    fun combinationData(): List<BackPackData> {
        val list = ArrayList<BackPackData>()
        val backPackTables = UserDbHelper.getInstance().backPackDao.queryAll()
        if (backPackTables == null || backPackTables.isEmpty()) {
            return list
        }
        // Keyed by originId; LinkedHashMap keeps groups in the order their first row was read.
        val map: MutableMap<String, BackPackData> = LinkedHashMap()
        for (backpackTable in backPackTables) {
            // Rows whose expiry is now or earlier are skipped, and only GIFT_VIRTUAL rows are
            // grouped.
            if (backpackTable.expiredTime!! <= System.currentTimeMillis()) {
                continue
            }
            if (TextUtils.equals(backpackTable.goodType, "GIFT_VIRTUAL")) {
                var backPackData = map[backpackTable.originId]
                // Rows sharing an originId merge into one BackPackData, each row adding its id and
                // expiry to goodBaseInfo.
                if (backPackData != null) {
                    backPackData.goodBaseInfo.add(
                        GoodBaseInfo(
                            backpackTable.id,
                            backpackTable.expiredTime ?: (System.currentTimeMillis() + 60 * 60 * 1000 * 1000000L)
                        )
                    )
                    map[backpackTable.originId!!] = backPackData
                } else {
                    backPackData = BackPackData()
                    backPackData.originId = backpackTable.originId!!
                    backPackData.goodType = backpackTable.goodType!!
                    // The detail comes only from the first row read for each group.
                    backPackData.goodDetail = Gson().fromJson(backpackTable.goodDetail!!, LiveBackPackExt::class.java)
                    val list1 = ArrayList<GoodBaseInfo>()
                    list1.add(
                        GoodBaseInfo(
                            backpackTable.id,
                            backpackTable.expiredTime ?: (System.currentTimeMillis() + 60 * 60 * 1000 * 1000000L)
                        )
                    )
                    backPackData.goodBaseInfo = list1
                    map[backpackTable.originId!!] = backPackData
                }
            }
        }
        for ((_, value) in map) {
            val data = value
            if (data.goodBaseInfo.size > 1) {
                // Entries are ordered by expiry, soonest first, so expiries 300 and 100 end up as
                // 100, 300.
                data.goodBaseInfo.sortWith(
                    Comparator { p0, p1 -> compareValues(p0.expiredTime, p1.expiredTime) }
                )
            }
            list.add(data)
        }
        return list
    }

    fun getLiveBackPacks(needForceUpdate: Boolean) {
        if (!BaseManager.isLogined()) {
            return
        }
        val backPackTables = UserDbHelper.getInstance().backPackDao.queryAll()
        // Existing rows are kept unless a refresh is forced; an empty table always triggers a
        // fetch for a logged-in user.
        if (backPackTables != null && backPackTables.isNotEmpty() && !needForceUpdate) {
            return
        }
        page = 0
        // Clearing first means page 0 starts from an empty table.
        UserDbHelper.getInstance().backPackDao.clear()
        requestData()
    }
}
