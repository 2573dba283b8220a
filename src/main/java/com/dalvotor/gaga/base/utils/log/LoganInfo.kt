/*
 * One log entry: key, message and optional parameter, stamped with the app version and creation
 * time when the object is built.
 */
package com.dalvotor.gaga.base.utils.log

import com.dalvotor.gaga.base.sys.util.SystemInfo

data class LoganInfo(var key: String, var msg: String) {

    var parameter: String? = null

    val usingVersionCode: String = SystemInfo.getAppVersion().toString()

    val clientTimestamp: String = System.currentTimeMillis().toString()

}
