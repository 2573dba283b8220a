/*
 * Reads and writes per-user data through the DAOs of UserDatabase: a quota row, friend relation
 * rows and shield rows, plus direct access to the pay order, user info and backpack DAOs. The
 * quota and relation methods return RxJava Observables that run the DAO call only once subscribed,
 * while the shield methods are suspend functions that call the DAO directly. New rows are stamped
 * with the current user id from BaseManager. Lookups return a new empty table object instead of
 * null when nothing matches. One shared instance is made lazily by getInstance from
 * BaseManager.userDatabase.
 */
package com.dalvotor.gaga.base.sys.data.local.db

import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.data.local.db.dao.PayOrderDao
import com.dalvotor.gaga.base.sys.data.local.db.dao.UserInfoDao
import com.dalvotor.gaga.base.sys.data.local.db.table.UserPowerTable
import com.dalvotor.gaga.base.sys.data.local.db.table.UserRelationTable
import com.dalvotor.gaga.base.sys.data.local.db.table.UserShieldTable
import com.dalvotor.gaga.base.sys.data.local.db.table.backpack.BackPackDao
import com.dalvotor.gaga.data.model.pojo.user.UserFinanceInfoResponse
import com.dalvotor.gaga.data.model.pojo.user.UserFriendRelationResponse
import com.dalvotor.gaga.data.model.pojo.user.UserFriendshieldingResponse
import io.reactivex.Observable

/**
 * userDatabase may be null here; each member asserts it with !!, so a null database throws
 * NullPointerException only when a call or subscription reaches the DAO.
 */
class UserDbHelper(val userDatabase: UserDatabase?) {

    //用户私信权限
    fun insertUserPower(dataBean: UserFinanceInfoResponse.DataBean): Observable<Boolean> {
        // The row is filled when insertUserPower is called, not when the Observable is subscribed,
        // so the user id and createdAt reflect the call time.
        val power = UserPowerTable()
        power.userId = BaseManager.getCurrentGagaInfo().gagaId
        power.userLevel = dataBean.memberLevel
        power.userSurplusMsgCount = dataBean.msgRemain
        power.userSurplusTransMsgCount = dataBean.freeTranslationCounts
        power.userSurplusCharCount = dataBean.sumChars
        power.userSurplusGoldCount = dataBean.gold
        power.userFreeTransTime = dataBean.translationExpireTimestamp
        power.useCoinTranslate = dataBean.useCoinTranslate
        power.isCardUser = dataBean.isCardUser
        power.buyChars = dataBean.buyChars
        power.giveCharsVip = dataBean.giveCharsVip
        power.giveCharsGroup = dataBean.giveCharsGroup
        power.useGoldGroupTranslate = dataBean.useGoldGroupTranslate
        power.serverTime = dataBean.timeStamp
        // Without a group config the three group limits keep the UserPowerTable defaults.
        if (dataBean.groupConfig != null) {
            power.maxGroupMember = dataBean.groupConfig.maxGroupMember
            power.groupCreatFreeCount = dataBean.groupConfig.freeCount
            power.groupCreateGold = dataBean.groupConfig.groupCreateGold
        }
        power.createdAt = System.currentTimeMillis()
        // The insert runs on subscription and then emits true; an exception from the DAO reaches
        // the subscriber as onError.
        return Observable.fromCallable {
            userDatabase!!.userPowerDao().insert(power)
            return@fromCallable true
        }
    }

    val userInfoDao: UserInfoDao
        get() = userDatabase!!.userInfoDao()

    /**
     * On a miss this emits a fresh UserPowerTable, because fromCallable cannot emit null in RxJava
     * 2; callers can tell it from a stored row only by its fields.
     */
    fun getUserPower(userId: String?): Observable<UserPowerTable> {
        return Observable.fromCallable {
            val power = userDatabase!!.userPowerDao().findByUserId(userId)
            if (power != null) {
                return@fromCallable power
            }
            return@fromCallable UserPowerTable()
        }
    }

