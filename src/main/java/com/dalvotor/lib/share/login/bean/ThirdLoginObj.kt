package com.dalvotor.lib.share.login.bean

import com.dalvotor.lib.share.share.bean.DalvotorPlatform

/**
 * The platform to sign in with.
 */
class ThirdLoginObj(var plateForm: DalvotorPlatform)
