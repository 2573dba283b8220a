/*
 * Keeps one shared cache of festival hat types per friend ID, filled from FriendApi.queryFriendHat
 * responses parsed into HatResponse, and looks up hat types by goods ID and hat image URLs from
 * FestivalManager.chatDecorationConfig(). Both request paths first check
 * FestivalManager.decorationConfigurationSwitch(). When the switch is off or the call fails, they
 * still invoke the callback with default values. requestFriendHat writes into friendHatMap and
 * then hands that same map to its callback; updateMyHat instead reports only the first entry's
 * type and end time and caches nothing. cutDownMyHatTime turns that end time into a countdown that
 * posts a DecorationEvent when it finishes.
 */
package com.dalvotor.gaga.base.festival.christmas

import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.DecorationEvent
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.festival.FestivalManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.friend.FriendApi
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.base.utils.d
import com.dalvotor.lib.base.utils.rx2.exception.RxException
import com.dalvotor.lib.base.utils.rx2.rxjava.RxJavaUtils
import com.dalvotor.lib.base.utils.rx2.subsciber.BaseSubscriber
import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap

class ChristmasManager {
    companion object {
        /**
         * The single lazily built instance means every caller shares the same friendHatMap and
         * lookup caches.
         */
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED){ ChristmasManager() }
        @JvmStatic
        fun get() = instance

