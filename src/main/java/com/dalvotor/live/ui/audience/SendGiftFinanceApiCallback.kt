/*
 * Handles a user finance reply: on status 0 it stores the data through
 * AppDataManager.insertUserPower, and only after that write succeeds it records the current time
 * as the finance-info time of the current user.
 */
package com.dalvotor.live.ui.audience

import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.data.AppDataManager
import com.dalvotor.gaga.base.sys.data.DbCallback
import com.dalvotor.gaga.data.model.pojo.user.UserFinanceInfoResponse

class SendGiftFinanceApiCallback : ApiCallback<UserFinanceInfoResponse>() {
    override fun onSuccess(status: Int, response: UserFinanceInfoResponse) {
        if (status == 0) {
            AppDataManager.getInstance().insertUserPower(response.data, object : DbCallback<Boolean>() {
                override fun onSucess(response: Boolean) {
                    // Requires BaseManager.getCurrentGagaInfo() to return a user when the write
                    // completes, and the stamp is wall-clock milliseconds.
                    SharedPreferencesManager.getInstance().setGaGaUserFinanceInfoTime(BaseManager.getCurrentGagaInfo()!!.gagaId, System.currentTimeMillis())
                }
            })
        }
    }
}
