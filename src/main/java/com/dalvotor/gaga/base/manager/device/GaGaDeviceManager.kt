/*
 * Holds device identity values as process-wide state; doInit fills all three from the device
 * utilities and calls BaseManager.updateHeader only after they are set.
 */
package com.dalvotor.gaga.base.manager.device

import android.content.Context
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.lib.base.utils.DeviceUtils
import java.util.UUID

object GaGaDeviceManager {

    var mobileVersion: String = ""  //手机型号

    var uuid: String? = Common.UNLOGINUSERTOKEN

    var uniqueDeviceId: String = UUID.randomUUID().toString()

    fun doInit(context: Context) {
        mobileVersion = GaGaDeviceUtils.getMobileVersion()
        uuid = GaGaDeviceUtils.getUUID()
        val id = DeviceUtils.getUniqueDeviceId()
        // Keeps the random UUID default when no device id comes back.
        if (!id.isNullOrEmpty()) {
            uniqueDeviceId = id
        }
        BaseManager.updateHeader()
    }
}
