package com.dortavan.imeet.app.event

/**
 * 是否可以私聊开关
 */
class MichatSwitchEvent(var groupId: String,var swatch:Boolean):BaseEvent()
