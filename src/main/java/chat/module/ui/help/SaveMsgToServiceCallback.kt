/*
 * When the save reports success, stores the current time as the finance-info timestamp of the
 * current gaga user. The Boolean response is not checked.
 */
package chat.module.ui.help

import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.data.DbCallback

class SaveMsgToServiceCallback : DbCallback<Boolean>() {

    override fun onSucess(response: Boolean?) {
        SharedPreferencesManager.getInstance().setGaGaUserFinanceInfoTime(
            BaseManager.getCurrentGagaInfo()!!.gagaId,
            System.currentTimeMillis()
        )
    }
}
