/*
 * Events publish themselves onto a LiveEventBus channel named by a string key, either at once or
 * after a delay.
 */
package com.dortavan.imeet.app.event

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 事件的基类
 */
open class BaseEvent {

    fun post(key:String){
        LiveEventBus.get<BaseEvent>(key).post(this)
    }

    fun postDelay(key:String,delay:Long){
        // The delay is in milliseconds.
        LiveEventBus.get<BaseEvent>(key).postDelay(this,delay)
    }
}
