/*
 * Holds app-wide process state in one singleton: the Application context, the logged-in user
 * record, weak references to open activities, database handles, a translation cache, storage paths
 * and the face list. Login state hangs on a "current_login_id" string in LocalDataHelper, the user
 * record lives under that id plus "_login", and currentGagaInfo caches it in currentgagaInfo.
 * Request headers are assembled by initHeaderMap, which getHeader wraps in a new HttpHeaders and
 * updateHeader registers with EasyHttp as common headers. init must run before anything that reads
 * context, such as createCacheDir, initHeaderMap or faceList, or the lateinit read throws.
 */
package com.dalvotor.gaga.base.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build

import com.dalvotor.gaga.base.festival.FestivalManager
import com.dalvotor.gaga.base.manager.device.GaGaDeviceManager
import com.dalvotor.gaga.base.manager.header.GaGaHeader
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.data.local.db.AppDatabase
import com.dalvotor.gaga.base.sys.data.local.db.UserDatabase
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper
import com.dalvotor.gaga.base.sys.db.ChatRecordDao
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.ui.bean.TranslateResultBean
import com.dalvotor.gaga.base.utils.BaseUtils
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo
import com.dalvotor.lib.base.utils.EncryptUtils
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.base.utils.Utils
import com.dalvotor.lib.res.utils.DisplayUtils

import http.EasyHttp
import http.model.HttpHeaders

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.UUID

object BaseManager {
    /**
     * Set only by init; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var context: Application
    /**
     * These three flags compare the package name, read fresh on every access, against fixed
     * strings, so at most one is true and all are false for any other package.
     */
    @JvmStatic
    val isGaGa: Boolean
        get() = "com.dalvotor.gaga" == Utils.getApp().applicationInfo.packageName
    @JvmStatic
    val isGaGaHi: Boolean
        get() = "com.dalvotor.gagahi" == Utils.getApp().applicationInfo.packageName
    @JvmStatic
    val isHiLive: Boolean
        get() = "com.app.hilive" == Utils.getApp().applicationInfo.packageName
    /**
     * True only when a non-empty id is stored and a UserLoginInfo decodes under id + "_login"; a
     * stored id without its record counts as logged out. Unlike currentGagaInfo it never reads or
     * fills the cached field.
     */
    @JvmStatic
    val isLogined: Boolean
        get() {
            val current = LocalDataHelper.decodeString("current_login_id")
            return if (current.isNullOrEmpty()) {
                false
            } else LocalDataHelper.decodeParcelable(
                current + "_login",
                UserLoginInfo::class.java
            ) != null
        }
    @JvmField
    var isGooglePayChecked = false
    // Callers call these as functions as well as reading the properties.
    @JvmName("isGaGaNow") fun isGaGa() = isGaGa
    @JvmName("isGaGaHiNow") fun isGaGaHi() = isGaGaHi
    @JvmName("isHiLiveNow") fun isHiLive() = isHiLive
    @JvmName("isLoginedNow") fun isLogined() = isLogined
    @JvmName("getCurrentGagaInfoNow") fun getCurrentGagaInfo() = currentGagaInfo
    /**
     * Both getters return currentGagaInfo, so the second yields the same non-null object despite
     * its nullable type.
     */
    @JvmName("getCurrentgagaInfoNow") fun getCurrentgagaInfo(): UserLoginInfo? = currentGagaInfo
    @JvmName("isAgreePolicyNow") fun isAgreePolicy() = isAgreePolicy
    @JvmName("getContextNow") fun getContext(): Application = context
    /**
     * Cache behind currentGagaInfo; setting it to null makes the next read go back to storage.
     */
    var currentgagaInfo: UserLoginInfo? = null
    /**
     * Resolves in order: the cached value, then the record stored under current_login_id +
     * "_login", then a new empty UserLoginInfo. Whatever is found is cached, so a read while
     * logged out leaves the empty placeholder cached until the field is cleared or replaced.
     */
    val currentGagaInfo: UserLoginInfo
        get() {
            if (currentgagaInfo == null) {
                val gogagainfo = LocalDataHelper.decodeString("current_login_id")
                currentgagaInfo = gogagainfo?.let {
                    LocalDataHelper.decodeParcelable(
                        it + "_login",
                        UserLoginInfo::class.java
                    )
                }
            }
            if (currentgagaInfo == null) {
                currentgagaInfo = UserLoginInfo()
                L.e("------获取数据", "有误")
            }
            return currentgagaInfo!!
        }

    /**
     * Caches the user and persists it under its own gagaId + "_login"; current_login_id is not
     * written here, so isLogined turns true only if that id already equals this gagaId.
     */
    fun setCurrentgagainfo(currentgagainfo: UserLoginInfo) {
        this.currentgagaInfo = currentgagainfo
        LocalDataHelper.encode(currentgagainfo.gagaId + "_login", currentgagainfo)
    }

