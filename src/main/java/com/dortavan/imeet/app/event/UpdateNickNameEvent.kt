package com.dortavan.imeet.app.event

/**
 * 修改nickName
 */
class UpdateNickNameEvent(var currentNickName:String):BaseEvent()
