/*
 * Holds the path fragments that SignApi appends to base URLs, plus integer check-code type
 * constants. Paths with a leading slash follow a base that has no trailing one. Paths without a
 * slash follow baseUserApiBase, which ends in one. Every entry is a var, so reassigning one
 * changes the URLs of later calls.
 */
package com.dalvotor.gaga.base.sys.api.sign

import com.dalvotor.gaga.base.sys.common.Common

object SignApiConstant {
    var baseUserApiBase: String = Common.GAGAURL_API_BASE + "/api/user/"
    var baseSignApiBase: String? = Common.GAGAURL_API_BASE
    var loginByAccountPwd = "/login/password"//登录  账号 密码
    var loginBySMSCode = "/login/smscode"//登录  账号  验证码
    var loginByPhoneAuth = "/login/mainland/phone"//手机号登录
    var loginByThird = "/login/third"//第三方登录

    var pcScanLogin = "/login/qr"

    /**
     * 注册
     */
    var registerByEmail = "/signup/email"

    var registerByMobile = "/signup/mobile"

    /**
     * 获取用户信息
     */
    var userinfo = "userinfo"

    /**
     * 完善资料
     */
    var improveInformation = "userinfo/complete"

    /**
     * getPhoneCode joins this path with a "/", giving GAGAURL_API_SERVLET + "/commonGetCode".
     */
    var getMobileCode = "commonGetCode"

    var changePwd = "password/change"

    var checkEmail = "/open/email/check-used"

    var getEmailCode = "commonEmailCheckCode"

    var findPasswordByPhone = "settingMobileResetPassword"

    var findPasswordByEmail = "/settingEmailResetPassword"

}

const val CHECKCODE_FIND_PSW: Int = 1
/**注册*/
const val CHECKCODE_REGIST: Int = 2
const val CHECKCODE_LOGIN: Int = 2
/**绑定手机*/
const val CHECKCODE_BIND: Int = 3
/**重复发送*/
const val CHECKCODE_REPEAT: Int = 4
/**忘记密码*/
const val CHECKCODE_FIND: Int = 5
/**绑定邮箱*/
const val CHECKCODE_FIND_EMAIL: Int = 6
