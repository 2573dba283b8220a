/*
 * Keeps the app's local data for the signed-in user and their contacts behind one shared
 * DataManager instance. Friend rows and shield records go through suspend calls into UserDbHelper.
 * Single contacts can also be cached in LocalDataHelper, keyed by gagaId. Power and finance data
 * use RxJava chains that run the database call on the io scheduler and then invoke a DbCallback on
 * the Android main thread. Every balance change first reads the current user's UserPowerTable,
 * edits it in memory in a companion helper, and then writes the whole row back with
 * updateUserPower.
 */
package com.dalvotor.gaga.base.sys.data

import android.annotation.SuppressLint
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.data.local.db.AppDbHelper
import com.dalvotor.gaga.base.sys.data.local.db.UserDbHelper
import com.dalvotor.gaga.base.sys.data.local.db.convert.ConvertHelper
import com.dalvotor.gaga.base.sys.data.local.db.table.UserPowerTable
import com.dalvotor.gaga.base.sys.data.local.db.table.UserRelationTable
import com.dalvotor.gaga.base.sys.data.local.db.table.UserShieldTable
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.data.model.pojo.chat.GroupConfig
import com.dalvotor.gaga.data.model.pojo.user.UserFinanceInfoResponse
import com.dalvotor.gaga.data.model.pojo.user.UserFriendRelationResponse
import com.dalvotor.gaga.data.model.pojo.user.UserFriendshieldingResponse
import com.dalvotor.lib.base.utils.GsonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic
import kotlin.math.abs

/**
 * The Disposables returned by the many subscribe calls below are never kept, so the CheckResult
 * lint warning is suppressed for the whole class.
 */
@SuppressLint("CheckResult")
class AppDataManager : DataManager {
    /**
     * Deletes the friend row matching gagaId; being suspend, it runs on whatever dispatcher the
     * caller's coroutine uses.
     */
    override suspend fun deleteFriend(gagaId: String) {
        UserDbHelper.getInstance().userInfoDao.deleteByGaGaId(gagaId)
    }


