/*
 * Records an analytics event, forwards it to AppsFlyer and uploads it in the background.
 * creatModel returns early when offline and writes user identity fields into the caller's map. It
 * then builds a DataCollectModel and sends it, wrapped alone in a JSON UploadModel, to
 * DataCollectorUploader on a shared cached thread pool. Exceptions thrown on the calling thread
 * are swallowed.
 */
package com.dalvotor.gaga.base.datacollector

import androidx.collection.ArrayMap

import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyerUtils
import com.dalvotor.gaga.base.datacollector.model.DataCollectModel
import com.dalvotor.gaga.base.datacollector.model.UploadModel
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.share.utils.NetUtils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object NewDataCollectorManager {
    /**
     * A cached pool creates threads as needed and reuses idle ones, so concurrent uploads do not
     * wait on each other.
     */
    val cachedThreadPool: ExecutorService = Executors.newCachedThreadPool()

    @JvmStatic
    fun creatModel(type: String, event: String, eventAliasName: String, time: String, activeId: String, map: ArrayMap<String, Any>) {
        if (!NetUtils.isOnline(BaseManager.getContext())) {
            return
        }
        try {
            // When logged in, gagaId and gagaShortId in the caller's map are always overwritten.
            // Otherwise existing values are kept and missing keys are set to an empty string.
            if (BaseManager.isLogined()) {
                map["gagaId"] = BaseManager.getCurrentgagaInfo()!!.gagaId
                map["gagaShortId"] = BaseManager.getCurrentgagaInfo()!!.pcId
            } else {
                if (!map.containsKey("gagaId")) {
                    map["gagaId"] = ""
                }
                if (!map.containsKey("gagaShortId")) {
                    map["gagaShortId"] = ""
                }
            }
            val model = ModelBuilder()
                    .setEvent(event)
                    .setEventAliasName(eventAliasName)
                    .setActiveId(activeId)
                    .setTime(time)
                    .setBusinessType(type)
                    .propertiesBuilder()
                    .setParams(map)
                    .create().build()
            AppsFlyerUtils.event(eventAliasName, map)
            // Only serialization and upload run on the pool, so exceptions raised there are not
            // caught by the surrounding try.
            cachedThreadPool.execute {
                val uploadModels: MutableList<DataCollectModel> = ArrayList<DataCollectModel>()
                uploadModels.add(model)
                val json = GsonUtils.toJson(UploadModel(type, "2.0", uploadModels))
                DataCollectorUploader.uploadData(type, json, model)
            }
        } catch (ingore: Exception) {

        }
    }
}
