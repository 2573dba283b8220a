/*
 * Reports the outcome of a platform share to the user with a short toast for cancel, failure or
 * success.
 */
package com.dalvotor.gaga.base.share

import android.app.Activity
import android.content.Context

import com.dalvotor.gaga.base.R
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.share.share.ShareCallback
import com.dalvotor.lib.share.share.bean.DalvotorPlatform

class ShareToOtherAppCallback(private val context: Context) : ShareCallback {
    /**
     * context must be an Activity. Each callback posts its toast through runOnUiThread so it
     * appears on the main thread whichever thread calls back. The platform, message and error code
     * are not shown to the user.
     */
    override fun shareCancel(sharePlateForm: DalvotorPlatform) {
        (context as Activity).runOnUiThread { showCancelToast(context) }

    }

    override fun shareFailed(sharePlateForm: DalvotorPlatform?, message: String, errorCode: Int) {
        (context as Activity).runOnUiThread { showFailToast(context) }
    }

    override fun shareSuccess(sharePlateForm: DalvotorPlatform) {
        (context as Activity).runOnUiThread { showSuccessToast(context) }

    }


    companion object {

        private fun showCancelToast(context: Context) {
            ToastUtil.show(context, R.string.share_cancle, 0)
        }

        private fun showFailToast(context: Context) {
            ToastUtil.show(context, R.string.share_fail, 0)
        }

        private fun showSuccessToast(context: Context) {
            ToastUtil.show(context, R.string.share_sucess, 0)
        }

    }
}
