/*
 * Process-wide front for logging: init derives the log directory and configures LoganManager, w
 * writes JSON entries, and upload hands the directory to UpLoad. Writing and uploading happen only
 * while the "logUpload" switch is on. init must run first so that filePath is set.
 */
package com.dalvotor.gaga.base.utils.log

import android.content.Context
import com.dianping.logan.Logan
import com.dalvotor.gaga.base.manager.qiniu.SwitchManger
import com.dalvotor.gaga.base.utils.OsUtils
import com.dalvotor.lib.base.utils.GsonUtils
import java.io.File
import kotlin.LazyThreadSafetyMode

class LoganUtils private constructor() {

    companion object {
        val instance: LoganUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LoganUtils()
        }
        @JvmName("getInstanceNow") fun getInstance() = instance

        val encryptKey: String = "YOUR_ENCRYPT_KEY"
        val encryptKeyIv: String = "YOUR_ENCRYPT_IV_"
    }

    /**
     * Null until init runs. UpLoad reads it to find the log directory.
     */
    var filePath: String? = null

    fun init(context: Context) {
        val storagePath: String =
            context.getExternalFilesDir(null)?.absolutePath + File.separator + "logs_" + OsUtils.getAppName(
                context
            )
        this.filePath = storagePath
        LoganManager.init(
            context,
            encryptKey,
            encryptKeyIv,
            storagePath
        )
    }

    fun upload(isAutoModule: Boolean = true) {
        if (SwitchManger.getSwitchByKey("logUpload", false))
            UpLoad.uploadFiles(isAutoModule)
    }

    fun w(info: LoganInfo, type: LoganType) {
        if (SwitchManger.getSwitchByKey("logUpload", false)) {
            Logan.w(GsonUtils.toJson(info), type.data)
            // Flushing after each write moves the entry from the cache into the log file at once.
            Logan.f()
        }
    }
}
