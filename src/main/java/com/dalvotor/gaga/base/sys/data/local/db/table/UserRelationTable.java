/*
 * Describes a Room table linking two users with an integer relation value. The (user_id,
 * other_user_id) pair is the primary key, so each ordered pair has one row, and A to B is stored
 * separately from B to A.
 */
package com.dalvotor.gaga.base.sys.data.local.db.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;

/**
 * created_at is text here, unlike the Long column in UserShieldTable.
 */
@Entity(tableName = "gaga_user_relation", primaryKeys = {"user_id", "other_user_id"})
public class UserRelationTable {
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
     * 用户关系
     */
    @Expose
    @ColumnInfo(name = "user_relation")
    public int userRelation;

    /**
     * 创建时间
     */
    @Expose
    @ColumnInfo(name = "created_at")
    public String createdAt;
}
