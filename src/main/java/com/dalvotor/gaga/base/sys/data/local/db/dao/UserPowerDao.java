/*
 * Declares Room operations on gaga_user_power to insert a row, update an existing one, or fetch a
 * single row by user_id.
 */
package com.dalvotor.gaga.base.sys.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalvotor.gaga.base.sys.data.local.db.table.UserPowerTable;

@Dao
public interface UserPowerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserPowerTable userPower);

    /**
     * LIMIT 1 returns at most one match; when no row matches, the result is null.
     */
    @Query("SELECT * FROM gaga_user_power WHERE user_id LIKE :userId LIMIT 1")
    UserPowerTable findByUserId(String userId);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(UserPowerTable userPower);


}
