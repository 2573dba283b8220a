/*
 * When ARouter injects an H5HelpActivity, this copies the "url" and "title" intent extras into its
 * fields. If the extras bundle is missing, or it lacks a key, the field keeps its current value.
 */
package com.dalvotor.gaga.base.h5

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `H5HelpActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target, including null, makes this cast throw.
        val substitute: H5HelpActivity = target as H5HelpActivity
        // The field's own value is passed as the getString default, so a missing key leaves it
        // unchanged.
        substitute.url = when (null == substitute.intent.extras) {
            true ->  substitute.url
            else ->  substitute.intent.extras!!.getString("url", substitute.url)
        }
        substitute.title = when (null == substitute.intent.extras) {
            true ->  substitute.title
            else ->  substitute.intent.extras!!.getString("title", substitute.title)
        }
    }
}
