package com.dortavan.imeet.app.event

/**
 * 是否完成登录
 */
class LoginFreshEvent(var login:Boolean):BaseEvent()
