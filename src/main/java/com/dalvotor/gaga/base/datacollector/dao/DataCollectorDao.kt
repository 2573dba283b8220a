/*
 * Room data access for stored records: it inserts one record, reads all records or those of one
 * business type, and deletes either everything or one type's rows up to a given id.
 */
package com.dalvotor.gaga.base.datacollector.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.dalvotor.gaga.base.datacollector.model.DataCollectModel

/**
 * Rows inserted after the read that produced maxId have larger ids, so clearByType leaves them in
 * place. resetPrimaryKey deletes the autoincrement counter row in sqlite_sequence, so after
 * clearAll new ids start again at 1.
 */
@Dao
interface DataCollectorDao {

    /**
     * 按类型查询
     */
    @Query("SELECT * FROM gaga_data_collect_model WHERE businessType = :businessType")
    fun queryByType(businessType: String): MutableList<DataCollectModel>?


    @Query("SELECT * FROM gaga_data_collect_model")
    fun queryAll(): MutableList<DataCollectModel>?

    @Insert
    fun insert(model: DataCollectModel)

    /**
     * 删除指定类型、id 不大于 maxId 的数据（已上传的那些）
     */
    @Query("DELETE FROM gaga_data_collect_model WHERE businessType = :businessType AND id <= :maxId")
    fun clearByType(businessType: String, maxId: Long)


    //重置主键
    @Query("DELETE FROM sqlite_sequence WHERE name='gaga_data_collect_model'")
    fun resetPrimaryKey()


    /**
     * 清空所有数据库数据
     */
    @Query("DELETE FROM gaga_data_collect_model")
    fun clearAll()


}
