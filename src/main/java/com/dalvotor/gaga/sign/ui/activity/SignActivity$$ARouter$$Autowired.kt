/*
 * Copies intent extras into the `@Autowired` fields of a `SignActivity`, key by key. Each field
 * keeps its current value as the default when its key is absent. String fields are read from the
 * extras bundle only when that bundle exists.
 */
package com.dalvotor.gaga.sign.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SignActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null
    /**
     * The target must be a `SignActivity`; any other type makes the cast below throw
     * `ClassCastException`.
     */
    override fun inject(target: Any?) {
        //通过服务或者依赖，进行转化
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as SignActivity
        // `getBooleanExtra` and `getIntExtra` return the supplied default when the extras or the
        // key are missing, so no null check is needed here.
        substitute.exit = substitute.intent.getBooleanExtra("exit", substitute.exit)
        
        substitute.enableAuth = substitute.intent.getBooleanExtra("enableAuth", substitute.enableAuth)
        
        // Without an extras bundle the field is left unchanged; with one, `getString` returns the
        // field's current value when the key is missing.
        substitute.thirdId = if (null == substitute.intent.extras) substitute.thirdId else substitute.intent.extras!!.getString("thirdId", substitute.thirdId)
        substitute.thirdType = if (null == substitute.intent.extras) substitute.thirdType else substitute.intent.extras!!.getString("thirdType", substitute.thirdType)
        // The extra keys `setPhone` and `setEmail` fill the fields `currentPhone` and
        // `currentEmail`.
        substitute.currentPhone = if (null == substitute.intent.extras) substitute.currentPhone else substitute.intent.extras!!.getString("setPhone", substitute.currentPhone)
        substitute.currentEmail = if (null == substitute.intent.extras) substitute.currentEmail else substitute.intent.extras!!.getString("setEmail", substitute.currentEmail)
        substitute.current = substitute.intent.getIntExtra("current", substitute.current)
    }
}
