/*
 * Fills the fragment's ARouter fields from its arguments Bundle, and each field keeps its current
 * value when its key is absent. inject expects a FlutterGlobleFlutterFragment2 with non-null
 * arguments; otherwise the cast or the !! throws.
 */
package com.dalvotor.gaga.find.flutter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class FlutterGlobleFlutterFragment2ARouterAutowired: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FlutterGlobleFlutterFragment2
        substitute.router = substitute.arguments!!.getString("router",substitute.router)
        substitute.nativeToFlutter = substitute.arguments!!.getString("nativeToFlutter",substitute.nativeToFlutter)
        substitute.flutterToNative = substitute.arguments!!.getString("flutterToNative",substitute.flutterToNative)
    }

}
