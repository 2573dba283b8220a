/*
 * Handles a finance-info response: on status 0 it stores the returned data through AppDataManager.
 * Only after that database write reports success does it record the current time against the
 * current user's gagaId.
 */
package com.dalvotor.calling.ui.videocall

import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.data.AppDataManager
import com.dalvotor.gaga.base.sys.data.DbCallback
import com.dalvotor.gaga.data.model.pojo.user.UserFinanceInfoResponse

class GiftSuccessCallback : ApiCallback<UserFinanceInfoResponse>() {
    override fun onSuccess(status: Int, response: UserFinanceInfoResponse) {
        if (status == 0) {
            AppDataManager.getInstance().insertUserPower(response.data, object : DbCallback<Boolean>() {
                override fun onSucess(response: Boolean) {
                    // This runs inside the insert's success callback, so the time is saved only
                    // once the data is stored.
                    SharedPreferencesManager.getInstance()
                            .setGaGaUserFinanceInfoTime(BaseManager.getCurrentGagaInfo().gagaId, System.currentTimeMillis())
                }
            })
        }
    }

}
