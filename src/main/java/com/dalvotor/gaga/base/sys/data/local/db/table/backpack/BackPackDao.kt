/*
 * Room access to gaga_back_pack, whose main path swaps the whole table for a new list.
 */
package com.dalvotor.gaga.base.sys.data.local.db.table.backpack

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface BackPackDao {
    /**
     * Delete and insert share one transaction, so a failed insert also rolls back the delete.
     */
    @Transaction
    fun setInstanceData(users: MutableList<BackPackTable>) {
        val oldUsers = queryAll() as List<BackPackTable>
        deletelists(oldUsers)
        insert(users)
    }

    @Insert
    fun insert(models: MutableList<BackPackTable>)

    @Insert
    fun insert(model: BackPackTable)

    @Delete
    fun deletelists(users: List<BackPackTable>)

    @Query("DELETE FROM gaga_back_pack")
    fun clear()

    @Query("DELETE FROM gaga_back_pack WHERE id = :id")
    fun deleteById(id: String)

    @Query("SELECT * FROM gaga_back_pack")
    fun queryAll(): MutableList<BackPackTable>?
}
