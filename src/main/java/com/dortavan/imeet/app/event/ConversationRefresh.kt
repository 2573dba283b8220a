package com.dortavan.imeet.app.event

/**
 * 刷新会话列表
 */
class ConversationRefresh(var isRefresh:Boolean):BaseEvent()
