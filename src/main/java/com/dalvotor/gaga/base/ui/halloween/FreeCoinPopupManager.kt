/*
 * Shows a one-button dialog telling a logged-in user about free coins, on the current foreground
 * activity. showFreeCoinPop checks login, activity state and whether the launch screen is showing,
 * then builds a NiceDialog whose convert callback fills in the coin count through extractDigits
 * and makes the confirm button dismiss it.
 */
package com.dalvotor.gaga.base.ui.halloween

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.GaGaActivityManager
import com.dalvotor.gaga.base.service.manager.mainService
import com.dalvotor.gaga.base.utils.NoDoubleClickListener
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder
import java.util.regex.Matcher
import java.util.regex.Pattern

class FreeCoinPopupManager {

    /**
     * Returns only the first run of digits, so "Got 50 coins, 10 bonus" gives "50"; text with no
     * digit gives an empty string.
     */
    private fun extractDigits(text: String): String {
        val pattern: Pattern = Pattern.compile("\\d+")
        val matcher: Matcher = pattern.matcher(text)
        if (matcher.find()) {
            return matcher.group()
        }
        return ""
    }
    fun showFreeCoinPop(coind: String): DialogFragment? {
        if (!BaseManager.isLogined())
            return null
        val hostingActivity = GaGaActivityManager.currentActivity as FragmentActivity
        // Returns null instead of showing over a finishing activity or the launch screen, so
        // callers must handle a null dialog.
        if (hostingActivity.isFinishing || mainService().isLaunchActivity())
            return null
        val freeCoinDialog = NiceDialog.init()
            .setLayoutId(R.layout.dialog_free_coin)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
                    holder!!.setText(R.id.tv_coind,extractDigits(coind))
                    holder.setOnClickListener(R.id.con_btn, object: NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View?) {
                            dialog!!.dismiss()
                        }
                    })
                }
            })
            .show(hostingActivity.supportFragmentManager)
        return freeCoinDialog
    }
}
