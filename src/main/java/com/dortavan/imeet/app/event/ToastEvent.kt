package com.dortavan.imeet.app.event

/**
 * 消息提示
 */
class ToastEvent(var msg:String): BaseEvent()
