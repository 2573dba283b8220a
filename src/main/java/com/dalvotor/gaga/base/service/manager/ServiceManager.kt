/*
 * Resolves each feature module's service implementation through ARouter by its route path, so
 * modules can call each other without compile-time dependencies. Most accessors cast the
 * navigation result to a non-null type and throw if navigation yields null. liveService casts to a
 * nullable type instead. oneCLickService first asks isExist whether its route is registered and
 * returns null otherwise. isExist runs the optional pretreatment service before asking
 * LogisticsCenter to resolve the path.
 */
package com.dalvotor.gaga.base.service.manager

import android.content.Context
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter
import com.dalvotor.gaga.base.manager.GaGaActivityManager
import com.dalvotor.gaga.base.service.calling.CallingService
import com.dalvotor.gaga.base.service.chat.service.ChatService
import com.dalvotor.gaga.base.service.find.FindService
import com.dalvotor.gaga.base.service.hilive.HiLiveService
import com.dalvotor.gaga.base.service.hybird.ChromeService
import com.dalvotor.gaga.base.service.live.LiveService
import com.dalvotor.gaga.base.service.main.MainService
import com.dalvotor.gaga.base.service.meet.service.MeetService
import com.dalvotor.gaga.base.service.mine.MineService
import com.dalvotor.gaga.base.service.oneclicklogin.OneClickLoginService
import com.dalvotor.gaga.base.service.sign.SignService

/**
 * Each path is the route key that navigation() looks up; a path with no registered provider makes
 * the cast in its accessor fail.
 */
const val SERVICE_MAIN = "/app/MainServiceImpl"
const val SERVICE_MINE = "/mine/MineServiceImpl"
const val SERVICE_SIGN = "/sign/SignServiceImpl"
const val SERVICE_HILIVE = "/hilive/HiLiveServiceImpl"
const val SERVICE_FIND = "/find/FindServiceImpl"
const val SERVICE_MEET = "/meet/MeetServiceImpl"
const val SERVICE_CHAT = "/message/ChatServiceImpl"
const val SERVICE_CHROME = "/hybird/ChromeServiceImpl"
const val SERVICE_ONECLICKLOGIN = "/oneclicklogin/OneClickLoginServiceImpl"
const val SERVICE_CALLING = "/calling/CallingServiceImpl"
const val SERVICE_LIVE = "/live/LiveServiceImpl"




/**
 * The cast is non-null, so a null navigation result throws here instead of reaching the caller.
 */
fun findService() = ARouter.getInstance()
    .build(SERVICE_FIND).navigation() as FindService




fun hiliveService() = ARouter.getInstance()
    .build(SERVICE_HILIVE).navigation() as HiLiveService

fun meetService() = ARouter.getInstance()
    .build(SERVICE_MEET).navigation() as MeetService

fun mainService() = ARouter.getInstance()
    .build(SERVICE_MAIN).navigation() as MainService

fun mineService() = ARouter.getInstance()
    .build(SERVICE_MINE).navigation() as MineService

fun signService() = ARouter.getInstance()
    .build(SERVICE_SIGN).navigation() as SignService

fun chatService() = ARouter.getInstance()
    .build(SERVICE_CHAT).navigation() as ChatService

fun chromeService() = ARouter.getInstance()
    .build(SERVICE_CHROME).navigation() as ChromeService

fun callingService() = ARouter.getInstance()
    .build(SERVICE_CALLING).navigation() as CallingService



/**
 * Null when the live module is not packaged, so callers treat live features as absent then.
 */
fun liveService(): LiveService? = ARouter.getInstance()
    .build(SERVICE_LIVE).navigation() as LiveService?

fun isExist(context: Context?,path:String): Boolean {
    // Without a context the check cannot run pretreatment, so the route is reported as missing.
    if (context == null) {
        return false
    }
    // The pretreatment service is optional; when one is registered and rejects the postcard, the
    // route counts as absent.
    val pretreatmentService = ARouter.getInstance().navigation(PretreatmentService::class.java)
    if (pretreatmentService != null && !pretreatmentService.onPretreatment(context,ARouter.getInstance().build(path))) {
        // If pretreatment failed, navigation doing nothing.
        return false
    }
    // completion fills the postcard from the route table and throws NoRouteFoundException for an
    // unknown path; only that exception is caught.
    try {
        // Check that a route is registered for the path
        LogisticsCenter.completion(ARouter.getInstance().build(path))
        return true
    } catch (ex: NoRouteFoundException) {
        // not found
        return false
    }
}


fun oneCLickService(): OneClickLoginService? {
    // The current activity is the context, so when none is current the service is reported as
    // absent.
    val value =  isExist(GaGaActivityManager.currentActivity,SERVICE_ONECLICKLOGIN)
    return  if (value) {
        ARouter.getInstance()
            .build(SERVICE_ONECLICKLOGIN).navigation() as OneClickLoginService
    }else {
        null
    }
}