    var isAgreePolicy: Boolean = false
    /**
     * Weak references let finished activities be collected; entries whose referent is gone stay in
     * the list and are skipped by the loops below.
     */
    var activityList: MutableList<WeakReference<Activity>> = LinkedList()
    fun addActivity(activity: Activity) {
        activityList.add(WeakReference(activity))
    }

    fun removeActivity(activity: Activity) {
        // Removes every entry for this activity, including duplicates left by repeated addActivity
        // calls.
        activityList.removeAll { it.get() == activity }
    }

    var appDatabase: AppDatabase? = null
    var userDatabase: UserDatabase? = null

    /**
     * Finishes every live tracked activity except theActivity; the list itself is not changed
     * here.
     */
    fun cleanAllActivity(theActivity: Activity) {
        for (weakActivity in activityList) {
            val activity = weakActivity.get()
            if (activity != null && activity != theActivity) {
                activity.finish()
            }
        }
    }

    /**
     * Order matters: nulling the cache first makes isLogined and currentGagaInfo re-read storage,
     * so the record removed is the one stored for current_login_id, and only then is that id
     * removed.
     */
    fun clearCurrentgagainfo() {
        currentgagaInfo = null
        if (isLogined) {
            LocalDataHelper.removeKey(currentGagaInfo.gagaId + "_login")
        }
        LocalDataHelper.removeKey("current_login_id")
    }

    /**
     * Needs init first, since it reads context for the screen height. activeId becomes a fresh
     * 32-character hex string: a 36-character UUID with its four dashes removed.
     */
    fun createCacheDir() {
        BaseUtils.createCacheDir()
        screenHeight = DisplayUtils.getScreenHeight(context)
        var str = UUID.randomUUID().toString()
        str = str.replace("-", "")
        activeId = str
    }

    /**
     * Unlike cleanAllActivity, finishes every live tracked activity with no exception.
     */
    fun exit() {
        for (weakActivity in activityList) {
            val activity = weakActivity.get() ?: continue
            activity.finish()
        }
    }

    /**
     * Translation results keyed by string, kept in insertion order; loadDataFromDB replaces the
     * whole map.
     */
    var allTrContent: LinkedHashMap<String, TranslateResultBean> = LinkedHashMap()

    var imgPath: String? = null

    var gagatalkTimezone: String? = null

    /**
     * Built anew on each read. Logged in, it carries UserManager.token and the user's langId;
     * logged out, the fixed Common.UNLOGINUSERTOKEN and the language from
     * Util.getUnloginLanguage_Server. Both cases add the current time in milliseconds and
     * GaGaActivityManager's backstage flag.
     */
    val gaGaHeader: GaGaHeader
        get() {
            val header = GaGaHeader()
            if (isLogined) {
                header.token = UserManager.token
                val langId = currentGagaInfo.langId
                // A null langId leaves header.lang at GaGaHeader's default.
                langId?.let { header.lang = it }
            } else {
                header.token = Common.UNLOGINUSERTOKEN
                val unloginLanguage_server = Util.getUnloginLanguage_Server(Utils.getApp())
                header.lang = unloginLanguage_server
            }
            header.clientTimestamp = System.currentTimeMillis()
            header.isBackstage = GaGaActivityManager.isBackstage
            return header
        }

    /**
     * 头部
     */
    fun getHeader(): HttpHeaders {
        // Returns a new HttpHeaders on each call with the entries of initHeaderMap; unlike
        // updateHeader it registers nothing with EasyHttp.
        val httpHeaders = HttpHeaders()
        val map = initHeaderMap()
        for ((key, value) in map) {
            httpHeaders.put(key, value)
        }
        return httpHeaders
    }

    /**
     * Tries i from 1 to 9999 and returns the first i whose MD5 hex of the minute-floored timestamp
     * followed by i starts with the app version text, or "" if none does. For now = 125000, oldNow
     * = 125000 - 5000 = 120000, so the inputs are "1200001", "1200002" and so on, and the result
     * stays the same within one wall-clock minute. Each read may compute up to 9999 hashes.
     */
    val key: String
        get() {
            val now = System.currentTimeMillis()
            val oldNow = now - now % 60000
            for (i in 1..9999) {
                val result = EncryptUtils.encryptMD5ToString("" + oldNow + i)
                if (result.startsWith(SystemInfo.getAppVersion().toString() + "")) {
                    return i.toString() + ""
                }
            }
            return ""
        }

    /**
     * True if any live tracked activity has exactly the class findClass; subclasses do not match
     * because javaClass is compared with ==, and cleared references never match.
     */
    fun hasActivity(findClass: Class<*>): Boolean {
        if (activityList.size == 0) {
            return false
        }
        var findActivity = false

        for (weakActivity in activityList) {
            val activity: Activity? = weakActivity.get()
            if (activity?.javaClass == findClass) {
                findActivity = true
            }
        }


        return findActivity
    }

    /**
     * Must be called before any member that reads context.
     */
    fun init(mContext: Application) {
        context = mContext
    }

