/*
 * Declares the calling feature as an ARouter IProvider, so callers depend only on this interface
 * and not on its implementation. It covers placing and answering calls, querying call and
 * video-float state, opening incoming-call screens, and registering for push. startBeingCallIntent
 * takes the same five arguments as startBeingCall and startBeingCallByNotify but returns an Intent
 * to the caller.
 */
package com.dalvotor.gaga.base.service.calling

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.template.IProvider
import com.dalvotor.gaga.data.model.calling.CallingExt

interface CallingService : IProvider {
    fun toCall(context: AppCompatActivity);

    fun answer()

    fun isCalling(): Boolean

    fun isVideoCall(): Boolean

    /**
     * userId：        userId
     * gagaShortId：   GaGaShortId
     * userName：      用户名
     * userAvatar：    用户头像
     */
    fun inviteCallDetail(
        context: AppCompatActivity,
        userId: String,
        gagaShortId: String,
        userName: String,
        userAvatar: String
    )

    /**
     * userId： userId
     * pageName:       页面名称
     */
    fun inviteCallBig(context: AppCompatActivity, userId: String, pageName: String)

    /**
     * userId:         userId
     * gagaShortId：   GaGaShortId
     * userName：      用户名
     * userAvatar：    用户头像
     * chatType：      通话类型
     * pageName:       页面名称
     */
    fun startCallSomeone(
        context: AppCompatActivity,
        userId: String,
        gagaShortId: String,
        userName: String,
        userAvatar: String,
        chatType: Int,
        pageName: String
    )

    /**
     * Reports state only; it takes no arguments.
     */
    fun isOpenCallingPage(): Boolean

    fun openVideoCallShow(context: AppCompatActivity)

    /**
     * Reports state only, like isOpenCallingPage.
     */
    fun isVideoCallFloatShow(): Boolean

    /**
     * 开始通话
     * @param userId 对方id
     * @param chatType 通话类型
     * @param callingExt 通话扩展信息
     * @param autoStatus 自动状态
     * @return
     */
    fun startBeingCallIntent(
        context: AppCompatActivity, userId: String,
        chatType: Int,
        callingExt: CallingExt, autoStatus: Int
    ): Intent

    /**
     * Has the same parameters as startBeingCallIntent, but no Intent is returned to the caller.
     */
    fun startBeingCall(
        context: AppCompatActivity, userId: String,
        chatType: Int,
        callingExt: CallingExt, autoStatus: Int
    )

    /**
     * Has the same parameter list as startBeingCall.
     */
    fun startBeingCallByNotify(
        context: AppCompatActivity, userId: String,
        chatType: Int,
        callingExt: CallingExt, autoStatus: Int
    )


    /**
     * 进入初始化信息回调
     */
    fun initListenter(context: Context)

    /**
     * Takes an Application rather than an activity, so it does not need a screen.
     */
    fun intThirdpushHonor(context: Application)

    /**
     * 注册到腾讯push
     */
    fun registerToTencentPush(context: Application)

    /**
     * Takes no arguments and returns only a Boolean.
     */
    fun isTopOfStackFromCall(): Boolean
}
