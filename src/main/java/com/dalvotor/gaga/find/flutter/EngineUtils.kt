/*
 * Returns one Flutter engine per tag, creating and caching it on the first request so that later
 * calls with the same tag reuse it.
 */
package com.dalvotor.gaga.find.flutter

import com.dalvotor.gaga.base.manager.BaseManager

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache

object EngineUtils {


    fun getFlutterEngine(tag: String): FlutterEngine? {

        // 先从缓存池取
        if (FlutterEngineCache.getInstance().contains(tag)) {
            return FlutterEngineCache.getInstance()[tag]
        }

        // 缓存不存在，重新创建一个
        val flutterEngine = FlutterEngine(BaseManager.context)
        // 放入缓存池
        FlutterEngineCache.getInstance().put(tag, flutterEngine)
        return flutterEngine
    }


}
