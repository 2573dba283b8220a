/*
 * Room entity for one row of gaga_back_pack, keyed by a string id.
 */
package com.dalvotor.gaga.base.sys.data.local.db.table.backpack

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(tableName = "gaga_back_pack")
class BackPackTable {

    @ColumnInfo(name = "originId")
    var originId: String? = null

    @ColumnInfo(name = "goodType")
    var goodType: String? = null

    @ColumnInfo(name = "goodDetail")
    var goodDetail: String? = null

    @ColumnInfo(name = "expiredTime")
    var expiredTime: Long? = null

    /**
     * Each new instance gets a random UUID string as its key, so rows collide only when id is set
     * explicitly.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()

}
