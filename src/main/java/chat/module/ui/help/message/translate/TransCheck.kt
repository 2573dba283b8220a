/*
 * Decides whether a message may be translated under the allowances stored in a UserPowerTable: the
 * coin translation switch, free-time expiry, remaining message count, remaining characters and
 * coin balance. The count, character and coin checks subtract the cost from the table in memory
 * and save it through AppDataManager.updateUserPower unless noDeductionLocal is true, so callers
 * can test without spending. One instance is shared through getInstance.
 */
package chat.module.ui.help.message.translate

import android.app.Activity

import com.dalvotor.gaga.base.sys.data.AppDataManager
import com.dalvotor.gaga.base.sys.data.DbCallback
import com.dalvotor.gaga.base.sys.data.local.db.table.UserPowerTable

class TransCheck {

    companion object {
        private var instance: TransCheck? = null
        @Synchronized
        fun getInstance(activity: Activity?): TransCheck {
            if (instance == null) {
                instance = TransCheck()
            }
            return instance!!
        }

    }

    //检查是否开启金币翻译 (1是开启)
    fun checkSetTransMsgbyGold(userPowerTable: UserPowerTable) : Boolean{
        // A value of 1 means coin translation is switched on; any other value means off.
        return userPowerTable.useCoinTranslate==1
    }
    fun getSetTransMsgbyGold(userPowerTable: UserPowerTable) : Boolean{
        return userPowerTable.useCoinTranslate==1
    }

    fun setTransMsgbyGold(userPowerTable: UserPowerTable?) {
        // Writes the table to storage; nothing runs when the save finishes.
        AppDataManager.getInstance().updateUserPower(userPowerTable, object : DbCallback<Boolean>() {
            override fun onSucess(response: Boolean?) {

            }

        })
    }

    /**
     * 校验免费翻译时间是否未过期
     * @param userPowerTable
     */
    fun checkTransMsgByTime(userPowerTable: UserPowerTable?) : Boolean {
        if (userPowerTable?.userFreeTransTime == null) {
            return false
        } else {
            // userFreeTransTime is compared with the current time in whole seconds, so it must be
            // stored as epoch seconds; a null table or null time counts as expired.
            return userPowerTable?.userFreeTransTime!! > (System.currentTimeMillis() / 1000)
        }
    }

    /**
     * 校验翻译次数
     * @param noDeductionLocal true 表示不扣减本地
     * @param userPowerTable
     * @param msg
     */
    fun checkTransMsgbyCount(noDeductionLocal:Boolean,userPowerTable: UserPowerTable,msg:String?) : Boolean {
        //-1 不要限制
        // 必须大于0

        if(userPowerTable.userSurplusTransMsgCount==-1L){
            // A stored count of -1 means unlimited, so the check passes without deducting
            // anything.
            return true
        }else{
            return if (userPowerTable.userSurplusTransMsgCount != null && userPowerTable.userSurplusTransMsgCount > 0) {
                if(!noDeductionLocal){
                    // Each passing check costs one message; for example, a count of 3 becomes 2
                    // and is saved.
                    userPowerTable.userSurplusTransMsgCount = userPowerTable.userSurplusTransMsgCount - 1
                    AppDataManager.getInstance().updateUserPower(userPowerTable, object : DbCallback<Boolean>() {
                        override fun onSucess(response: Boolean?) {

                        }
                    })
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * 校验单独消耗字符数
     * @param noDeductionLocal true 表示不扣减本地
     * @param userPowerTable
     * @param msg
     */
    fun checkTransMsgbyChar(noDeductionLocal:Boolean,userPowerTable: UserPowerTable,msg:String?) : Boolean{
         // The remaining characters must stay strictly above zero after this message: with 10
         // left, a 10-character message gives 0 and fails, while with 11 left it passes and the
         // count drops to 1. A null message throws.
         return if(userPowerTable.userSurplusCharCount - (msg?.length!!)>0){
           if(!noDeductionLocal){
               userPowerTable.userSurplusCharCount = userPowerTable.userSurplusCharCount - msg?.length!!
               AppDataManager.getInstance().updateUserPower(userPowerTable, object : DbCallback<Boolean>() {
                   override fun onSucess(response: Boolean?) {

                   }
               })
           }
           true
        }else{
            false
        }
    }

    /**
     * 校验金币余额是否足够翻译
     * @param noDeductionLocal true 表示不扣减本地
     * @param userPowerTable
     * @param msg
     */
    fun checkTransMsgbyGold(noDeductionLocal:Boolean,userPowerTable: UserPowerTable,msg:String?) : Boolean{
        // 不足100字符按1扣，超出部分每字符加0.03
        var  single=1.0
        // Up to 99 characters cost 1 coin; from 100 on, the cost is 1 plus 0.03 per character over
        // 100. For example, 150 characters cost 1 + 50 × 0.03 = 2.5, and exactly 100 characters
        // cost 1.
        if ( msg?.length!!<100){
            single=1.0
        }else{
            single=1+(msg!!.length-100)*0.03
        }
        // Unlike the character check, the balance may reach exactly zero: a balance of 2.5 pays
        // for a 2.5-coin message.
        if(userPowerTable.userSurplusGoldCount - single>=0){
            if(!noDeductionLocal){
                userPowerTable.userSurplusGoldCount = userPowerTable.userSurplusGoldCount -single
                AppDataManager.getInstance().updateUserPower(userPowerTable, object : DbCallback<Boolean>() {
                    override fun onSucess(response: Boolean?) {

                    }
                })
            }
            return true
        }else{
            return false
        }
    }

}