    fun updateUserPower(userPowerTable: UserPowerTable?): Observable<Boolean> {
        return Observable.fromCallable {
            userDatabase!!.userPowerDao().update(userPowerTable)
            return@fromCallable true
        }
    }


    //用户的关系
    fun insertUserRelation(list: List<UserFriendRelationResponse.DataBean.FriendRelationBean>): Observable<Boolean> {
        // Rows are built eagerly, one per bean, all for the current user; an empty list yields an
        // empty insertAll call.
        val userRelationTableList = ArrayList<UserRelationTable>()
        for (bean in list) {
            val power = UserRelationTable()
            power.userId = BaseManager.getCurrentGagaInfo().gagaId
            power.otherUserId = bean.getfGagaId()
            power.userRelation = bean.relation
            userRelationTableList.add(power)
        }
        return Observable.fromCallable {
            userDatabase!!.userRelationDao().insertAll(userRelationTableList)
            return@fromCallable true
        }
    }

    fun getUserRelation(userId: String?, otherUserId: String?): Observable<UserRelationTable> {
        return Observable.fromCallable {

            val relation = userDatabase!!.userRelationDao().findByUserId(userId, otherUserId)
            if (relation != null) {
                return@fromCallable relation
            }
            return@fromCallable UserRelationTable()
        }
    }

    //用户的关系
    suspend fun insertUserShieldList(list: List<UserFriendshieldingResponse.DataBean.BlockRelationBean>): Boolean {
        val userRelationTableList = ArrayList<UserShieldTable>()
        for (bean in list) {
            val power = UserShieldTable()
            power.userId = BaseManager.getCurrentGagaInfo().gagaId
            power.otherUserId = bean.getfGagaId()
            power.shieldRelation = bean.relation
            userRelationTableList.add(power)
        }
        userDatabase!!.userShieldDao().insertAll(userRelationTableList)

        return true
    }


    /**
     * deleteAll is called with no user filter, so removal is not limited to the current user's
     * rows.
     */
    suspend fun cancelUserShieldList(): Boolean {
        userDatabase!!.userShieldDao().deleteAll()
        return true
    }

    /**
     * A missing row gives 0, so callers cannot tell "no row" from a stored relation of 0.
     */
    suspend fun getUserShield(userId: String?, otherUserId: String?): Int {
        val shield = userDatabase!!.userShieldDao().findByUserId(userId, otherUserId)
        if (shield != null) {
            return shield.shieldRelation
        }
        return 0
    }


    /**
     * On a miss an empty UserShieldTable is returned instead of null.
     */
    suspend fun getUserShieldTable(userId: String?, otherUserId: String?): UserShieldTable {

        val shield = userDatabase!!.userShieldDao().findByUserId(userId, otherUserId)
        if (shield != null) {
            return shield
        }
        return UserShieldTable()

    }


    fun payOrderDao(): PayOrderDao {
        return userDatabase!!.payOrderDao()
    }

    suspend fun updateUserShield(userShieldTable: UserShieldTable?): Boolean {
        userDatabase!!.userShieldDao().update(userShieldTable)
        return true

    }

    suspend fun insertUserShield(data: UserShieldTable?): Boolean {
        userDatabase!!.userShieldDao().insert(data)
        return true

    }

    val backPackDao: BackPackDao
        get() = userDatabase!!.backPackDao()


    companion object {

        // Built once and kept for the process, so the database reference read on the first call is
        // never refreshed.
        private var instance: UserDbHelper? = null
        @JvmStatic
        @Synchronized
        fun getInstance(): UserDbHelper {
            // @Synchronized makes this check-then-create atomic, so concurrent first calls still
            // produce a single helper.
            if (instance == null) {
                instance = UserDbHelper(BaseManager.userDatabase)
            }
            return instance!!
        }
    }
}
