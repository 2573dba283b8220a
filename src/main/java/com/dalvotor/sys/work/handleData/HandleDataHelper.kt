package com.dalvotor.sys.work.handleData

import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.UserManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.CommonApi
import com.dalvotor.gaga.base.sys.data.local.db.AppDbHelper
import com.dalvotor.gaga.base.sys.data.local.db.table.NetWorkErrorTable
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.lib.base.utils.StringUtils
import org.json.JSONObject

class HandleDataHelper {

    /**
     * Set while a pass runs so a second call returns early; cleared only when the query returns
     * nothing or toNext runs past the end.
     */
    var ishandleDataUploadNetWorkError = false

    var list: List<NetWorkErrorTable> = emptyList()

    var index = 0

    companion object {
        val instance: HandleDataHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HandleDataHelper()
        }
    }

    fun handleDataUploadNetWorkError() {
        if (ishandleDataUploadNetWorkError) {
            L.d("UploadNetWorkErrorWorker", "数据正在处理中........")
            return
        }

        ishandleDataUploadNetWorkError = true

        L.d("UploadNetWorkErrorWorker", "进入处理数据模式.......")

        AppDbHelper.getInstance().getUntreatedRequestRecords().subscribe({
            list = it
            index = 0

            if (list == null || list.size == 0) {
                L.d("UploadNetWorkErrorWorker", "暂无需要处理的数据")
                ishandleDataUploadNetWorkError = false
                return@subscribe
            }

            L.d("UploadNetWorkErrorWorker", "需要处理的数据" + list.size)
            // Records are sent one at a time; each request's callback calls toNext, which starts
            // the next one.
            uploadData(list[index])

        })

    }


    private fun uploadData(record: NetWorkErrorTable) {

        //判断这条数据  是否是延迟失败的数据，  判断原则  数据的id是否和  当前账户一致

        //判断token，没有token时判断gagaId
        if (BaseManager.isLogined() && !StringUtils.isEmpty(record.requestBody)) {

            // When logged in, a record whose body carries another account's value is skipped
            // without raising tryNum.
            val jsonObject = JSONObject(record.requestBody)
            if (jsonObject.has("token")) {
                if (jsonObject.getString("token") != UserManager.token) {
                    toNext()
                    return
                }
            } else if (jsonObject.has("gagaId")) {
                if (jsonObject.getString("gagaId") != BaseManager.getCurrentGagaInfo().gagaId) {
                    toNext()
                    return
                }
            }

        }


        //判断尝试次数
        if (record.tryNum >= 3) {
            // A record is skipped once tryNum reaches 3; success also raises tryNum.
            toNext()
            return
        }

        CommonApi.getInstance().sendRequestCommon(record.requestUrl, record.requestMethod, record.requestBody, object : ApiCallback<String>() {

            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)

                L.d("UploadNetWorkErrorWorker", "请求失败" + msg)
                record.tryNum++
                record.updatedAt = System.currentTimeMillis()

                // The write is not awaited, so toNext moves on before the row is stored.
                AppDbHelper.getInstance().updateRequestRecord(record).subscribe({

                })

                toNext()

            }

            override fun onSuccess(status: Int, response: String) {

                L.d("UploadNetWorkErrorWorker", "请求成功" + response)
                record.responseBody = response
                record.tryNum++
                record.updatedAt = System.currentTimeMillis()

                AppDbHelper.getInstance().updateRequestRecord(record).subscribe({

                })

                toNext()


            }
        })


    }

    /**
     * Past the last record the flag is cleared so a later call queries the database again.
     */
    fun toNext() {
        index++

        if (index >= list.size) {
            ishandleDataUploadNetWorkError = false
            return
        }

        uploadData(list[index])
    }

}
