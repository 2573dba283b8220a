/*
 * Reports successful purchases of gold, VIP and translation packages to AppsFlyeManager, starting
 * a new background thread for each call. Each public method passes its arguments to a private
 * helper. That helper formats a Chinese remark from the amount and payment way, then posts it
 * together with the money and order number.
 */
package com.dalvotor.gaga.base.utils

import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyeManager
import com.dalvotor.lib.base.utils.NumUtil

object PayEventHelper {

    fun doPostBuyGoldsAppsFlyer(way: String, money: String, goodorderId: String?, time: String) {
        // The caller does not wait for the post, and no result or exception from the thread comes
        // back to it.
        Thread { postGoldsPayEvent(way, money, goodorderId) }.start()
    }

    private fun postGoldsPayEvent(way: String, money: String, orderNo: String?) {
        val evenName = "gold_$money"
        // For example, money "30" with way "google" gives the remark 用户充值-30-google.
        val remark = String.format("用户充值-%1\$s-%2\$s", money, way)
        AppsFlyeManager.postPaySuccess(remark, money, orderNo)
    }

    fun doPostBuyVipAppsFlyer(
        way: String,
        money: String,
        goodorderId: String?,
        month: String,
        time: String
    ) {
        Thread { postVipPayEvent(way, month, money, goodorderId) }.start()
    }

    private fun postVipPayEvent(way: String, month: String, money: String, orderNo: String?) {
        val evenName = "vip_" + month + "_month"
        // For example, month "3" with way "google" gives 购买VIP-3个月-google; money is passed
        // separately.
        val remark = String.format("购买VIP-%1\$s个月-%2\$s", month, way)
        AppsFlyeManager.postPaySuccess(remark, money, orderNo)
    }

    fun doPostTranslationAppsFlyer(
        way: String,
        money: String,
        goodorderId: String?,
        minute: Int,
        maxAmount: Int,
        time: String
    ) {
        Thread {
            postTranslationPayEvent(
                way,
                minute,
                maxAmount,
                money,
                goodorderId
            )
        }.start()
    }

    private fun postTranslationPayEvent(
        way: String,
        transMinute: Int,
        remittanceAmount: Int,
        money: String,
        orderNo: String?
    ) {
        val evenName: String
        val remark: String
        // A positive minute count is reported as a timed translation VIP; otherwise
        // remittanceAmount, which is the caller's maxAmount, is reported as a character package,
        // so minute 0 with maxAmount 5000 takes the else branch.
        if (transMinute > 0) {
            val dateWithDot = NumUtil.processDateWithDot(transMinute)
            remark = String.format("购买翻译VIP-%1\$smin-%2\$s", dateWithDot, way)
            evenName = "trans_vip_" + dateWithDot + "_min"
        } else {
            val dateWithDot = NumUtil.processDateWithDot(remittanceAmount)
            remark = String.format("购买翻译包-%1\$s字符-%2\$s", dateWithDot, way)
            evenName = "trans_char_" + dateWithDot
        }
        AppsFlyeManager.postPaySuccess(remark, money, orderNo)
    }
}
