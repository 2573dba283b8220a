package com.dortavan.imeet.app.event

/**
 * 悬浮窗事件
 */
class LiveFloatEvent(var anchorId:String,var groupId:String,var url:String,var audiences:String):BaseEvent()
