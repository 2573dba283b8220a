/*
 * Room entity for one collected record in table gaga_data_collect_model. Every column except the
 * generated id is a nullable string, and properties holds JSON text.
 */
package com.dalvotor.gaga.base.datacollector.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "gaga_data_collect_model")
class DataCollectModel{

    /**
     * The id stays null until insert, so Room generates it.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long? = null

    @ColumnInfo(name = "event")
    var event: String? = null

    @ColumnInfo(name = "eventAliasName")
    var eventAliasName: String? = null

    @ColumnInfo(name = "time")
    var time: String? = null

    @ColumnInfo(name = "businessType")
    var businessType: String? = null

    @ColumnInfo(name = "properties")
    var properties: String? = null

    @ColumnInfo(name = "activeId")
    var activeId: String? = null
}
