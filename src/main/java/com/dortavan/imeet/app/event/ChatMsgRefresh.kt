package com.dortavan.imeet.app.event

/**
 * 私信未读角标
 */
class ChatMsgRefresh(var count: Int) : BaseEvent()
