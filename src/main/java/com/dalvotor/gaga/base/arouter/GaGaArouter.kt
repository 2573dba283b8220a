/*
 * Turns fixed link strings into in-app navigation. Each known path opens a screen, switches the
 * main tab, or does both, and passes on whether the jump started from the splash screen. Paths not
 * listed fall through the when and do nothing.
 */
package com.dalvotor.gaga.base.arouter

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.service.manager.chatService
import com.dalvotor.gaga.base.service.manager.mainService

import org.json.JSONObject

object GaGaArouter {

    @JvmStatic
    fun navigation(context: Context, path: String, params: Map<String, String>?, isfromsplash: Boolean) {
        // The zone and customer-service branches cast context to Activity, so any other Context
        // throws ClassCastException there.
        when (path) {
            "dalvotor://gaga.com/zone/listAll" -> {
                // When launched from splash, the home screen opens first and tab 1 is then
                // selected through the event bus. Otherwise only the tab event is posted.
                if (isfromsplash) {
                    mainService().toHome(context as Activity)
                }
                LiveEventBus.get("EVENT_MAIN_TAB_CHANGE",Int::class.java).post(1)
            }
            "dalvotor://gaga.com/chat/customerService" -> chatService().toCustomerServiceActivity(context as Activity,isfromsplash)
            "dalvotor://gaga.com/recharge/golds" -> {
                ARouter.getInstance().build("/mine/RechargeActivity").withBoolean("isfromsplash",isfromsplash).navigation(context);
            }
            "dalvotor://gaga.com/recharge/translate" -> {
                ARouter.getInstance().build("/mine/BuyTranslateActivity").withBoolean("isfromsplash",isfromsplash).navigation(context);
            }
            "dalvotor://gaga.com/recharge/svip" -> {
                // The svip and vip branches set the same two flags and differ only in TURN_TYPE: 1
                // here and 2 for vip.
                JumpUtils.navigation(JumpUtils.createNormal("/mine/BuyVIPActivity").withBoolean("isSeniorShow",true).withBoolean("isVipShow",true).withBoolean("isfromsplash",isfromsplash).withInt("TURN_TYPE",1))
            }
            "dalvotor://gaga.com/recharge/vip" -> {
                JumpUtils.navigation(JumpUtils.createNormal("/mine/BuyVIPActivity").withBoolean("isVipShow",true).withBoolean("isSeniorShow",true).withBoolean("isfromsplash",isfromsplash).withInt("TURN_TYPE",2))
            }
        }
    }

    /**
     * Returns without navigating when jsonParams is null or empty. Otherwise each top-level key
     * becomes a string extra read with getString, so {"id":7} adds id = "7". Malformed JSON throws
     * JSONException from the constructor.
     */
    private fun jumpToWithParams(path: String, jsonParams: String?) {
        if (jsonParams == null || jsonParams.isEmpty() == true) {
            return
        }

        val postcard = JumpUtils.create(path)
        val obj = JSONObject(jsonParams)
        obj.keys().forEach {
            postcard.withString(it, obj.getString(it))
        }

        JumpUtils.navigation(postcard)
    }
}
