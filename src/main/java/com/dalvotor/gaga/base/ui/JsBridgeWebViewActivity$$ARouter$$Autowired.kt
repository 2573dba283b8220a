/*
 * ARouter injector for JsBridgeWebViewActivity. inject casts the target and copies the
 * "requestBody" string extra into its field. It keeps the current value when the intent has no
 * extras or lacks that key.
 */
package com.dalvotor.gaga.base.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JsBridgeWebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as JsBridgeWebViewActivity
        substitute.requestBody = if (substitute.intent.extras == null) substitute.requestBody else substitute.intent.extras!!.getString("requestBody", substitute.requestBody)
    }
}
