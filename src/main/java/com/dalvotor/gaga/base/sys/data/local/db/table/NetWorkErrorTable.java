/*
 * Describes a Room table with one row per stored HTTP request, holding its URL, method, headers,
 * body, retry count, a key, timestamps and the response body.
 */
package com.dalvotor.gaga.base.sys.data.local.db.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;

/**
 * The id is a boxed Long, so a new row can leave it null and SQLite assigns it on insert.
 */
@Entity(tableName = "gaga_network_error")
public class NetWorkErrorTable {
    /**
     * id 字段
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;

    /**
     * 请求的URL
     */
    @NonNull
    @ColumnInfo(name = "request_url")
    public String requestUrl;

    /**
     * 请求方式
     */
    @NonNull
    @ColumnInfo(name = "request_method")
    public String requestMethod;

    /**
     * http请求的header
     */
    @Expose
    @ColumnInfo(name = "request_header")
    public String requestHeader;

    /**
     * http请求的body
     */
    @NonNull
    @ColumnInfo(name = "request_body")
    public String requestBody;

    /**
     * 重试的次数
     */
    @Expose
    @ColumnInfo(name = "try_num")
    public int tryNum;
    /**
     * 惟一key
     */
    @ColumnInfo(name = "unique_key")
    public String uniqueKey;
    @Expose
    @ColumnInfo(name = "created_at")
    public long createdAt;
    @Expose
    @ColumnInfo(name = "updated_at")
    public long updatedAt;

    @ColumnInfo(name = "response_body")
    public String responseBody;
}
