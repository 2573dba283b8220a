/*
 * Copies the launch extras gagaId, token, currentLoginInfo and gagaShortId into the matching
 * fields of a SignPerfectInfoChinaActivity. Each field keeps its current value when the intent has
 * no extras or the key is missing, so the activity's empty-string defaults survive.
 */
package com.dalvotor.gaga.sign.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SignPerfectInfoChinaActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast requires the target to be that activity; any other object throws
        // ClassCastException.
        val substitute = target as SignPerfectInfoChinaActivity
        substitute.gagaId =
            substitute.intent.extras?.getString("gagaId", substitute.gagaId)
                ?: substitute.gagaId
        substitute.token =
            substitute.intent.extras?.getString("token", substitute.token) ?: substitute.token
        substitute.loginInfoStr =
            substitute.intent.extras?.getString("currentLoginInfo", substitute.loginInfoStr)
            ?: substitute.loginInfoStr
        substitute.gagaShortId =
            substitute.intent.extras?.getString("gagaShortId", substitute.gagaShortId)
            ?: substitute.gagaShortId
    }

}
