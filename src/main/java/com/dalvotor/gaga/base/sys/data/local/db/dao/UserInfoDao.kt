/*
 * Room queries over the gaga_user_info table that add lookups by gaga_id or nickname and bulk
 * deletes to BaseDao's generic writes.
 */
package com.dalvotor.gaga.base.sys.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.dalvotor.gaga.base.sys.data.local.db.table.UserInfoTable

/**
 * findByNickName binds name as the whole LIKE pattern, so callers must add % wildcards themselves;
 * without them it matches only whole nicknames.
 */
@Dao
interface UserInfoDao : BaseDao<UserInfoTable> {
    //根据多个GagaId查询
    @Query("SELECT * FROM  gaga_user_info WHERE gaga_id IN (:gagaIds)")
    suspend fun getUserByIds(gagaIds: Array<String>?): List<UserInfoTable?>

    //根据GagaId查询
    @Query("SELECT * FROM gaga_user_info WHERE gaga_id=:gagaId LIMIT 1")
    suspend fun getUserById(gagaId: String?): UserInfoTable?

    //模糊查询
    @Query("SELECT * FROM gaga_user_info WHERE nick_name LIKE :name")
    suspend fun findByNickName(name: String?): List<UserInfoTable>

    @Query("SELECT * FROM  gaga_user_info")
    suspend fun getAllUsers(): List<UserInfoTable>

    //根据GagaId删除
    @Query("DELETE FROM gaga_user_info WHERE gaga_id =:gagaId")
    suspend fun deleteByGaGaId(gagaId: String)

    //删除
    @Query("DELETE FROM gaga_user_info")
    fun deleteAll()
}
