/*
 * Handles the reply to a /chats/start request for CallingVideoCallActivity. Status 0 stores the
 * receiver's gold, accepts the pending call through trtcCalling, then switches to the in-call view
 * and signals call start. Status 802 opens a confirm dialog whose confirm button leads to the
 * recharge screen. Any other status, and any request failure, shows an error toast and ends the
 * call by clicking the hang-up button in code.
 */
package com.dalvotor.calling.ui.videocall

import com.dalvotor.calling.R
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.Status
import com.dalvotor.gaga.base.sys.view.ConfirmDialog
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.base.BaseResponse
import com.dalvotor.gaga.data.model.calling.StratResponse

class WaitingResponseCallback : ApiCallback<BaseResponse<StratResponse>> {
    private val activity: CallingVideoCallActivity

    constructor(activity: CallingVideoCallActivity) {
        this.activity = activity
    }

    override fun onSuccess(status: Int, response: BaseResponse<StratResponse>) {
        when (status) {
            0 -> {
                activity.gold = response.data.receiverChatUserGold
                val calling = activity.trtcCalling
                // Throws if trtcCalling is null; the call is accepted before the in-call view is
                // shown.
                calling!!.accept()
                activity.showCallingView()
                activity.onCallStarted()
            }
            //余额不足
            802 -> {
                val dialog = ConfirmDialog(activity.mActivity)
                dialog.show()
                dialog.setConfirmText(activity.mActivity.getString(R.string.calling_short_of_gold),
                        activity.mActivity.getString(R.string.coupon_to_recharge), activity.mActivity.getString(R.string.cancel))
                dialog.setOnButtonListener(object : ConfirmDialog.DialogClickListener{

                    override fun cancel() {
                        dialog.dismiss()

                    }

                    override fun ok() {
                        dialog.dismiss()
                        JumpUtils.create("/mine/RechargeActivity").navigation(activity.mActivity)
                    }

                })

            }
            else -> {
                CustomToast.showMessage(Status.getOtherStatusMsg("/chats/start", response.msg, response.status, response.code))
                // Runs the hang-up button's click listener, ending the call as a user tap would.
                activity.dataBinding.llHangup.performClick()
            }
        }


    }

    override fun onFailure(errorCode: Int, msg: String?) {
        super.onFailure(errorCode, msg)
        // The activity is told of the failure before the toast appears and the hang-up click runs.
        activity.onStartFailed(errorCode, msg)
        CustomToast.showMessage(Status.getErrorStatusMsg("/chats/start", msg, errorCode))
        activity.dataBinding.llHangup.performClick()
    }


}
