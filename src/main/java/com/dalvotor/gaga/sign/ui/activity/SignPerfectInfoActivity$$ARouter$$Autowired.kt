/*
 * Fills a SignPerfectInfoActivity's fields from the string extras of the intent that started it.
 * This is the ISyringe hook that ARouter's autowiring uses.
 */
package com.dalvotor.gaga.sign.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SignPerfectInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast assumes the object is a SignPerfectInfoActivity; any other type throws
        // ClassCastException.
        val substitute = `object` as SignPerfectInfoActivity
        // With no extras the field keeps its value, and with extras but no "gagaId" key getString
        // returns that same value as the default, so a missing key never clears it.
        substitute.gagaId = if (null == substitute.intent.extras) substitute.gagaId else substitute.intent.extras!!.getString("gagaId", substitute.gagaId)
        substitute.token = if (null == substitute.intent.extras) substitute.token else substitute.intent.extras!!.getString("token", substitute.token)
        // The extra is read under the key "currentLoginInfo", not under the field's name.
        substitute.loginInfoStr = if (null == substitute.intent.extras) substitute.loginInfoStr else substitute.intent.extras!!.getString("currentLoginInfo", substitute.loginInfoStr)
        substitute.gagaShortId = if (null == substitute.intent.extras) substitute.gagaShortId else substitute.intent.extras!!.getString("gagaShortId", substitute.gagaShortId)
    }
}