    /**
     * Holds the singleton plus the private helpers that the Rx chains call on the main thread to
     * edit a UserPowerTable or relay a result to a callback.
     */
    companion object {
        /**
         * Created lazily by getInstance and kept for the life of the process.
         */
        private var sharedInstance: AppDataManager? = null

        /**
         * Synchronized makes the null check and creation one step, so two threads asking at the
         * same moment still share one instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): AppDataManager {
            if (sharedInstance == null) {
                sharedInstance = AppDataManager()
            }
            return sharedInstance!!
        }

        /**
         * The sign of changeValue is ignored. Gift chars are spent first, and any shortfall comes
         * out of bought chars. Example: giveCharsGroup 30, buyChars 100, changeValue -50 gives
         * value 50, so buyChars becomes 100-50+30=80 and giveCharsGroup becomes 0.
         */
        private fun deductCharsGroup(changeValue: Int, callback: DbCallback<Boolean>?, userPower: UserPowerTable) {

            userPower.let {
                val value = abs(changeValue)
                if (it.giveCharsGroup >= value) {
                    it.giveCharsGroup = it.giveCharsGroup - value
                } else {
                    it.buyChars = it.buyChars - value + it.giveCharsGroup
                    it.giveCharsGroup = 0
                }
            }
            // Persists the edited row; this second database hop again runs on io and returns to
            // the main thread for the callback.
            UserDbHelper.getInstance().updateUserPower(userPower)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { aBoolean -> onDeductCharsGroupDone(callback, aBoolean) }

        }

        /**
         * Reports true whatever the update returned.
         */
        private fun onDeductCharsGroupDone(callback: DbCallback<Boolean>?, aBoolean: Boolean) = callback?.onSucess(true)

        /***
         * 降低翻译消息中的字符数
         */
        private fun deductCharsForTranslate(charLength: Int, callback: DbCallback<Boolean>?, userPower: UserPowerTable) {
            // Any nonzero isCardUser returns before the write, so for such users nothing is saved
            // and the callback is never called.
            userPower.let {
                if (it.isCardUser != 0) {
                    return
                }
                // Gift and bought chars are pooled to decide whether chars alone can cover this
                // translation.
                val sum = it.giveCharsGroup + it.buyChars
                val value = abs(charLength)

                // Chars are charged only when the pool covers the full length; otherwise chars
                // stay untouched and the whole cost goes to gold. Example: gift 20, bought 50,
                // length 60 makes bought 50-60+20=10 and gift 0.
                if (value <= sum) {
                    if (it.giveCharsGroup >= value) {
                        it.giveCharsGroup = it.giveCharsGroup - value
                    } else {
                        it.buyChars = it.buyChars - value + it.giveCharsGroup
                        it.giveCharsGroup = 0
                    }
                } else {
                    //金币用户
                    val gold = if (value < 100) {
                        1.0
                    } else {
                        1 + ((value - 100) * 0.03)
                    }
                    it.userSurplusGoldCount -= gold
                }

            }

            // Saves the row after either branch, so a gold charge and a char charge are persisted
            // the same way.
            UserDbHelper.getInstance().updateUserPower(userPower)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { aBoolean -> onDeductCharsForTranslateDone(callback, aBoolean) }
        }

        /**
         * Reports true whatever the update returned.
         */
        private fun onDeductCharsForTranslateDone(callback: DbCallback<Boolean>?, aBoolean: Boolean) = callback?.onSucess(true)

        /**
         * Adds changeValue with its sign to userSurplusGoldCount. No abs is applied here, unlike
         * the deduct helpers, so a negative value lowers the balance.
         */
        private fun addFreeCount(changeValue: Int, callback: DbCallback<Boolean>?, userPower: UserPowerTable) {
            userPower.let {

                it.userSurplusGoldCount = it.userSurplusGoldCount + changeValue
            }
            UserDbHelper.getInstance().updateUserPower(userPower)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { aBoolean -> onAddFreeCountDone(callback, aBoolean) }
        }

        private fun onAddFreeCountDone(callback: DbCallback<Boolean>?, aBoolean: Boolean) = callback?.onSucess(true)

        /**
         * The abs means both 3 and -3 subtract 3. Example: a balance of 10.0 becomes 7.0.
         */
        private fun deductGold(changeValue: Int, callback: DbCallback<Boolean>?, userPower: UserPowerTable) {

            userPower.let {
                val value = abs(changeValue)
                it.userSurplusGoldCount = it.userSurplusGoldCount - value
            }
            UserDbHelper.getInstance().updateUserPower(userPower)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { aBoolean -> onDeductGoldDone(callback, aBoolean) }

        }

        /**
         * Unlike the char helpers, this passes the real update result to the caller.
         */
        private fun onDeductGoldDone(callback: DbCallback<Boolean>?, aBoolean: Boolean) = callback?.onSucess(aBoolean)

        private fun onUpdateUserPowerDone(callback: DbCallback<Boolean>?, aBoolean: Boolean) = callback?.onSucess(aBoolean)

        /**
         * Only a stored 1 counts as enabled; 0 or any other value yields false.
         */
        private fun useGoldGroupTranslateFlag(callback: DbCallback<Boolean>, userPower: UserPowerTable) {
            callback.onSucess(userPower.useGoldGroupTranslate == 1)
        }

        private fun pushGroupCreatFreeCount(callback: DbCallback<Int>, userPower: UserPowerTable) {
            callback.onSucess(userPower.groupCreatFreeCount)
        }

        private fun pushGroupCreateGold(callback: DbCallback<Double>?, userPower: UserPowerTable) {
            callback?.onSucess(userPower.groupCreateGold)
        }

        private fun pushGiveCharsGroup(callback: DbCallback<Int>, userPower: UserPowerTable) {
            callback.onSucess(userPower.giveCharsGroup)
        }

        /**
         * A stored 0 or negative limit is replaced by 500, so callers always get a positive member
         * limit.
         */
        private fun pushMaxGroupMember(callback: DbCallback<Int>?, userPower: UserPowerTable) {
            if(userPower.maxGroupMember>0){
                callback?.onSucess(userPower.maxGroupMember)
            }else{
                callback?.onSucess(500)
            }

        }

        /**
         * Remaining chars are gift plus bought chars only; giveCharsVip is not counted.
         */
        private fun pushRemainChars(callback: DbCallback<Int>, userPower: UserPowerTable) {
            callback.onSucess(userPower.giveCharsGroup + userPower.buyChars)
        }

        /**
         * The elvis operator turns a missing gold balance into 0.0 before it reaches the callback.
         */
        private fun pushRemainGold(callback: DbCallback<Double>?, userPower: UserPowerTable) {
            callback?.onSucess(userPower.userSurplusGoldCount ?: 0.0)
        }

        /**
         * Rebuilds the server response shape from the stored row. The message count is widened to
         * Long, and the three group-creation fields are nested into a fresh GroupConfig.
         */
        private fun pushUserFinanceInfo(callback: DbCallback<UserFinanceInfoResponse.DataBean>, userPower: UserPowerTable) {
            userPower.let {
                val dataBean = UserFinanceInfoResponse.DataBean()
                dataBean.msgRemain = it.userSurplusMsgCount.toLong()
                dataBean.memberLevel = it.userLevel
                dataBean.gold = it.userSurplusGoldCount
                dataBean.isCardUser = it.isCardUser
                dataBean.buyChars = it.buyChars
                dataBean.giveCharsVip = it.giveCharsVip
                dataBean.giveCharsGroup = it.giveCharsGroup
                dataBean.useGoldGroupTranslate =it.useGoldGroupTranslate
                dataBean.timeStamp = it.serverTime

                val bean = GroupConfig()
                bean.freeCount = it.groupCreatFreeCount
                bean.groupCreateGold = it.groupCreateGold
                bean.maxGroupMember = it.maxGroupMember
                dataBean.groupConfig = bean
                callback.onSucess(dataBean)
            }
        }

        /**
         * Relays the looked-up row unchanged; a null callback simply drops it.
         */
        private fun passUserPower(callback: DbCallback<UserPowerTable>?, userPower: UserPowerTable) {
            callback?.onSucess(userPower)
        }

        private fun passUserRelation(callback: DbCallback<UserRelationTable>?, relationTable: UserRelationTable) {
            callback?.onSucess(relationTable)
        }

        /**
         * Relays the insert result from the request-record table as is.
         */
        private fun onRequestRecordInserted(callback: DbCallback<Boolean>?, aBoolean: Boolean) {
            callback?.onSucess(aBoolean)
        }

        private fun onUserPowerInserted(callback: DbCallback<Boolean>?, aBoolean: Boolean) {
            callback?.onSucess(aBoolean)
        }

        private fun onUserRelationInserted(callback: DbCallback<Boolean>?, aBoolean: Boolean) {
            callback?.onSucess(aBoolean)
        }

        /**
         * Only a stored 1 reports true. deductCharsForTranslate skips any nonzero value, so a
         * stored 2 would skip charging yet report false here.
         */
        private fun pushIsCardUser(callback: DbCallback<Boolean>, userPower: UserPowerTable) {
            callback.onSucess(userPower.isCardUser == 1)
        }
    }

