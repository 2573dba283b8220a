/*
 * Describes the device and app that send an upload, and fills every field from its default when
 * built with no arguments. Defaults are evaluated at construction, so DataCollector.get().context
 * must already be usable, and networkType and wifi show the connection at that moment.
 */
package com.dalvotor.gaga.base.datacollector.model

import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.utils.OsUtils
import com.dalvotor.lib.res.utils.DisplayUtils

data class HeaderModel(
        val os: String = "Android",
        val appVersion: String = SystemInfo.getAppVersion().toString(),

        val deviceId: String? = OsUtils.getAndroidIdStr(DataCollector.get().context),
        val deviceModel: String? = OsUtils.getModel(),
        val networkType: String? = OsUtils.getNetworkTypeStr(DataCollector.get().context),
        val channel: String?=SystemInfo.getChannelid(),
        val applicationId: String? = DataCollector.get().context.packageName,
        val osVersion: String? = OsUtils.getOSVersion(),


        val screenHeight: String =  DisplayUtils.getScreenHeight(DataCollector.get().context).toString(),
        val screenWidth: String =   DisplayUtils.getScreenWidth(DataCollector.get().context).toString(),

        val wifi: Any = if (OsUtils.isWifiConnected(DataCollector.get().context)) "1" else "0",
)
