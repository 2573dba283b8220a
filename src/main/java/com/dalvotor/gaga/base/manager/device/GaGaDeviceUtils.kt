package com.dalvotor.gaga.base.manager.device

import android.os.Build
import java.util.UUID

/** What GaGaDeviceManager reads of the device at the start: its system version and its id. */
object GaGaDeviceUtils {

    /** The Android version the device runs, e.g. "14". */
    fun getMobileVersion(): String = Build.VERSION.RELEASE ?: ""

    /** An id made from the device's build fields: the same on every start of the same device. */
    fun getUUID(): String = UUID.nameUUIDFromBytes((Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
            + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + Build.FINGERPRINT).toByteArray()).toString()
}
