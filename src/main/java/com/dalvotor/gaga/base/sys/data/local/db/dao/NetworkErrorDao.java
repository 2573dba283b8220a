/*
 * Declares the Room data-access operations on the gaga_network_error table: reading every row or
 * only the rows with no stored response body, and inserting or updating rows, with a conflicting
 * row replaced rather than rejected.
 */
package com.dalvotor.gaga.base.sys.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalvotor.gaga.base.sys.data.local.db.table.NetWorkErrorTable;

import java.util.List;

@Dao
public interface NetworkErrorDao {

    @Query("SELECT * FROM gaga_network_error")
    List<NetWorkErrorTable> loadAll();

    /**
     * A row counts as untreated while its response_body column is NULL.
     */
    @Query("SELECT * FROM gaga_network_error where response_body IS NULL")
    List<NetWorkErrorTable> getUntreatedRequestRecords();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(NetWorkErrorTable net);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<NetWorkErrorTable> lists);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(NetWorkErrorTable net);


}
