/*
 * Answers brand checks from the Build fields and tells whether Google Play services are ready.
 */
package com.dalvotor.calling.push

import android.os.Build
import com.dalvotor.gaga.base.manager.BaseManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Which vendor push channel the device offers, from the device's brand and manufacturer.
 */
object BrandUtil {

    /**
     * True when any name equals BRAND or MANUFACTURER, ignoring case; for example, a BRAND of
     * "REDMI" matches "redmi".
     */
    private fun brandIs(vararg names: String) =
        names.any { Build.BRAND.equals(it, true) || Build.MANUFACTURER.equals(it, true) }

    fun isBrandXiaoMi() = brandIs("xiaomi", "redmi")

    fun isBrandHuawei() = brandIs("huawei", "honor")

    fun isBrandVivo() = brandIs("vivo")

    /**
     * Only ConnectionResult.SUCCESS counts; any other status, such as services missing or needing
     * an update, gives false.
     */
    fun isGoogleServiceSupport() = GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(BaseManager.context) == ConnectionResult.SUCCESS
}
