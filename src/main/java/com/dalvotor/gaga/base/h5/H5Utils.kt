/*
 * Holds the web page addresses and the helpers that build on them. Some helpers choose between the
 * ZH and EN versions of a page by language. Others add query strings carrying the language, the
 * token, a timestamp or device data. The language comes from the logged-in or not-logged-in getter
 * in Util, depending on BaseManager.isLogined. showBottom opens a dialog anchored to the bottom
 * that embeds a web fragment.
 */
package com.dalvotor.gaga.base.h5

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.UserManager
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.lib.base.utils.ScreenUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder

object H5Utils {

    //直播分享
    const val gagaLiveLink = "https://static.example/h5/live_share/index.html"

    const val gagaAnchorAgreement = "https://static.example/h5/help/anchorAgreement.html"

    //公益共享协议
    const val gagaShareProtocolAgreement = "https://static.example/h5/help/shared/commonShare.html"

    /**
     * 下载地址
     */
    const val gagaDownLoad = "https://app.example"

    /**
     * Google Play下载地址
     */
    const val gagahiDownLoad = "https://play.google.com/store/apps/details?id=com.example.app"

    //直播抽奖
    const val liveLuckDraw = "https://static.example/h5/luckyTurntable/index.html"

    /**
     * Unlike the const URLs, these are var and can be reassigned. The choosers below return
     * whatever value is current at call time.
     */
    var SDK_LIST_ZH = "https://static.example/h5/help/sdk_zh.html"
    var SDK_LIST_EN = "https://static.example/h5/help/sdk_en.html"
    var PERMISSION_DOC_ZH = "https://static.example/h5/help/authdes_zh.html"
    var PERMISSION_DOC_EN = "https://static.example/h5/help/authdes_en.html"
    var HELP_ZH = "https://static.example/h5/help/usingHelp-zh_CN.html"
    var HELP_EN = "https://static.example/h5/help/usingHelp-en.html"
    var NETWORK_URL = "https://app.example/#/networkDiagnostics"

    //推广邀请一起赢的h5地址
    const val gagaWinTogetherUrl = "https://app.example/#/promoteBind"

    @JvmStatic
    fun getGagaAnchorAgreement(context: Context?): String {
        // Always uses the logged-in language getter, whatever the login state. A language value X
        // gives the agreement URL followed by ?lang=X.
        return "$gagaAnchorAgreement?lang=${Util.getLanguage_Server(context)}"
    }

    @JvmStatic
    fun getHelpUrl(context: Context?): String? {
        // Logged-in users get the server language; everyone else gets the not-logged-in language.
        val language_server: String = when (BaseManager.isLogined) {
            true ->  Util.getLanguage_Server(context)
            else ->  Util.getUnloginLanguage_Server(context)
        }
        // Entries 2 and 4 of Common.languages_server select the ZH page, and any other value gets
        // the EN page. This throws if the list has fewer than five entries.
        return when (Common.languages_server[2] == language_server || Common.languages_server[4] == language_server) {
            true ->  HELP_ZH
            else ->  HELP_EN
        }
    }

    @JvmStatic
    fun getLiveLink(anchorId: String, promoteCode: String?): String {
        return when {
            // An empty or null promoteCode leaves out that parameter. For example, anchorId "7"
            // with code "ab" gives ...?anchor=7&promoteCode=ab, with the values inserted as they
            // are.
            promoteCode.isNullOrEmpty() -> {
                "$gagaLiveLink?anchor=$anchorId"
            }
            else -> {
                "$gagaLiveLink?anchor=$anchorId&promoteCode=$promoteCode"
            }
        }
    }

    @JvmStatic
    fun getPermissionDocUrl(context: Context?): String? {
        val language_server: String = when (BaseManager.isLogined) {
            true -> Util.getLanguage_Server(context)
            else -> Util.getUnloginLanguage_Server(context)
        }
        // Same language rule as getHelpUrl, applied to the permission document pages.
        return when (Common.languages_server[2] == language_server || Common.languages_server[4] == language_server) {
            true -> PERMISSION_DOC_ZH
            else -> PERMISSION_DOC_EN
        }
    }


