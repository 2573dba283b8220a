package com.dalvotor.gaga.base.sys.data.local.db.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "gaga_pay_order", indices = {@Index(value = "orderId", unique = true)})
public class PayOrder {
    // Boxed Long, so a null id lets SQLite assign the next row id on insert.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name="id")
    public Long  id;
    @ColumnInfo(name="orderId")
    public String orderId;
    @ColumnInfo(name="googlePayType")
    public int  googlePayType;
    @ColumnInfo(name="sku")
    public String sku;
    @ColumnInfo(name="price")
    public String price;
    @ColumnInfo(name="originalJson")
    public String originalJson;
    @ColumnInfo(name="signature")
    public String signature;
    @ColumnInfo(name="gagaId")
    public String gagaId;
    @ColumnInfo(name="nickName")
    public String nickName;
    @ColumnInfo(name="gagaNumber")
    public String gagaNumber;
    // A new object starts with false, so an order counts as unfinished until the field is set and
    // saved.
    @ColumnInfo(name="isFinished")
    public boolean isFinished = false;//是否已完成,true 表示已完成， false 表示未完成
}
