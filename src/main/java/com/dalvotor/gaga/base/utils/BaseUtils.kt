/*
 * Picks the app's storage root for the running Android version, records the cache root in
 * Common.ROOT, then creates the working subdirectories under that root and stores some of their
 * paths in BaseManager. isSelf compares a given id with the logged-in user's id.
 */
package com.dalvotor.gaga.base.utils

import android.os.Build
import android.os.Environment
import android.text.TextUtils
import com.luck.picture.lib.utils.SdkVersionUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.util.L
import java.io.File

class BaseUtils {
    companion object{
        @JvmStatic
        fun createCacheDir() {
            var path = ""
            val api = Build.VERSION.SDK_INT
            //29以上的sdk,使用getCacheDir 获取内部存储目录缓存
            if (SdkVersionUtils.isQ()) { //android10
                path = if (api >= Build.VERSION_CODES.N) {
                    BaseManager.context.dataDir.absolutePath
                } else {
                    ""
                }
                Common.ROOT = BaseManager.context.cacheDir.absolutePath
            } else {

                // External app storage is used only up to Android 6, and only when the external
                // files directory exists and storage is mounted or non-removable.
                if (api <= Build.VERSION_CODES.M && (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() //外部存储是否挂载
                            || !Environment.isExternalStorageRemovable()) //不可移除的存储
                    && BaseManager.context.getExternalFilesDir(null) != null) {
                    val extStorage =
                        BaseManager.context.getExternalFilesDir(null)
                    path = extStorage!!.absolutePath
                    Common.ROOT = BaseManager.context.externalCacheDir!!.absolutePath
                } else {
                    val context = BaseManager.context
                    val filesDir = context.filesDir
                    path = filesDir.absolutePath
                    val cacheDir = context.cacheDir
                    // Falls back to the files directory when the cache directory is missing, so
                    // ROOT becomes <filesDir>/GaGaMatch.
                    Common.ROOT = if (cacheDir.exists()) {
                        cacheDir.absolutePath + "/GaGaMatch"
                    } else {
                        filesDir.absolutePath + "/GaGaMatch"
                    }
                }
            }
            // Common.ROOT is already set here, so an empty path skips only the subdirectory
            // creation and the BaseManager path fields.
            if (TextUtils.isEmpty(path)) {
                return
            }
            val baseDir =
                File(path, BaseManager.baseDir)
            if (!baseDir.exists()) {
                val makeL = baseDir.mkdirs()
                L.e("创建缓存目录", makeL)
            }
            val apkDir =
                File(path, BaseManager.apkDir)
            if (!apkDir.exists()) {
                apkDir.mkdirs()
            }
            BaseManager.apkPath = apkDir.absolutePath
            val imgDir =
                File(path, BaseManager.imageDir)
            if (!imgDir.exists()) {
                imgDir.mkdirs()
            }
            BaseManager.imgPath = imgDir.absolutePath
            val voiceDir =
                File(path, BaseManager.voiceDir)
            if (!voiceDir.exists()) {
                voiceDir.mkdirs()
            }
            BaseManager.voicePath = voiceDir.absolutePath
            // Face and video directories are created, but unlike the apk, image and voice
            // directories their paths are not stored in BaseManager.
            val faceDir =
                File(path, BaseManager.faceDir)
            if (!faceDir.exists()) {
                faceDir.mkdirs()
            }
            val videoDir =
                File(path, BaseManager.videoDir)
            if (!videoDir.exists()) {
                videoDir.mkdirs()
            }
        }

        //判断是否是自己
        @JvmStatic
        fun isSelf(gagaId: String): Boolean {
            // Requires a logged-in user: the !! throws NullPointerException when currentGagaInfo
            // is null.
            return TextUtils.equals(BaseManager.currentGagaInfo!!.gagaId, gagaId)
        }
    }
}