    /**
     * The shield operations below delegate straight to UserDbHelper and run on the caller's
     * coroutine dispatcher.
     */
    override suspend fun insertUserShield(userShieldTable: UserShieldTable?): Boolean = UserDbHelper.getInstance().insertUserShield(userShieldTable)

    override suspend fun updateUserShield(userPowerTable: UserShieldTable?): Boolean = UserDbHelper.getInstance().updateUserShield(userPowerTable)

    override suspend fun cancelUserShieldList(): Boolean = UserDbHelper.getInstance().cancelUserShieldList()

    /**
     * A null list throws NullPointerException at the !! before any database work starts.
     */
    override suspend fun insertUserShieldList(list: List<UserFriendshieldingResponse.DataBean.BlockRelationBean>?): Boolean = UserDbHelper.getInstance().insertUserShieldList(list!!)

    /**
     * A missing shield row is reported as relation 0.
     */
    override suspend fun getUserShield(userId: String?, otherUserId: String?): Int {
        val userShieldTable = UserDbHelper.getInstance().getUserShieldTable(userId, otherUserId)
        return if(userShieldTable== null) 0 else userShieldTable.shieldRelation
    }

    /**
     * Returns the row itself, or null when no record exists for that pair.
     */
    override suspend fun getUserShieldTable(userId: String?, otherUserId: String?): UserShieldTable? = UserDbHelper.getInstance().getUserShieldTable(userId, otherUserId)

    //用缓存
    override fun getUserInfoByGaGaId(gagaId: String, callback: DbCallback<Contact>?) {
        // Reads from the key-value cache rather than the friends table. The callback runs
        // synchronously on the calling thread with whatever decode returns.
        val contact = LocalDataHelper.decodeParcelable(gagaId, Contact::class.java)
        callback?.onSucess(contact)
    }

