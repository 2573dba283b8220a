/*
 * Shared helpers for image URLs, gender-based wording, language-based help pages, country flags
 * and an update prompt. Login state and profile data come from BaseManager. When logged in,
 * currentGagaInfo supplies the id and language. Otherwise fallback values from Util, Common or an
 * empty string are used. Image URLs are changed by adding processing suffixes. Gender codes choose
 * between her and his string resources through isShowGirl. The agreement and privacy URLs pick a
 * page by comparing the current language with the server language list. The object holds no state
 * of its own, so every getter recomputes its value on each read.
 */
package com.dalvotor.gaga.base.help

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.BaseManager.currentGagaInfo
import com.dalvotor.gaga.base.manager.BaseManager.isGaGa
import com.dalvotor.gaga.base.manager.BaseManager.isLogined
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.common.Common.UNLOGINUSERTOKEN
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.CustomDialog
import java.util.Locale
import java.util.Random

object GaGaHelper {
    /**
     * Non-empty URLs that have no processing yet get a 40x40 blur added, e.g. "a.jpg" becomes
     * "a.jpg?imageMogr2/blur/40x40"; empty input is returned unchanged.
     */
    fun getBlur(url: String): String? {
        var url = url
        if (!TextUtils.isEmpty(url)
            && !url.contains("imageMogr2")) {
            url = if (url.contains("?")) {
                "$url/imageMogr2/blur/40x40"
            } else {
                "$url?imageMogr2/blur/40x40"
            }
        }
        return url
    }

    val blurColor: Int
        get() = when (Random().nextInt(5)) {
            0 -> R.color.tint_burl_01
            1 -> R.color.tint_burl_02
            2 -> R.color.tint_burl_03
            3 -> R.color.tint_burl_04
            else -> R.color.tint_burl_05
        }

    /**
     * Only "M", in any case, gives false; null, empty, "F" or any other code defaults to the
     * female wording.
     */
    fun isShowGirl(genderId: String?): Boolean {
        return if (TextUtils.isEmpty(genderId)) {
            true
        } else if ("F".equals(genderId, true)) {
            true
        } else if ("M".equals(genderId, true)) {
            false
        } else {
            true
        }
    }

    fun getTransTitle(context: Context, genderId: String?): String? {
        return if (isShowGirl(genderId)) {
            context.resources.getString(R.string.buy_translate_other_her)
        } else {
            context.resources.getString(R.string.buy_translate_other_his)
        }
    }

    fun getSurpriseTitle(context: Context, genderId: String?): String? {
        return if (isShowGirl(genderId)) {
            context.resources.getString(R.string.give_her_surprise)
        } else {
            context.resources.getString(R.string.give_his_surprise)
        }
    }

    fun getVipTitle(context: Context, genderId: String?): String? {
        return if (isShowGirl(genderId)) {
            context.resources.getString(R.string.vip_title)
        } else {
            context.resources.getString(R.string.vip_title_his)
        }
    }

    /**
     * When logged in, this assumes currentGagaInfo is set; the !! throws if it is null.
     */
    val currentGaGaId: String?
        get() = if (isLogined) {
            currentGagaInfo!!.gagaId
        } else {
            UNLOGINUSERTOKEN
        }

    /**
     * Returns an empty string rather than null when not logged in.
     */
    val currentPcId: String?
        get() = if (isLogined) {
            SharedPreferencesManager.getInstance().pcId
        } else {
            ""
        }

    val agreementUrl: String?
        get() = "https://s.chatapp.example/h5/help/" + (if (Common.languages_server[1] == language
        ) "userAgreement-ru" else if (Common.languages_server[2] == language
        ) "userAgreement-zh_CN" else if (Common.languages_server[3] == language
        ) "userAgreement-de" else if (Common.languages_server[4] == language
        ) "userAgreement-tw" else if (Common.languages_server[5] == language
        ) "userAgreement-es" else if (Common.languages_server[6] == language
        ) "userAgreement-kr" else if (Common.languages_server[7] == language
        ) "userAgreement-jp" else "userAgreement-en") + ".html"

