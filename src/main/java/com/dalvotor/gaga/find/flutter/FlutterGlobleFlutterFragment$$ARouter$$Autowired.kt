/*
 * Copies the fragment's route arguments into its router and channel-name fields when ARouter
 * injects the fragment.
 */
package com.dalvotor.gaga.find.flutter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name: <fragment class>$$ARouter$$Autowired
class `FlutterGlobleFlutterFragment$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: FlutterGlobleFlutterFragment = target as FlutterGlobleFlutterFragment
        // If a key is absent, the field keeps its current value. getArguments()!! throws if the
        // fragment was given no arguments bundle.
        substitute.router = substitute.getArguments()!!.getString("router", substitute.router)
        substitute.nativeToFlutter = substitute.getArguments()!!.getString("nativeToFlutter", substitute.nativeToFlutter)
        substitute.flutterToNative = substitute.getArguments()!!.getString("flutterToNative", substitute.flutterToNative)
    }
}
