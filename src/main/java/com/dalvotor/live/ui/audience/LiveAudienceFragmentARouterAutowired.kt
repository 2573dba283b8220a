/*
 * Copies the anchorId and fromType route arguments into a LiveAudienceFragment's fields whenever
 * ARouter injection runs for it.
 */
package com.dalvotor.live.ui.audience

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "<target>$$ARouter$$Autowired".
class `LiveAudienceFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(obj: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetFragment = obj as LiveAudienceFragment
        val arguments = targetFragment.arguments
        // The fragment must have an arguments Bundle, because arguments!! throws otherwise, and a
        // missing key keeps the field's current value as the default.
        targetFragment.anchorId = arguments!!.getString("anchorId", targetFragment.anchorId)
        targetFragment.fromType = arguments.getInt("fromType", targetFragment.fromType)
    }
}
