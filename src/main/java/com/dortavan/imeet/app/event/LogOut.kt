package com.dortavan.imeet.app.event

//登出event
class LogOut(var logOut:Boolean):BaseEvent()
