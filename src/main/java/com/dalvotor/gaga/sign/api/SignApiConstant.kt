/*
 * Holds numeric verification-code type values and the base addresses and relative paths of the
 * login, sign-up, user-info, email-check and password endpoints, with both bases built from
 * Common.GAGAURL_FRIEND_BASE.
 */
package com.dalvotor.gaga.sign.api

import com.dalvotor.gaga.base.sys.common.Common

const val CHECKCODE_FIND_PSW = 1
const val CHECKCODE_REGIST = 2
const val CHECKCODE_BIND = 3
const val CHECKCODE_REPEAT = 4
const val CHECKCODE_FIND = 5
const val CHECKCODE_FIND_EMAIL = 6
/**
 * Equal to CHECKCODE_REGIST, so code comparing by value cannot tell a login code from a
 * registration code.
 */
const val CHECKCODE_LOGIN = 2

object SignApiConstant{
    var baseSignApiBase = Common.GAGAURL_FRIEND_BASE
    /**
     * Every member is a var and can be reassigned at runtime; this base is built once, when the
     * object initializes, straight from Common.GAGAURL_FRIEND_BASE, so it does not follow later
     * changes to baseSignApiBase.
     */
    var baseUserApiBase: String = "${Common.GAGAURL_FRIEND_BASE}/api/user/"

    var loginByAccountPwd = "/login/password"
    var loginBySMSCode = "/login/smscode"
    var loginByPhoneAuth = "/login/mainland/phone"
    var loginByThird = "/login/third"
    var registerByEmail = "/signup/email"
    var registerByMobile = "/signup/mobile"
    var userinfo = "userinfo"
    var improveInformation = "userinfo/complete" // 完善资料
    var getMobileCode = "commonGetCode"
    var changePwd = "password/change" // 更改密码
    var checkEmail = "/open/email/check-used"
    var getEmailCode = "commonEmailCheckCode" // 获取邮箱验证码
    var findPasswordByPhone = "settingMobileResetPassword"
    var findPasswordByEmail = "settingEmailResetPassword"
}