    //先保存到本地
    override fun saveUserInfo(contact: Contact, callback: DbCallback<Boolean>?) {
        // Caches the contact under its own gagaId and reports true right away, without waiting on
        // or checking the encode.
        LocalDataHelper.encode(contact.gagaId, contact)
        callback?.onSucess(true)


    }

    /**
     * Reads the current user's row by BaseManager.currentGagaInfo.gagaId. Only an onNext consumer
     * is given, so a failed lookup never reaches the callback.
     */
    override fun useGoldGroupTranslate(callback: DbCallback<Boolean>) {
        UserDbHelper.getInstance()
                .getUserPower(BaseManager.currentGagaInfo.gagaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { userPowerTable -> useGoldGroupTranslateFlag(callback, userPowerTable) }
    }

    /**
     * Same lookup pattern; delivers the number of free group creations left.
     */
    override fun getCreatFreeCountByGroup(callback: DbCallback<Int>) {
        UserDbHelper.getInstance()
                .getUserPower(BaseManager.currentGagaInfo.gagaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { userPowerTable -> pushGroupCreatFreeCount(callback, userPowerTable) }
    }

    /**
     * Delivers the gold cost of creating a group, via the null-tolerant helper.
     */
    override fun getCreateGroupGold(callback: DbCallback<Double>?) {
        UserDbHelper.getInstance()
                .getUserPower(BaseManager.currentGagaInfo.gagaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { userPowerTable -> pushGroupCreateGold(callback, userPowerTable) }
    }


    /**
     * Delivers gift chars only, not the combined pool.
     */
    override fun getGiveCharsByGroup(callback: DbCallback<Int>) {
        UserDbHelper.getInstance()
                .getUserPower(BaseManager.currentGagaInfo.gagaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { userPowerTable -> pushGiveCharsGroup(callback, userPowerTable) }
    }

    /**
     * The member limit falls back to 500 when the stored value is not positive.
     */
    override fun getMaxGroupMember(callback: DbCallback<Int>?) {
        UserDbHelper.getInstance()
                .getUserPower(BaseManager.currentGagaInfo.gagaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { userPowerTable -> pushMaxGroupMember(callback, userPowerTable) }
    }

    /**
     * Delivers gift plus bought chars for the current user.
     */
    override fun getRemainCharsByGroup(callback: DbCallback<Int>) {
        UserDbHelper.getInstance()
                .getUserPower(BaseManager.currentGagaInfo.gagaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { userPowerTable -> pushRemainChars(callback, userPowerTable) }
    }

    /**
     * A missing gold balance arrives as 0.0.
     */
    override fun getRemainGold(callback: DbCallback<Double>?) {
        UserDbHelper.getInstance()
                .getUserPower(BaseManager.currentGagaInfo.gagaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { userPowerTable -> pushRemainGold(callback, userPowerTable) }
    }

    /**
     * Delivers the stored row reshaped as a UserFinanceInfoResponse.DataBean.
     */
    override fun getUserPower(callback: DbCallback<UserFinanceInfoResponse.DataBean>) {
        UserDbHelper.getInstance()
                .getUserPower(BaseManager.currentGagaInfo.gagaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { userPowerTable -> pushUserFinanceInfo(callback, userPowerTable) }
    }

    /**
     * Unlike the other reads, this one takes an explicit gagaId and passes the raw row through.
     */
    override fun getUserPower(gagaId: String?, callback: DbCallback<UserPowerTable>?) {
        UserDbHelper.getInstance()
                .getUserPower(gagaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result -> passUserPower(callback, result) }
    }

    /**
     * Looks up the relation row between the two users and relays it unchanged.
     */
    override fun getUserRelation(userId: String?, otherUserId: String?, callback: DbCallback<UserRelationTable>?) {
        UserDbHelper.getInstance()
                .getUserRelation(userId, otherUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result -> passUserRelation(callback, result) }
    }

    /**
     * Uses AppDbHelper instead of UserDbHelper, so request records live apart from the user
     * tables.
     */
    override fun insertRequestRecord(url: String?, method: String?, body: String?, uniqueKey: String?, callback: DbCallback<Boolean>?) {
        AppDbHelper.getInstance()
                .insertRequestRecord(url, method, body, uniqueKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { aBoolean -> onRequestRecordInserted(callback, aBoolean) }
    }


    /**
     * A null response throws at the !! on the calling thread, before the Rx chain is built.
     */
    override fun insertUserPower(infoResponse: UserFinanceInfoResponse.DataBean?, callback: DbCallback<Boolean>?) {
        UserDbHelper.getInstance().insertUserPower(infoResponse!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { aBoolean -> onUserPowerInserted(callback, aBoolean) }
    }

    /**
     * A null list throws at the !!; null entries inside the list are dropped before insert.
     */
    override fun insertUserRelationList(list: List<UserFriendRelationResponse.DataBean.FriendRelationBean?>?, callback: DbCallback<Boolean>?) {
        UserDbHelper.getInstance().insertUserRelation(list!!.filterNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { aBoolean -> onUserRelationInserted(callback, aBoolean) }
    }

    /**
     * Read, edit, write: the row is read on io, edited on main by deductCharsGroup, and then
     * written back on io.
     */
    override fun updateCharsByGroup(changeValue: Int, callback: DbCallback<Boolean>?) {
        UserDbHelper.getInstance()
                .getUserPower(BaseManager.currentGagaInfo.gagaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result -> deductCharsGroup(changeValue, callback, result) }
    }

    /**
     * Charges chars or gold for a translation of charLength chars; card users are left unchanged.
     */
    override fun updateFinanceByGroupTrans(charLength: Int, callback: DbCallback<Boolean>?) {
        UserDbHelper.getInstance()
                .getUserPower(BaseManager.currentGagaInfo.gagaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result -> deductCharsForTranslate(charLength, callback, result) }
    }

    /**
     * Adds changeValue to the gold balance through addFreeCount.
     */
    override fun updateFreeCountByGroup(changeValue: Int, callback: DbCallback<Boolean>?) {
        UserDbHelper.getInstance()
                .getUserPower(BaseManager.currentGagaInfo.gagaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result -> addFreeCount(changeValue, callback, result) }
    }

    /**
     * Subtracts the absolute changeValue from gold and reports the real update result.
     */
    override fun updateGold(changeValue: Int, callback: DbCallback<Boolean>?) {
        UserDbHelper.getInstance()
                .getUserPower(BaseManager.currentGagaInfo.gagaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result -> deductGold(changeValue, callback, result) }
    }

    /**
     * Writes a caller-supplied row directly, with no read step first.
     */
    override fun updateUserPower(userPowerTable: UserPowerTable?, callback: DbCallback<Boolean>?) {
        UserDbHelper.getInstance().updateUserPower(userPowerTable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result -> onUpdateUserPowerDone(callback, result) }
    }

    /**
     * True only when the stored isCardUser is exactly 1.
     */
    override fun isCardUser(callback: DbCallback<Boolean>) {
        UserDbHelper.getInstance()
                .getUserPower(BaseManager.currentGagaInfo.gagaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { userPowerTable -> pushIsCardUser(callback, userPowerTable) }
    }

    /**
     * Loads every stored user row and converts the rows to Contact objects.
     */
    override suspend fun getAllFriends(): List<Contact?> = ConvertHelper.convertToContact(UserDbHelper.getInstance().userInfoDao.getAllUsers())

    override suspend fun getFriends(gagaIds: Array<String>): List<Contact?> {
        // Logs the requested ids as JSON before the query.
        L.d("数据库查询",GsonUtils.toJson(gagaIds))
        // Null rows returned by the id lookup are dropped before conversion.
        return ConvertHelper.convertToContact(UserDbHelper.getInstance().userInfoDao.getUserByIds(gagaIds).filterNotNull())
    }


    override suspend fun saveFriend(contact: Contact) {
        // Wraps the single converted row in a list so the same insertAll path is used.
        UserDbHelper.getInstance().userInfoDao.insertAll(mutableListOf(ConvertHelper.convertToUserTable(contact)))
    }


    /**
     * Converts the whole list in one call and inserts it in one batch.
     */
    override suspend fun saveFriends(list: MutableList<Contact>) {
        UserDbHelper.getInstance().userInfoDao.insertAll(ConvertHelper.convertToUserTable(list))
    }


    /**
     * This is not a suspend function, so the delete runs on whatever thread calls it.
     */
    override fun deleteAllFriend() {
        UserDbHelper.getInstance().userInfoDao.deleteAll()
    }

}
