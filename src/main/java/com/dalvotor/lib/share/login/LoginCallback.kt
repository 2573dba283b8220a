package com.dalvotor.lib.share.login

import com.dalvotor.lib.share.login.bean.ThirdLoginInfo
import com.dalvotor.lib.share.share.bean.DalvotorPlatform

/**
 * Callbacks for LoginMobManager.doAuth. For an unsupported platform, onAuthFailed gets a null
 * platform and code 103. Otherwise code is the SDK action number.
 */
interface LoginCallback {

    /**
     * 当前版本不支持该登录方式
     * [plateForm] 三方登录参数
     */
    fun onClientNotSupport(plateForm: DalvotorPlatform, msg: String)

    /**
     * 请求权限失败
     *
     * @param plateForm 请求权限参数
     * @param code    错误码（授权失败时为请求权限类型）
     * @param msg     错误消息
     */
    fun onAuthFailed(plateForm: DalvotorPlatform?, code: Int, msg: String)

    /**
     * 获取权限成功
     *
     * @param plateForm   请求权限参数
     * @param thirdLoginInfo 用户信息
     */

    fun onAuthSuccess(plateForm: DalvotorPlatform, thirdLoginInfo: ThirdLoginInfo)

    /**
     * 取消请求权限
     *
     * @param plateForm 请求权限参数
     */
    fun onAuthCancel(plateForm: DalvotorPlatform?)


}
