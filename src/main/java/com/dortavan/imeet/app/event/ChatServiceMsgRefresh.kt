package com.dortavan.imeet.app.event

/**
 * 私信客服未读角标
 */
class ChatServiceMsgRefresh(var count:Int):BaseEvent()