    @JvmStatic
    fun getSDKListUrl(context: Context?): String? {
        val language_server: String = when (BaseManager.isLogined) {
            true -> Util.getLanguage_Server(context)
            else -> Util.getUnloginLanguage_Server(context)
        }
        // Same language rule again, applied to the SDK list pages.
        return when (Common.languages_server[2] == language_server || Common.languages_server[4] == language_server) {
            true -> SDK_LIST_ZH
            else -> SDK_LIST_EN
        }
    }

    @JvmStatic
    fun getShareProtocolAgreement(context: Context?): String {
        // Like getGagaAnchorAgreement, this always reads the logged-in language.
        return gagaShareProtocolAgreement + "?lang=" + Util.getLanguage_Server(context)
    }

    @JvmStatic
    fun showBottom(
        context: AppCompatActivity,
        url: String,
        parameter: String?
    ): BaseNiceDialog {
        // The dialog closes on an outside tap and does not dim the screen behind it. The caller
        // gets back the dialog that has been shown.
        val dialog = NiceDialog.init()
            .setLayoutId(R.layout.base_dialog_h5)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val view =
                        holder.getView<FrameLayout>(R.id.container) as FrameLayout
                    // The cast assumes the container sits in a RelativeLayout within
                    // base_dialog_h5.
                    val p = view.layoutParams as RelativeLayout.LayoutParams
                    p.height =
                        (ScreenUtils.getScreenHeight() / 5.0 * 3.1).toInt()
                    view.layoutParams = p
                    val fragment = JumpUtils.navigationFragment(
                        JumpUtils.create("/hybird/ChromeFragment")
                            .withString("content", getGagaH5Url(url))
                            .withInt("contentType", 0)
                            .withString("parameter", parameter),
                        context
                    )
                    // The fragment goes into the dialog's own child manager, so it lives and ends
                    // with the dialog.
                    dialog.childFragmentManager.beginTransaction()
                        .replace(R.id.container, fragment).commitAllowingStateLoss()
                }
            })
            .setOutCancel(true)
            .setGravity(Gravity.BOTTOM)
            .setDimAmount(0f)
            .show(context.supportFragmentManager)
        return dialog
    }

    @JvmStatic
    fun getGagaH5Url(url: String): String {
        // Returns the url unchanged; every caller that embeds a page passes it through here first.
        return url
    }

    fun getH5WinTogetherActivityUrl(context: Context?, url: String): String {
        val language_server: String = when (BaseManager.isLogined) {
            true -> Util.getLanguage_Server(context)
            else -> Util.getUnloginLanguage_Server(context)
        }
        // Adds the token and the language as they are. The timestamp in milliseconds makes each
        // call produce a different URL.
        return "$url?token=${UserManager.token}&lang=${language_server}&clientTimestamp=${System.currentTimeMillis()}"
    }

    // 网络检测的地址
    fun getNetWorkDetectionUrl(context: Context?): String {
        val languageServer: String = when (BaseManager.isLogined) {
            true -> Util.getLanguage_Server(context)
            else -> Util.getUnloginLanguage_Server(context)
        }
        val sb = StringBuilder()
        // The result looks like
        // NETWORK_URL?appVersion=V&system=MODEL,OSVER&lang=L&gagaId=ID&isZh=0 or 1.
        sb.append(NETWORK_URL).append("?").append("appVersion=")
            .append(SystemInfo.getAppVersion())
            .append("&").append("system=").append(Build.MODEL)
            .append(",")
            .append(SystemInfo.getMobileVersion())
            .append("&").append("lang=").append(languageServer).append("&").append("gagaId=")
        // With no current info, append writes the text "null".
        sb.append(BaseManager.getCurrentgagaInfo()?.gagaId)
        sb.append("&")
            .append("isZh=").append(if (languageServer.contains("zh")) 1 else 0)

        return sb.toString()
    }
}
