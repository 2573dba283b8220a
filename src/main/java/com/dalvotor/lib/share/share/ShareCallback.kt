package com.dalvotor.lib.share.share

import com.dalvotor.lib.share.share.bean.DalvotorPlatform

/**
 * The outcome of ShareManager.share, tagged with the platform it was shared to.
 */
interface ShareCallback {

    fun shareSuccess(sharePlateForm: DalvotorPlatform)

    fun shareCancel(sharePlateForm: DalvotorPlatform)

    fun shareFailed(sharePlateForm: DalvotorPlatform?, message: String, errorCode: Int)
}
