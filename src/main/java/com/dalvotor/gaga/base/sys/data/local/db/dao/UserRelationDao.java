/*
 * Declares the Room queries for relations between two users: a lookup by both user ids, a
 * replacing bulk insert and a replacing update.
 */
package com.dalvotor.gaga.base.sys.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalvotor.gaga.base.sys.data.local.db.table.UserRelationTable;

import java.util.List;

@Dao
public interface UserRelationDao {

    /**
     * Both ids must match; returns that single row or null.
     */
    @Query("SELECT * FROM gaga_user_relation WHERE user_id = :userId AND other_user_id = :otherUserId LIMIT 1")
    UserRelationTable findByUserId(String userId,String otherUserId );


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<UserRelationTable> userRelationTable);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(UserRelationTable userRelationTable);


}