        //活动是否开启
        @JvmStatic
        fun isActiveOpened() = FestivalManager.activeIsOpen()
    }

    /**
     * Kept so that each new cutDownMyHatTime call can dispose the previous countdown before
     * starting another.
     */
    var cutDownObserver: Disposable? = null

    //key:gagaID value:圣诞服装类型
    internal val friendHatMap =  ConcurrentHashMap<String, Int>()
    var activityUrl = ""

    //商品id与帽子类型缓存
    private val goodsHatMap = HashMap<String, Int>()

    //更新好友帽子类型
    fun updateFriendHat(gagaId: String?, hatType:Int = 0){
        if (FestivalManager.decorationConfigurationSwitch() && gagaId != null){
            // A type of 0 means no hat, so the map only ever holds nonzero types.
            if (hatType == 0) {
                //请求到为0，则移除
                removeFriendHat(gagaId)
            } else {
                friendHatMap[gagaId] = hatType
            }
        }
    }
    /**
     * The callback receives the whole friendHatMap, not just the type for this ID.
     */
    fun updateFriendHat(gagaId: String, callback: HatCallback?){
        requestFriendHat(mutableListOf(gagaId), callback)
    }
    fun updateFriendHatWithEndTime(gagaId: String, callback: HatWithEndTimeCallback?){
        updateMyHat(gagaId,callback)
    }

    fun updateMyHat(gagaId: String, callback: HatWithEndTimeCallback?){
        if (!FestivalManager.decorationConfigurationSwitch()) {
            // With the switch off, the caller receives the no-hat result ("0", 0, "0").
            callback?.onSuccess("0",0,"0")
            return
        }
        FriendApi.getInstance().queryFriendHat(mutableListOf(gagaId),
            object: ApiCallback<String?>(){
                override fun onFailure(errorCode: Int, msg: String?) {
                    super.onFailure(errorCode, msg)
                    callback?.onSuccess("0",0,"0")
                }

                override fun onSuccess(status: Int, response: String?) {
                    // Defaults of "0" mean an empty response yields ("0", 0, "0"), which
                    // cutDownMyHatTime turns into 0 seconds, so no countdown starts.
                    var currentTime = "0"
                    var hatType:Int = 0
                    var endTime = "0"
                    if (status == 0 && response != null) {
                        val hatResponse = GsonUtils.fromJson(response, HatResponse::class.java)
                        hatResponse?.data?.let {
                            if (!it.currentTimeMillis.isNullOrEmpty()) currentTime = it.currentTimeMillis!!
                            // Only the first entry is used because a single ID was queried, so
                            // type and end time come from the same element.
                            it.list?.takeIf { l -> l.isNotEmpty() }?.let {
                                if (!it[0].dressUpEndTime.isNullOrEmpty()) endTime = it[0].dressUpEndTime!!
                                hatType = it[0].hatType //跟endTime配对
                            }
                        }
                    }
                    callback?.onSuccess(currentTime,hatType,endTime)
                    d { "currentTime:" + currentTime + "endTime:" + endTime }
                }
            }
        )
    }


    /**
     * Returns the cached type, or 0 for a null or unknown ID.
     */
    fun getFriendHat(gagaId: String?): Int{
        var hatType = 0
        if (gagaId != null){
            val map = friendHatMap[gagaId]
            if (map != null)  return map
        }
        return hatType
    }

    fun getHatTypeFromGoodsId(goodsId: String?): Int {
        if (goodsId == null) return 0
        // Any non-empty map counts as loaded, so a goods ID missing from it returns 0 without
        // rereading the config.
        if (goodsHatMap.isNotEmpty()) {
            return goodsHatMap[goodsId] ?: 0
        } else {
            // If the config or its hat list is null, the map stays empty and the lookup is retried
            // on the next call.
            FestivalManager.chatDecorationConfig()?.hat?.let {
                it.forEach {
                    goodsHatMap.put(it.goodsId,it.hatType)
                }
            }
            return goodsHatMap[goodsId] ?: 0
        }
    }


    //获取帽子图片
    fun getHatUrl(hatType: Int): String {
        LogUtils.d("ChristmasManager hatType:${hatType}")
        LogUtils.d("ChristmasManager chatDecorationConfig:${FestivalManager.chatDecorationConfig()}")
        if (hatType == 0) return ""
        if (FestivalManager.chatDecorationConfig() == null) return ""
        if (FestivalManager.chatDecorationConfig()!!.hat == null) return ""

        // The map is rebuilt only when it is empty or its size differs from the config list, e.g.
        // 3 config hats with 3 cached entries skips the rebuild even if URLs changed.
        if (hatUrlMap.isEmpty() || FestivalManager.chatDecorationConfig()!!.hat!!.size != hatUrlMap.size) {
            FestivalManager.chatDecorationConfig()!!.hat!!.forEach {
                hatUrlMap.put(it.hatType,it.hatUrl)
            }
        }
        return hatUrlMap[hatType] ?: ""
    }
    private val hatUrlMap = HashMap<Int,String>()


    //给自己发送个event
    fun notifySelfUpdateHat(){
        // Posts DecorationEvent(0) on EVENT_DECORATION_UPDATE so listeners refresh the user's own
        // hat.
        LiveEventBus.get<DecorationEvent>(EventConstant.EVENT_DECORATION_UPDATE).post(DecorationEvent(0))
    }

    //活动id
    fun getActivityId(): String = FestivalManager.getAskForGiftConfig().activeId

    //更新好友庆祝服装
    fun requestFriendHat(
        mutableList: MutableList<String>,
        callback: HatCallback?
    ){
        if (!FestivalManager.decorationConfigurationSwitch()) {
            // With the switch off, the callback gets local time and an empty map instead of the
            // cache.
            callback?.onSuccess("" + System.currentTimeMillis(),LinkedHashMap())
            return
        }
        FriendApi.getInstance().queryFriendHat(mutableList,
            object: ApiCallback<String?>(){
                override fun onFailure(errorCode: Int, msg: String?) {
                    super.onFailure(errorCode, msg)
                    // On failure, the callback gets whatever is already cached, stamped with local
                    // time.
                    callback?.onSuccess("" + System.currentTimeMillis(),friendHatMap)
                }

                override fun onSuccess(status: Int, response: String?) {
                    // Stays an empty string if the server sends no time, unlike the "0" default in
                    // updateMyHat.
                    var currentTime = ""
                    if (status == 0 && response != null) {
                        val hatResponse = GsonUtils.fromJson(response, HatResponse::class.java)
                        hatResponse?.data?.let {
                            if (!it.currentTimeMillis.isNullOrEmpty()) currentTime = it.currentTimeMillis!!
                            it.list?.forEach {
                                // Routing through updateFriendHat makes type 0 remove the entry,
                                // while IDs absent from the response keep their old values.
                                updateFriendHat(gagaId = it.gagaId,hatType = it.hatType)
                            }
                        }
                    }
                    // The live map itself is passed, so later updates show through to whoever
                    // keeps it.
                    callback?.onSuccess(currentTime, friendHatMap)
                }

            }
        )
    }


    private fun removeFriendHat(gagaId:String?){
        if (FestivalManager.decorationConfigurationSwitch()){
            gagaId?.let {
                friendHatMap.remove(it)
            }
        }
    }

    //倒计时 (每次更新会先移除上一次的)
    fun cutDownMyHatTime(currentTime: String, endTime: String) {
        try {
            // The old countdown is disposed first, even when the new inputs then turn out empty or
            // already expired.
            if (cutDownObserver != null && !cutDownObserver!!.isDisposed) {
                cutDownObserver?.dispose()
            }
            if (TextUtils.isEmpty(endTime) || TextUtils.isEmpty(currentTime)) return
            // Converts milliseconds to whole seconds with truncation, e.g. end 95500 and current
            // 5000 give 90; a non-numeric string throws and is caught below.
            var seconds = (endTime.toLong() - currentTime.toLong()) / 1000L
            // An expired hat, or one with under a second left, starts no countdown.
            if (seconds > 0) {
               cutDownObserver = RxJavaUtils.countDown(seconds, object: BaseSubscriber<Long>() {
                    override fun onSuccess(t: Long?) {
                        LogUtils.d("我的帽子剩余时间倒计时：${t} ms")
                    }

                    override fun onError(e: RxException?) {
                        LogUtils.d("我的帽子剩余时间倒计时出错了：onError")
                    }

                    override fun onComplete() {
                        LogUtils.d("我的帽子剩余时间倒计结束了：onComplete")
                        //通知ui
                        notifySelfUpdateHat()
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
