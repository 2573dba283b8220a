/*
 * Declares Room access to gaga_login_info: it loads all rows with the newest update first, and its
 * insert replaces any row that clashes on id or on the unique user_id.
 */
package com.dalvotor.gaga.base.sys.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dalvotor.gaga.base.sys.data.local.db.table.LoginInfoTable;

import java.util.List;

@Dao
public interface LoginInfoDao {

    @Query("SELECT * FROM gaga_login_info ORDER BY updated_at DESC")
    List<LoginInfoTable> loadAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LoginInfoTable loginInfo);
}
