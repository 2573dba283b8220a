/*
 * Room entity for gaga_login_info: a generated id, the account and password or the third-party id
 * and type, the token, the user id and two times. The unique index allows one row per non-null
 * user_id, since SQLite treats NULLs as distinct.
 */
package com.dalvotor.gaga.base.sys.data.local.db.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One account that signed in on this device: how it signed in and its last token.
 */
@Entity(tableName = "gaga_login_info", indices = {@Index(value = {"user_id"}, unique = true)})
public class LoginInfoTable {
    // It is boxed so it can be null before insert.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;

    @ColumnInfo(name = "account")
    public String account;

    @ColumnInfo(name = "password")
    public String password;

    @ColumnInfo(name = "third_id")
    public String thirdId;

    @ColumnInfo(name = "third_type")
    public String thirdType;

    @ColumnInfo(name = "token")
    public String token;

    @ColumnInfo(name = "user_id")
    public String userId;

    @ColumnInfo(name = "created_at")
    public Long createdAt;

    @ColumnInfo(name = "updated_at")
    public Long updatedAt;
}
