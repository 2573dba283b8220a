/*
 * Describes the Room row that UserShieldDao_Impl reads and writes: one ordered (user_id,
 * other_user_id) pair with an integer shield relation and an optional Long creation time.
 */
package com.dalvotor.gaga.base.sys.data.local.db.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;

/**
 * The DAO's update matches rows on this same key pair, so changing either key field makes it
 * address a different row.
 */
@Entity(tableName = "gaga_user_shield", primaryKeys = {"user_id", "other_user_id"})
public class UserShieldTable {
    /**
     * 用户id
     */
    @NonNull
    @ColumnInfo(name = "user_id")
    public String userId;

    /**
     * 对方用户id
     */
    @NonNull
    @ColumnInfo(name = "other_user_id")
    public String otherUserId;

    /**
     * 屏蔽关系
     */
    @Expose
    @ColumnInfo(name = "shield_relation")
    public int shieldRelation;

    /**
     * 创建时间
     */
    @Expose
    @ColumnInfo(name = "created_at")
    public Long createdAt;

}
