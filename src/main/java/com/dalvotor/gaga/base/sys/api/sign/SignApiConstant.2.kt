package com.dalvotor.gaga.base.sys.api.sign

const val CHECKCODE_FIND_PSW: Int = 1
/**注册*/
const val CHECKCODE_REGIST: Int = 2
/**
 * Shares the value 2 with CHECKCODE_REGIST, so the two cannot be told apart by value.
 */
const val CHECKCODE_LOGIN: Int = 2
/**绑定手机*/
const val CHECKCODE_BIND: Int = 3
/**重复发送*/
const val CHECKCODE_REPEAT: Int = 4
/**忘记密码*/
const val CHECKCODE_FIND: Int = 5
/**绑定邮箱*/
const val CHECKCODE_FIND_EMAIL: Int = 6
