/*
 * Declares Room access to gaga_user_interpreter: it reads a user's records oldest first by
 * created_at, rewrites one record's target_text by uid, and deletes all of a user's records.
 */
package com.dalvotor.gaga.base.sys.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dalvotor.gaga.base.sys.data.local.db.table.InterpreterTable;

import java.util.List;

@Dao
public interface InterpreterDao {

    @Query("SELECT * FROM gaga_user_interpreter WHERE user_id = :userId ORDER BY created_at")
    List<InterpreterTable> loadAll(String userId);

    /**
     * REPLACE means that inserting a uid that already exists overwrites that whole row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(InterpreterTable interpreter);

    @Query("UPDATE gaga_user_interpreter SET target_text = :targetText WHERE uid = :uid")
    void update(String uid, String targetText);

    @Query("DELETE FROM gaga_user_interpreter WHERE user_id = :userId")
    void deleteByUserId(String userId);
}
