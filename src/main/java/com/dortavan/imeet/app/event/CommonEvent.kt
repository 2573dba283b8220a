package com.dortavan.imeet.app.event

/**
 * 通用事件
 */
class CommonEvent(var tag:String,var jsonData:String?):BaseEvent()
