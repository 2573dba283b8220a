/*
 * Room access to the gaga_user_shield table: inserts and updates that replace on conflict, a full
 * wipe, and a lookup of one row by user pair.
 */
package com.dalvotor.gaga.base.sys.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dalvotor.gaga.base.sys.data.local.db.table.UserShieldTable

@Dao
interface UserShieldDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(tableList: List<UserShieldTable?>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(tableList: UserShieldTable?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(shieldTable: UserShieldTable?)

    //删除全部
    @Query("DELETE FROM gaga_user_shield")
     suspend fun deleteAll()

    /**
     * The pair is ordered, so (a, b) and (b, a) are separate lookups; the first matching row is
     * returned, or null if none match.
     */
    @Query("SELECT * FROM gaga_user_shield WHERE user_id = :userId AND other_user_id = :otherUserId LIMIT 1")
    suspend fun findByUserId(userId: String?, otherUserId: String?): UserShieldTable?
}
