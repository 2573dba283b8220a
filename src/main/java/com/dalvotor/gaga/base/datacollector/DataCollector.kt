/*
 * Records analytics events and queues them for upload. Each entry point adds the user's ids to the
 * caller's property map, builds a DataCollectModel of the common business type with a
 * server-adjusted timestamp, and forwards the event to AppsFlyer or Umeng. It then either stores
 * the row in the local database or posts it at once. Stored rows are read back by queryByType,
 * which DataCollectorUploader uses to send them as one batch, and clearByType deletes them once
 * the server accepts them. The instance itself only holds a Context set by init; the event work
 * lives in the companion and does not depend on init.
 */
package com.dalvotor.gaga.base.datacollector

import android.content.Context
import androidx.collection.ArrayMap
import com.umeng.analytics.MobclickAgent
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyeManager
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyerUtils
import com.dalvotor.gaga.base.datacollector.model.DataCollectModel
import com.dalvotor.gaga.base.datacollector.model.UploadModel
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.data.local.db.AppDbHelper
import com.dalvotor.lib.base.utils.GsonUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DataCollector {
    private lateinit var mContext: Context
    fun init(context: Context) {
        mContext = context;
    }

    /**
     * Reading this before init has run throws UninitializedPropertyAccessException, because
     * mContext is lateinit.
     */
    val context: Context
        get() = mContext

    companion object {
        /**
         * One instance is created on the first get() call; the synchronized lazy makes concurrent
         * first calls share that same instance.
         */
        private val instance: DataCollector by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DataCollector()
        }

        @JvmStatic
        fun get() = instance;

        /**
         * 清除类型为type、id 不大于 maxId 的数据
         * @param type
         */
        fun clearByType(type: String, maxId: Long) {
            // The delete runs on an IO thread and the "success" value is delivered to an empty
            // subscriber on the main thread, so the caller returns before any rows are removed.
            Observable.create<String> { emitter ->
                AppDbHelper.getInstance().dataCollectorDao.clearByType(type, maxId)
                emitter.onNext("success")
                emitter.onComplete()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { }
        }

        /**
         * Inserts synchronously on the calling thread; the uploader calls it from its HTTP
         * callbacks when sending a single event fails.
         */
        fun doInsertData(model: DataCollectModel) {
            AppDbHelper.getInstance().dataCollectorDao.insert(model)
        }

        /**
         * 数据库插入Event类型数据
         * @param eventAliasName 必须传 eventAliasName 字段
         */
        @JvmStatic
        fun insertCommonEvent(event: String, eventAliasName: String, map: ArrayMap<String, Any>) {
            try {
                // The caller's map is changed in place. When logged in, the user's ids overwrite
                // any entries with the same keys; when logged out, both keys are set to empty
                // strings, so stored rows always carry them.
                if (BaseManager.isLogined) {
                    map.put("gagaId", BaseManager.currentgagaInfo!!.gagaId)
                    map.put("gagaShorId", BaseManager.currentgagaInfo!!.pcId)
                } else {
                    map.put("gagaId", "")
                    map.put("gagaShorId", "")
                }
                // The model combines the event name, alias, activation id, adjusted time, the
                // common business type and the map as its params.
                val model: DataCollectModel =
                    ModelBuilder()
                        .setEvent(event)
                        .setEventAliasName(eventAliasName)
                        .setActiveId(BaseManager.activeId)
                        .setTime(DataCollectorUtils.getTime())
                        .setBusinessType(DataCollectorConstant.commonType)
                        .propertiesBuilder()
                        .setParams(map)
                        .create()
                        .build()

                // AppsFlyer gets event as both its second and third arguments, plus a fresh
                // getTime() value. Its timestamp can therefore differ by a few milliseconds from
                // the one stored in the row.
                AppsFlyeManager.postPageOpenAndCloseEvent(
                    eventAliasName,
                    event,
                    event,
                    map,
                    DataCollectorUtils.getTime()
                )
                // The row stays in the database until DataCollectorUploader.upload sends the whole
                // batch and clears it. Any exception before this point, such as a null
                // currentgagaInfo, ends the call without storing anything.
                AppDbHelper.getInstance().dataCollectorDao.insert(model)
            } catch (e: Exception) {
            }
        }

        /**
         * 数据库插入一般page 页面数据
         * @param eventAliasName 必须传 eventAliasName 字段
         */
        @JvmStatic
        fun insertCommonPage(
            pageName: String,
            event: String,
            eventAliasName: String,
            map: ArrayMap<String, Any>
        ) {
            try {
                if (BaseManager.isLogined) {
                    map.put("gagaId", BaseManager.currentgagaInfo!!.gagaId)
                    map.put("gagaShorId", BaseManager.currentgagaInfo!!.pcId)
                } else {
                    map.put("gagaId", "")
                    map.put("gagaShorId", "")
                }
                // Here pageName, not event, is stored as the model's event name.
                val model: DataCollectModel =
                    ModelBuilder()
                        .setEvent(pageName)
                        .setEventAliasName(eventAliasName)
                        .setActiveId(BaseManager.activeId)
                        .setTime(DataCollectorUtils.getTime())
                        .setBusinessType(DataCollectorConstant.commonType)
                        .propertiesBuilder()
                        .setParams(map)
                        .create()
                        .build()

                // Unlike insertCommonEvent, AppsFlyer receives only the alias and the map.
                AppsFlyerUtils.event(eventAliasName, map)
                AppDbHelper.getInstance().dataCollectorDao.insert(model)
            } catch (e: Exception) {
            }

        }

        /**
         * 查询类型为type的数据
         * @param type
         */
        fun queryByType(type: String, callback: DataCollectorCallback?) {
            // The query runs on an IO thread. A null result from the DAO becomes onError("no
            // data"), while an empty list still reaches onSuccess.
            Observable.create<List<DataCollectModel>> { emitter ->
                val list = AppDbHelper.getInstance().dataCollectorDao.queryByType(type)
                if (list != null) {
                    emitter.onNext(list)
                    emitter.onComplete()
                } else {
                    emitter.onError(Throwable("no data"))
                    emitter.onComplete()
                }
            }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(object : Observer<List<DataCollectModel>> {
                    override fun onNext(list: List<DataCollectModel>) {
                        if (callback != null) {
                            callback.onSuccess(list)
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (callback != null) {
                            callback.onError(e)
                        }
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
        }

        /**
         * string + map  上传一条 gagaHiAppEventStatistics  数据
         */
        @JvmStatic
        fun uploadCommonEvent(
            eventAliasName: String,
            event: String,
            map: ArrayMap<String, Any>?
        ) {
            // The parameter is shadowed so a null map can be replaced with a new empty one. A
            // non-null map from the caller is changed in place.
            var map: ArrayMap<String, Any>? = map

            if (map == null) {
                map = ArrayMap();
            }
            // When logged out, no id keys are added, unlike the insert methods, which write empty
            // strings.
            if (BaseManager.isLogined) {
                map.put("gagaId", BaseManager.currentgagaInfo!!.gagaId)
                map.put("gagaShorId", BaseManager.currentgagaInfo!!.pcId)
            }

            val model: DataCollectModel = ModelBuilder()
                .setEvent(event)
                .setEventAliasName(eventAliasName)
                .setActiveId(BaseManager.activeId)
                .setTime(DataCollectorUtils.getTime())
                .setBusinessType(DataCollectorConstant.commonType)
                .propertiesBuilder()
                .setParams(map)
                .create()
                .build()

            //MobclickAgent
            MobclickAgent.onEventObject(
                BaseManager.context,
                eventAliasName,
                map
            )

            // A single-row UploadModel has the same shape as the batches built by
            // DataCollectorUploader.upload. The model is passed along as well, so it can be stored
            // if the post fails.
            val list = mutableListOf<DataCollectModel>()
            list.add(model)
            val uploadModel =
                UploadModel(DataCollectorConstant.commonType, DataCollectorConstant.dataCollectorVersion, list)
            val json = GsonUtils.toJson(uploadModel)

            DataCollectorUploader.uploadData(DataCollectorConstant.commonType, json, model)
        }
    }
}
