package com.dalvotor.gaga.base.datacollector

import android.content.Context
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper
import java.util.UUID

object DataCollectorUtils {
    /**
     * 时间戳标准化
     * 系统时间戳加上本地保存的时间差
     * @return 服务端时间标准戳
     */
    @JvmStatic
    fun getTime(): String {
        // Adds the stored offset to device time; for example, 1000 ms with an offset of 250 gives
        // "1250". The !! throws if decodeLong returns null.
        return (System.currentTimeMillis() + LocalDataHelper.decodeLong("timeDifference")!!).toString()
    }

    private val anonymousId: String by lazy {
        UUID.randomUUID().toString().replace("-", "")
    }

    /*
        * DistinctId 用户标识:用户已登入，会根据登入ID生成唯一用户标识。
        */
    fun getDistinctId(context: Context): String {
        var distinctId: String
        if (BaseManager.isLogined && BaseManager.currentgagaInfo != null) {
            distinctId = BaseManager.currentgagaInfo!!.gagaId
        } else {
            // When logged out, a 32-character hex id with the dashes removed is generated once
            // and reused for later calls.
            distinctId = anonymousId
        }
        return distinctId
    }
}
