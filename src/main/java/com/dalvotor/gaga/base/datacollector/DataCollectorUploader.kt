/*
 * Sends collected events to the statistics push endpoint under the API base URL, together with
 * BaseManager.gaGaHeader serialized to JSON. There are two paths. upload reads every stored row of
 * a type, wraps them in one UploadModel, posts them and deletes them once the post succeeds.
 * uploadData posts a single fresh event and writes it to the database only when the post fails, so
 * a later upload sends it again. Both rely on DataCollector for database access.
 */
package com.dalvotor.gaga.base.datacollector

import android.util.Log
import com.dalvotor.gaga.base.datacollector.model.DataCollectModel
import com.dalvotor.gaga.base.datacollector.model.UploadModel
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.http.HttpHelper
import com.dalvotor.lib.http.ICallBack
import org.json.JSONException

class DataCollectorUploader {
    companion object {
        private val instance: DataCollector by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DataCollector()
        }

        @JvmStatic
        fun get() = instance

        /**
         * 上传 gagaHiAppEventStatistics 类型的数据
         *
         */
        @JvmStatic
        fun starUploadDelay() {
            // Calls upload for the common type at once; this method adds no delay of its own.
            upload(DataCollectorConstant.commonType)
        }

        /**
         * 查询数据库中类型为type的数据并上传。
         */
        @JvmStatic
        fun upload(type: String) {
            Log.d("埋点数据库上传------",System.currentTimeMillis().toString())
            LogUtils.d("uploadActiveCollectedData 开始 upload")
            // queryByType delivers its result on an IO thread, so the JSON building and the post
            // below also start on that thread.
            DataCollector.queryByType(
                type,
                object : DataCollectorCallback {
                    override fun onSuccess(list: List<DataCollectModel>?) {
                        // A null or empty result only logs a message, and no request is made.
                        if (list != null && !list.isEmpty()) {
                            val uploadModel =
                                UploadModel(type, DataCollectorConstant.dataCollectorVersion, list)
                            val json: String = GsonUtils.toJson(uploadModel)
                            LogUtils.d("uploadActiveCollectedData：$json")
                            // maxId is the largest id in the batch, with a null id counted as 0.
                            // For example, rows with ids 3, 7 and 5 give maxId 7, so a successful
                            // post later clears rows of this type with ids up to 7.
                            DataCollectorUploader.uploadActiveCollectedData(type, json, list.maxOf { it.id ?: 0L })
                        } else {
                            LogUtils.d("uploadActiveCollectedData 没${type}数据，无需上传。")
                        }
                    }

                    override fun onError(e: Throwable?) {
                        LogUtils.d("uploadActiveCollectedData：onError= $e")
                    }
                }
            )
        }

        /**
         * 上传激活统计。
         */
        fun uploadActiveCollectedData(type: String, json: String?, maxId: Long) {
            // A null json sends nothing, and the stored rows stay for the next call.
            if (json == null) return
            // Only JSONException is caught here; other exceptions thrown while starting the post
            // reach the caller.
            try {
                val base = "/statistics/push"
                HttpHelper.obtain().post(Common.GAGAURL_API_BASE + base, json, GsonUtils.toJson(BaseManager.gaGaHeader), object : ICallBack<Result<String>> {
                    override fun onSuccess(data: String?) {
                        LogUtils.d("uploadActiveCollectedData  onSuccess: -->data:$data")
                        // After a successful post, the rows sent (ids up to maxId) are deleted;
                        // rows stored since have larger ids and stay. On error or failure the rows
                        // stay for the next upload.
                        DataCollector.clearByType(type, maxId)
                    }

                    override fun onError() {
                    }

                    override fun onProgress(progress: Long, contentLength: Long) {
                    }

                    override fun onFailure(code: Int, msg: String?) {
                    }

                    override fun onComplete() {
                    }

                })
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * 上传统计数据，失败时写入数据库。
         */
        fun uploadData(type: String, json: String?,model:DataCollectModel) {
            Log.d("埋点数据上传------",System.currentTimeMillis().toString())
            if (json == null) return
            try {
                val base = "/statistics/push"
                // This is the same endpoint and header as the batch path. The body holds a single
                // row built by DataCollector.uploadCommonEvent.
                HttpHelper.obtain().post(Common.GAGAURL_API_BASE + base, json, GsonUtils.toJson(BaseManager.gaGaHeader), object : ICallBack<Result<String>> {
                    // On success the event is not kept locally; it was never stored in the
                    // database.
                    override fun onSuccess(data: String?) {
                        LogUtils.d("uploadActiveCollectedData  onSuccess: -->data:$data")

                    }

                    // Both onError and onFailure store the model, so the next upload of its type
                    // includes it in a batch.
                    override fun onError() {

                        if (model != null) {
                            DataCollector.doInsertData(model)
                        }
                    }

                    override fun onProgress(progress: Long, contentLength: Long) {
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        if (model != null) {
                            DataCollector.doInsertData(model)
                        }
                    }

                    override fun onComplete() {
                    }

                })
            } catch (e: Exception) {
                e.printStackTrace()
                DataCollector.doInsertData(model)
            }
        }
    }
}
