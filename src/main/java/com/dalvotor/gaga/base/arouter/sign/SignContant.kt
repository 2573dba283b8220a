/*
 * Shared extra keys and codes for the sign-in routes. JumpSignUtils puts one of setPwd, bindPhone
 * or setPhoneCodePwd under normalId to choose the screen mode. The prohibit codes 1 to 3 separate
 * account, device and IP bans.
 */
package com.dalvotor.gaga.base.arouter.sign

/*
 * 登录注册服务
 */

const val normalId="current"
const val exitToLogin="exit"

const val userGaGaId="gagaId"
//用户pcId
const val userPcId="gagaShortId"
//当前token
const val currentToken="token"

const val currentLoginInfo = "currentLoginInfo"

const val avatarUrl = "avatarUrl"
//昵称
const val nickname="nickname"
const val birthday = "birthday"
const val gender = "gender"
const val countryId = "countryId"
const val countryName = "countryName"


//设置密码
const val setPwd=1

//绑定手机
const val bindPhone=2

//设置手机号、邮箱的密码
const val setPhoneCodePwd=3

const val prohibitLoginByAccount=1

const val prohibitLoginByDevice=2

const val prohibitLoginByIp=3
