package com.dalvotor.lib.share.login.bean

import com.dalvotor.lib.share.share.bean.DalvotorPlatform
import java.io.Serializable

/**
 * The account a platform sign-in gave: its id, the platform's short type (e.g. "WC"), gender,
 * avatar address and name.
 */
data class ThirdLoginInfo(
    var plateForm: DalvotorPlatform,
    var userId: String?,
    var platformType: String?,
    var userGender: String?,
    var userAvatar: String?,
    var userName: String?
) : Serializable
