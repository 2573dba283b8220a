/*
 * Describes a Room table holding one user profile per row: identity, nickname, birthday, avatar
 * and background URLs, country, language, contact details, a messaging user value and a creation
 * time.
 */
package com.dalvotor.gaga.base.sys.data.local.db.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;

@Entity(tableName = "gaga_user_info")
public class UserInfoTable {
    /**
     * id 字段
     */
    @PrimaryKey
    public Long id;

    @Expose
    @ColumnInfo(name = "gaga_id")
    public String gagaId;

    @Expose
    @ColumnInfo(name = "nick_name")
    public String nickName;

    @Expose
    @ColumnInfo(name = "birthday")
    public String birthday;

    @Expose
    @ColumnInfo(name = "note_name")
    public String noteName;

    @Expose
    @ColumnInfo(name = "avatar_url")
    public String avatarUrl;

    @Expose
    @ColumnInfo(name = "background_url")
    public String backgroundUrl;

    @Expose
    @ColumnInfo(name = "country_id")
    public String countryId;

    /**
     * SQL written against this table must use the column name in the annotation, not the Java
     * field name.
     */
    @Expose
    @ColumnInfo(name = "mobile_mumber")
    public String mobileNumber;

    @Expose
    @ColumnInfo(name = "email")
    public String email;

    @Expose
    @ColumnInfo(name = "country_name")
    public String countryName;

    @Expose
    @ColumnInfo(name = "lang_id")
    public String langId;

    @Expose
    @ColumnInfo(name = "location_code")
    public String locationcode;

    @Expose
    @ColumnInfo(name = "imUser")
    public String imUser;

    /**
     * A boxed Long, so the column may hold NULL.
     */
    @Expose
    @ColumnInfo(name = "created_at")
    public Long createdAt;

}
