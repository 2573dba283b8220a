package com.dortavan.imeet.app.event

/**
 * 刷新个人信息
 */
class UserInfoRefresh(var isRefresh:Boolean):BaseEvent()