    /**
     * 请求头信息
     */
    fun initHeaderMap(): HashMap<String, String> {
        // Rebuilt from scratch on each call. The imei value is the MD5 hex of SystemInfo.getUUID()
        // joined with GaGaDeviceManager.uniqueDeviceId, not a raw device id.
        val map = HashMap<String, String>()
        val channelid = SystemInfo.getChannelid()
        // 渠道号
        map["channelId"] = channelid
        map["terminal"] = "android"
        map["os"] = Build.MODEL + "," + SystemInfo.getMobileVersion()
        //imei
        val imeiStr = SystemInfo.getUUID() + GaGaDeviceManager.uniqueDeviceId
        val encryptedStr = EncryptUtils.encryptMD5ToString(imeiStr)
        map["imei"] = encryptedStr
        // application-id
        val packageName = context.packageName
        map["application-id"] = packageName
        map["dalvotorApp"] = "gagahi"
        // In debug builds a stored api_version overrides the app version, which is the fallback
        // when the key is absent; the version entry is left out only if decodeString still returns
        // null. Release builds always send the app version.
        if (Common.isDebug) {
            map["environment"] = "debug"
            val defaultVersion: String = SystemInfo.getAppVersion().toString()
            val version = LocalDataHelper.decodeString("api_version", defaultVersion)
            if (version != null) {
                map["version"] = version
            }
        } else {
            map["environment"] = "release"
            map["version"] = SystemInfo.getAppVersion().toString()
        }
        LogUtils.dTag("header", map)
        return map
    }

    /**
     * Compares the same Common.languages_server entry with the user's langId when logged in, or
     * with the logged-out server language otherwise.
     */
    val isChinese: Boolean
        get() = if (isLogined) {
            val current = currentGagaInfo
            current != null && Common.languages_server.get(2) == current.langId
        } else {
            Common.languages_server.get(2) == Util.getUnloginLanguage_Server(Utils.getApp())
        }
    fun loadDataFromDB(context: Context) {
        // Replaces, rather than merges, the in-memory map with everything ChatRecordDao returns.
        allTrContent = ChatRecordDao(context).allTrContent
    }

    /**
     * 重新生成所有activity
     */
    fun recreate() {
        // Calls recreate on every live tracked activity; cleared references are skipped.
        if (activityList != null && activityList.size > 0) {
            for (weakActivity in activityList) {
                val activity: Activity = weakActivity.get() ?: continue
                activity.recreate()
            }
        }
    }

    /**
     * Builds a fresh header set from initHeaderMap and hands it to EasyHttp through
     * addCommonHeaders.
     */
    fun updateHeader() {
        val httpHeaders = HttpHeaders()
        for ((key, value) in initHeaderMap()) {
            httpHeaders.put(key, value)
        }
        EasyHttp.getInstance().addCommonHeaders(httpHeaders)
    }

    /**
     * Set by createCacheDir; 0 until it runs.
     */
    var screenHeight = 0
    /**
     * These paths are relative, rooted at File.separator + "GaGa", for example "/GaGa/apk". Each
     * is computed once when the object initializes, so reassigning baseDir later leaves them
     * unchanged.
     */
    var baseDir: String = File.separator + "GaGa"
    var apkDir: String = baseDir + File.separator + "apk"

    /**
     * 语音存储路径
     */
    var voiceDir: String = baseDir + File.separator + "voice"
    var voicePath: String? = null
    var apkPath: String? = null

    /**
     * 图片存储路径
     */
    var imageDir: String = baseDir + File.separator + "image"

    /**
     * 表情存储路径
     */
    var faceDir: String = baseDir + File.separator + ".face"

    /**
     * 视频存储路径
     */
    var videoDir: String = baseDir + File.separator + "video"

    /**
     * Returns the Halloween switch only while FestivalManager reports the activity open; an
     * exception from either call is swallowed and gives false.
     */
    fun halloweenSwitch(): Boolean {
        try {
            if (FestivalManager.activeIsOpen()) {
                return FestivalManager.halloweenSwitch()
            }
        } catch (e: Exception) {
        }
        return false
    }

    var faceLists: MutableList<String> = LinkedList()
    /**
     * Loads face_en.ini from assets as UTF-8, one entry per line, into faceLists and returns that
     * same mutable list. A load happens only while the list is empty, so a missing or empty file
     * leaves it empty and each later read tries again.
     */
    val faceList: List<String>?
        get() {
            if (faceLists.size == 0) {
                try {
                    val `is` = context.assets.open("face_en.ini")
                    val inputStreamReader = InputStreamReader(`is`, "UTF-8")
                    val reader = BufferedReader(inputStreamReader)
                    while (true) {
                        val mLine = reader.readLine() ?: break
                        faceLists.add(mLine)
                    }
                    reader.close()
                    inputStreamReader.close()
                    `is`.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return faceLists
        }
    /**
     * Empty until createCacheDir assigns a dash-free UUID.
     */
    @JvmField
    var activeId: String = ""
}