    val agreementUrlUnLogin: String?
        get() {
            // Always uses the logged-out language setting, even if a user is logged in.
            val unLoginLanguage = Util.getUnloginLanguageServerAll(BaseManager.context)
            return "https://s.chatapp.example/h5/help/" + (if (Common.languages_server[1] == unLoginLanguage
            ) "userAgreement-ru" else if (Common.languages_server[2] == unLoginLanguage
            ) "userAgreement-zh_CN" else if (Common.languages_server[3] == unLoginLanguage
            ) "userAgreement-de" else if (Common.languages_server[4] == unLoginLanguage
            ) "userAgreement-tw" else if (Common.languages_server[5] == unLoginLanguage
            ) "userAgreement-es" else if (Common.languages_server[6] == unLoginLanguage
            ) "userAgreement-kr" else if (Common.languages_server[7] == unLoginLanguage
            ) "userAgreement-jp" else "userAgreement-en") + ".html"
        }

    val privacyPolicyUrl: String?
        get() = "https://s.chatapp.example/h5/help/" + (if (language.contains("zh")) "GagaHiPrivacyPolicyZh" else "GagaHiPrivacyPolicyEn") + ".html"

    val privacyPolicyUrlUnLogin: String?
        get() {
            val locale = Util.getUnloginLanguageServerAll(BaseManager.context)
            return "https://s.chatapp.example/h5/help/" + (if (locale.contains("zh")) "GagaHiPrivacyPolicyZh" else "GagaHiPrivacyPolicyEn") + ".html"
        }

    fun getCurrentLangId(context: Context?): String? {
        return if (isLogined) {
            currentGagaInfo!!.langId
        } else {
            // Calls getUnloginLanguage_Server, not the getUnloginLanguageServerAll used by
            // language, so the two can return different logged-out values.
            Util.getUnloginLanguage_Server(context)
        }
    }

    val language: String
        get() = if (isLogined) {
            currentGagaInfo!!.langId
        } else {
            Util.getUnloginLanguageServerAll(BaseManager.context)
        }

    /**
     * Adds a square crop only when the URL is non-empty, size is positive, the URL has no query
     * and it contains "chatapp.example"; e.g. size 100 adds "?imageView2/1/w/100/h/100".
     */
    fun getQiNiuProcessUrl(url: String?, size: Int): String? {
        var url = url
        if (!TextUtils.isEmpty(url)
            && size > 0
        ) {
            if (!url!!.contains("?") && url.contains("chatapp.example")) {
                url = "$url?imageView2/1/w/$size/h/$size"
            }
        }
        return url
    }

    fun setCountry(countryName: String?, view: ImageView?, context: Context?) {
        if(countryName == null)
            return
        if(view == null)
            return
        if(context == null)
            return
        // The flag is hidden first and shown again only when a matching drawable is found, so a
        // stale flag never stays visible.
        view!!.visibility = View.GONE
        // Locale.ROOT keeps the lowercase resource name the same whatever the device locale is.
        var countryName = countryName.lowercase(Locale.ROOT)
        val identifier =
            context.resources.getIdentifier(countryName, "drawable", context.packageName)
        if (countryName == StringUtils.stringValue(identifier)) {
            return
        }
        // getIdentifier returns 0 when no drawable has that name, so the view stays hidden.
        if (identifier == 0) {
            return
        }
        view.setImageResource(identifier)
        view.visibility = View.VISIBLE
    }

    /**
     * Confirm opens the store page in an external viewer and then closes the dialog; Cancel only
     * closes it.
     */
    fun showUpdateDialog(context: AppCompatActivity) {
        CustomDialog.Builder(context)
            .setMessage(context.getString(R.string.update_tips_content))
            .setCancelButtonText(context.getString(R.string.cancel))
            .setConfirmButtonText(context.getString(R.string.ok))
            .setConfirmTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.main_blue
                )
            )
            .setOnConfirmClickListener { dialog: BaseNiceDialog, v: View? ->
                var url =
                    "https://play.google.com/store/apps/details?id=com.example.chatapp"
                // Builds with isGaGa set open the app's own download site instead of the Play
                // Store listing.
                if (isGaGa) {
                    url = "https://app.chatapp.example"
                }
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                )
                dialog.dismiss()
            }
            .setOnCancelClickListener { dialog: BaseNiceDialog, v: View? ->
                dialog.dismiss()
            }
            .build().show()
    }
}
