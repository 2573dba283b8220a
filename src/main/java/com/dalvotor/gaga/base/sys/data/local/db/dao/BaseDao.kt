package com.dalvotor.gaga.base.sys.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Generic base so each entity DAO inherits the same write operations; Room matches update and
 * delete rows by primary key.
 */
@Dao
interface BaseDao<T> {

    /**
     * Insert a list of objects in the database.
     *
     * @param list   the objects to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<@JvmSuppressWildcards T>)

    /**
     * Update an object from the database.
     *
     * @param element   the object to be updated
     */
    @Update
    fun update(element: T)

    /**
     * Delete an object from the database
     *
     * @param element   the object to be deleted
     */
    @Delete
    fun delete(element: T)

    /**
     * Rows whose key is not in the table are skipped, not errors.
     */
    @Delete
    fun deleteList(elements: List<@JvmSuppressWildcards T>)

    @Delete
    fun deleteSome(vararg elements: T)
}
