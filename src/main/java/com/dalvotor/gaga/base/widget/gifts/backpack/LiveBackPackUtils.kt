/*
 * Keeps a local database copy of the user's backpack items in sync with the server and turns it
 * into grouped data for display. getLiveBackPacks clears the table and starts paging from zero
 * when nothing is stored or a refresh is forced. requestData replaces the table with the first
 * page, appends later pages, and calls itself while pages come back full. addData and deleteData
 * change rows afterwards, and combinationData reads every row back, keeps unexpired GIFT_VIRTUAL
 * items, groups them by originId and orders each group by expiry. The shared page counter must be
 * zero before the first request.
 */
package com.dalvotor.gaga.base.widget.gifts.backpack

import android.text.TextUtils

import com.google.gson.Gson
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.BaseApi
import com.dalvotor.gaga.base.sys.data.local.db.AppDbHelper
import com.dalvotor.gaga.base.sys.data.local.db.table.backpack.BackPackTable
import com.dalvotor.gaga.data.model.base.NewBasePojo

import kotlin.jvm.JvmStatic

import org.json.JSONException

object LiveBackPackUtils {
    /**
     * Zero-based index of the next page to request, shared across the chained requests and reset
     * only by getLiveBackPacks.
     */
    var page = 0
    /**
     * A page holding at least this many items counts as full, so 1000 items on page 0 leads to a
     * request for page 1, which may come back empty and end the chain.
     */
    val size = 1000

    /**
     * Maps each item to a row in input order, storing ext as a JSON string so combinationData can
     * parse it back as LiveBackPackExt; an empty list gives an empty result.
     */
    internal fun toBackPackTables(list: List<Content>): MutableList<BackPackTable> {
        val newList = mutableListOf<BackPackTable>()
        list.forEach {
            val backPackTable = BackPackTable()
            backPackTable.id = it.id.toString()
            backPackTable.originId = it.giftId
            backPackTable.goodType = it.type
            backPackTable.goodDetail = Gson().toJson(it.ext)
            backPackTable.expiredTime = it.endTime
            newList.add(backPackTable)
        }
        return newList
    }

    // Loads the backpack page by page; a full page triggers a request for the next one.
    internal fun requestData() {
        try {
            BaseApi.getInstance().getBackPackData(page.toString(), size.toString(), object : ApiCallback<NewBasePojo<LiveBackPackOriginData>>() {
                override fun onSuccess(status: Int, response: NewBasePojo<LiveBackPackOriginData>?) {
                    if (status == 0 && null != response) {
                        val content = response.data.content
                        // An empty or missing page ends paging without touching the table.
                        if (null == content || content.isEmpty())
                            return
                        // Page 0 replaces the stored data while later pages insert, so rows from
                        // earlier pages are kept.
                        if (0 == page)
                            AppDbHelper.getInstance().backPackDao.setInstanceData(toBackPackTables(response.data.content))
                        else {
                            AppDbHelper.getInstance().backPackDao.insert(toBackPackTables(response.data.content))
                        }
                        if (content.size >= size) {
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
        AppDbHelper.getInstance().backPackDao.deleteById(id)
    }

    /**
     * A string is parsed as a single Content JSON object and stored as one row; lists are cast to
     * BackPackTable rows unchecked, and any other type is ignored.
     */
    fun <T> addData(t: T?) {
        if (null == t)
            return
        if (t is String) {
            AppDbHelper.getInstance().backPackDao.insert(toBackPackTables(mutableListOf(Gson().fromJson(t.toString(), Content::class.java))))
        } else if (t is BackPackTable) {
            AppDbHelper.getInstance().backPackDao.insert(t)
        } else if (t is List<*>) {
            AppDbHelper.getInstance().backPackDao.insert(t as List<BackPackTable>?)
        }
    }

    fun combinationData(): List<BackPackData> {
        val backPackDataS = mutableListOf<BackPackData>()
        val list = AppDbHelper.getInstance().backPackDao.queryAll()
        if (null != list && list.isNotEmpty()) {
            val tempDataS = mutableMapOf<String?, BackPackData?>()
            list.forEach {
                // Expired rows are skipped; a row with a null expiredTime throws here.
                if (it.expiredTime!! > System.currentTimeMillis()) {
                    if (null == it.goodType || !TextUtils.equals(it.goodType, "GIFT_VIRTUAL"))
                        return@forEach
                    // The first row seen for an originId creates its group from that row's
                    // details, and later rows only add their id and expiry.
                    if (null == tempDataS[it.originId]) {
                        tempDataS[it.originId] = BackPackData().apply {
                            originId = it.originId!!
                            goodType = it.goodType!!
                            goodDetail = Gson().fromJson(it.goodDetail!!, LiveBackPackExt::class.java)
                            goodBaseInfo = mutableListOf(GoodBaseInfo(it.id, it.expiredTime
                                    ?: System.currentTimeMillis() + 3600L * 1000 * 1000 * 1000))
                        }
                    } else {
                        tempDataS[it.originId]?.let { backPackData ->
                            backPackData.goodBaseInfo.add(GoodBaseInfo(it.id, it.expiredTime ?: (System.currentTimeMillis() + 3600L * 1000 * 1000 * 1000)))
                            tempDataS[it.originId] = backPackData
                        }

                    }
                }
            }
            // mutableMapOf keeps insertion order, so groups come out in the order their first row
            // was queried, each sorted earliest expiry first.
            tempDataS.forEach { (_, u) ->
                u?.let { it1 ->
                    if (1 < it1.goodBaseInfo.size) {
                        it1.goodBaseInfo.sortBy { goodBaseInfo ->
                            goodBaseInfo.expiredTime
                        }
                    }
                    backPackDataS.add(it1)
                }
            }
        }
        return backPackDataS
    }

    /**
     * Does nothing when logged out; otherwise it only fetches when the table is empty or a refresh
     * is forced.
     */
    fun getLiveBackPacks(needForceUpdate: Boolean) {
        if (!BaseManager.isLogined())
            return
        val list = AppDbHelper.getInstance().backPackDao.queryAll()
        if (null == list || list.isEmpty() || needForceUpdate) {
            page = 0
            // Clearing first means a forced refresh leaves no stale rows if the first page is
            // empty.
            AppDbHelper.getInstance().backPackDao.clear()
            requestData()
        }
    }
}
