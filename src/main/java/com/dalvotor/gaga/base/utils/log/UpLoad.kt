/*
 * Sends the files in the log directory to Qiniu storage. uploadFiles lists the directory,
 * upFileToOurService fetches an upload token and key prefix from the app's API, and upFileToQiNiu
 * puts each file under a date-based key. After a successful upload, files that are not today's are
 * deleted. Today's file is kept, since it may still be written.
 */
package com.dalvotor.gaga.base.utils.log

import android.text.TextUtils
import com.dianping.logan.Util
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UploadManager
import com.dalvotor.gaga.base.manager.device.GaGaDeviceManager
import com.dalvotor.gaga.base.sys.api.CommonApi
import com.dalvotor.gaga.base.sys.util.DateUtils
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.pojo.qiniu.QiNiuTokenResponse
import com.dalvotor.lib.base.utils.EncryptUtils
import com.dalvotor.lib.base.utils.FileUtils
import com.dalvotor.lib.base.utils.TimeUtils
import org.json.JSONObject
import java.io.File
import java.util.Collections

object UpLoad {
    fun uploadFiles(isAutoModule: Boolean) {
        // Any exception, such as listFiles returning null, ends the upload silently.
        try {
            val file = File(LoganUtils.instance.filePath ?: "")
            if (!file.exists()) {
                return
            } else {
                val fileList: MutableList<File> = mutableListOf()
                // Both branches collect every directory entry. The flag is only passed on.
                if (isAutoModule) {//自动模式需要查找所有文件
                    file.listFiles()!!.forEach {
                        fileList.add(it)
                    }
                } else {//直接上传手动模式
                    Collections.addAll(fileList, *file.listFiles()!!)
                }

                if (fileList.isNotEmpty()) {
                    upFileToOurService(fileList, isAutoModule)
                }
            }
        } catch (e: Exception) {
        }
    }

    fun upFileToOurService(files: List<File>, isAutoModule: Boolean = true) {
        // The remote folder groups logs by app version and by an MD5 of the UUID joined with the
        // device id.
        val path = "mobile/log/Android/" + SystemInfo.getAppVersion() + "/" + EncryptUtils.encryptMD5ToString(SystemInfo.getUUID() + GaGaDeviceManager.uniqueDeviceId) + "/"
        CommonApi.getInstance().fileUpLoganFile(path, object : ApiCallback<NewBasePojo<QiNiuTokenResponse>>() {
            override fun onSuccess(status: Int, response: NewBasePojo<QiNiuTokenResponse>?) {
                // Only status 0 starts the uploads. Each existing, non-empty file gets its own
                // upload under the returned key prefix.
                if (status == 0) {
                    val qiNiuLogTokenResponse = response!!.data
                    files.forEach {
                        if (it.exists() && it.length() > 0) {
                            upFileToQiNiu(it, qiNiuLogTokenResponse!!, qiNiuLogTokenResponse.keyPrefix, isAutoModule)
                        }
                    }
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                L.d("yyt", "msg == " + msg)
                super.onFailure(errorCode, msg)
            }
        })
    }

    fun upFileToQiNiu(it: File, qiNiuTokenResponse: QiNiuTokenResponse, key: String, isAutoModule: Boolean) {
        // A name made only of digits is read as epoch millis and formatted as yyyy-MM-dd. Any
        // other name gets the current date plus the current millis.
        val fileKey = if (com.dalvotor.gaga.base.sys.util.Util.isNumber(it.name)) {
            TimeUtils.millis2String(it.name.toLong(), "yyyy-MM-dd")
        } else {
            DateUtils.getCurrentDate() + "-" + System.currentTimeMillis()
        }
        val uploadManager = UploadManager()
        // The final key appends the current millis again, so uploading the same file twice yields
        // two different keys.
        uploadManager.put(it.absolutePath, key + fileKey + "-" + System.currentTimeMillis(), qiNiuTokenResponse.token, com.qiniu.android.storage.UpCompletionHandler { uploadKey, info, response ->
            onUploadComplete(it, uploadKey, info, response)
        }, null)
    }


    private fun onUploadComplete(file: File, key: String?, info: ResponseInfo?, response: JSONObject?) {
        L.d("testLogan", "info == " + info)
        // Deletion needs both a file that is not today's and an OK response, so files whose upload
        // failed stay on disk for the next attempt.
        if (!isTodayFile(file)) {
            if (info!!.isOK()) {//删除不是当天的文件
                FileUtils.delete(file)
            }
        }
    }

    fun isTodayFile(file: File): Boolean {
        // file.name is read as a long. Any other name is not treated as today's file.
        val millis = file.name.toLongOrNull() ?: return false
        // Compares formatted day strings, so any time within the current day counts as today.
        return TextUtils.equals(DateUtils.getCurrentDate(), Util.getDateStr(millis))
    }
}
