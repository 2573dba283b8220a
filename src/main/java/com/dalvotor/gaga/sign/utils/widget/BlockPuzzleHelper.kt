package com.dalvotor.gaga.sign.utils.widget

import android.app.Activity

import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.Status
import com.dalvotor.gaga.base.sys.api.sign.SignApi
import com.dalvotor.gaga.base.sys.api.sign.SignApiConstant
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.base.NewBasePojo

/**
 * Sends the SMS code behind the slider captcha ("blockPuzzle"). Stand-in for the captcha: its
 * puzzle is a third-party check that this build doesn't rebuild, so it passes at once. The helper
 * then takes a security token from the server, asks it for the code of the given type (smsType)
 * and calls back once the code is sent; an error gets the server's message.
 */
class BlockPuzzleHelper {

    private var smsType = 0
    private var onCodeSent: Runnable? = null

    fun init(activity: Activity, smsType: Int, onCodeSent: Runnable): BlockPuzzleHelper {
        this.smsType = smsType
        this.onCodeSent = onCodeSent
        return this
    }

    fun showAfter(phone: String?, locationCode: String?) {
        SignApi.instance.getAppSecurityToken(object : ApiCallback<NewBasePojo<String>>() {
            override fun onSuccess(status: Int, response: NewBasePojo<String>) {
                if (status == 0) sendCode(phone ?: "", locationCode, response.data) else showError(status, response.msg)
            }

            override fun onFailure(status: Int, msg: String?) = showError(status, msg)
        })
    }

    private fun sendCode(phone: String, locationCode: String?, token: String?) {
        SignApi.instance.getPhoneCode(phone, locationCode, smsType, token, object : ApiCallback<NewBasePojo<String>>() {
            override fun onSuccess(status: Int, response: NewBasePojo<String>) {
                if (status == 0) onCodeSent?.run() else showError(status, response.msg)
            }

            override fun onFailure(status: Int, msg: String?) = showError(status, msg)
        })
    }

    private fun showError(status: Int, msg: String?) {
        CustomToast.showMessage(Status.getErrorStatusMsg(SignApiConstant.getMobileCode, msg, status))
    }
}
