/*
 * Declares local data access in two styles: suspend functions that hand their result straight back
 * to a coroutine, and plain functions that return at once and deliver their result later through a
 * DbCallback's onSucess. Friend contacts, shield rows, relation rows, power and finance values,
 * and request records all go through this one interface, so the caller picks the style by the
 * method, not by the data.
 */
package com.dalvotor.gaga.base.sys.data

import com.dalvotor.gaga.base.sys.data.local.db.table.UserPowerTable
import com.dalvotor.gaga.base.sys.data.local.db.table.UserRelationTable
import com.dalvotor.gaga.base.sys.data.local.db.table.UserShieldTable
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.data.model.pojo.user.UserFinanceInfoResponse
import com.dalvotor.gaga.data.model.pojo.user.UserFriendRelationResponse
import com.dalvotor.gaga.data.model.pojo.user.UserFriendshieldingResponse

/**
 * The app's local data: friends, the user's powers, relations and blocks, and queued requests.
 * AppDataManager keeps them in the Room databases.
 */
interface DataManager {
    suspend fun deleteFriend(gagaId: String)
    suspend fun insertUserShield(userShieldTable: UserShieldTable?): Boolean
    suspend fun updateUserShield(userPowerTable: UserShieldTable?): Boolean
    suspend fun cancelUserShieldList(): Boolean
    suspend fun insertUserShieldList(list: List<UserFriendshieldingResponse.DataBean.BlockRelationBean>?): Boolean
    /**
     * Returns a bare Int for the pair of ids, while getUserShieldTable returns the whole row or
     * null.
     */
    suspend fun getUserShield(userId: String?, otherUserId: String?): Int
    suspend fun getUserShieldTable(userId: String?, otherUserId: String?): UserShieldTable?
    fun getUserInfoByGaGaId(gagaId: String, callback: DbCallback<Contact>?)
    fun saveUserInfo(contact: Contact, callback: DbCallback<Boolean>?)
    fun useGoldGroupTranslate(callback: DbCallback<Boolean>)
    fun getCreatFreeCountByGroup(callback: DbCallback<Int>)
    fun getCreateGroupGold(callback: DbCallback<Double>?)
    fun getGiveCharsByGroup(callback: DbCallback<Int>)
    fun getMaxGroupMember(callback: DbCallback<Int>?)
    fun getRemainCharsByGroup(callback: DbCallback<Int>)
    fun getRemainGold(callback: DbCallback<Double>?)
    fun getUserPower(callback: DbCallback<UserFinanceInfoResponse.DataBean>)
    /**
     * getUserPower is overloaded: without an id the result is a UserFinanceInfoResponse.DataBean,
     * and with a gagaId it is a UserPowerTable row.
     */
    fun getUserPower(gagaId: String?, callback: DbCallback<UserPowerTable>?)
    fun getUserRelation(userId: String?, otherUserId: String?, callback: DbCallback<UserRelationTable>?)
    fun insertRequestRecord(url: String?, method: String?, body: String?, uniqueKey: String?, callback: DbCallback<Boolean>?)
    fun insertUserPower(infoResponse: UserFinanceInfoResponse.DataBean?, callback: DbCallback<Boolean>?)
    fun insertUserRelationList(list: List<UserFriendRelationResponse.DataBean.FriendRelationBean?>?, callback: DbCallback<Boolean>?)
    fun updateCharsByGroup(changeValue: Int, callback: DbCallback<Boolean>?)
    fun updateFinanceByGroupTrans(charLength: Int, callback: DbCallback<Boolean>?)
    fun updateFreeCountByGroup(changeValue: Int, callback: DbCallback<Boolean>?)
    fun updateGold(changeValue: Int, callback: DbCallback<Boolean>?)
    fun updateUserPower(userPowerTable: UserPowerTable?, callback: DbCallback<Boolean>?)
    /**
     * This method and the getters at useGoldGroupTranslate, getCreatFreeCountByGroup,
     * getGiveCharsByGroup, getRemainCharsByGroup and the first getUserPower take a non-null
     * DbCallback, so a caller cannot pass null to skip the result.
     */
    fun isCardUser(callback: DbCallback<Boolean>)
    suspend fun getAllFriends(): List<Contact?>
    suspend fun getFriends(gagaIds: Array<String>): List<Contact?>
    suspend fun saveFriend(contact: Contact)
    suspend fun saveFriends(list: MutableList<Contact>)
    /**
     * It is neither suspend nor given a callback, so the caller gets no result and no signal when
     * the deletion finishes.
     */
    fun deleteAllFriend()
}
