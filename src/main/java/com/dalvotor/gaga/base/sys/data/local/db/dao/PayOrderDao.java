/*
 * Declares Room operations on the gaga_pay_order table: saving or updating an order with replace
 * on conflict, listing orders by their finished flag alone or combined with sku and gagaId,
 * fetching orders by orderId, and deleting by orderId.
 */
package com.dalvotor.gaga.base.sys.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalvotor.gaga.base.sys.data.local.db.table.PayOrder;

import java.util.List;

@Dao
public interface PayOrderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOrder(PayOrder order);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateOrder(PayOrder order);

    /**
     * The boolean argument is compared with the isFinished column, so true and false each select
     * one group of orders.
     */
    @Query("SELECT * FROM gaga_pay_order WHERE  isFinished = :isFinished")
    List<PayOrder> queryAllOrder(boolean isFinished);

    /**
     * The iosId argument is matched against the sku column.
     */
    @Query("SELECT * FROM gaga_pay_order WHERE  sku = :iosId  AND isFinished = :isFinished")
    List<PayOrder> queryOrder(String iosId, boolean isFinished);

    @Query("SELECT * FROM gaga_pay_order WHERE  sku = :iosId AND gagaId = :gagaId  AND isFinished =:isFinished")
    List<PayOrder> queryOrder(String iosId, String gagaId, boolean isFinished);

    @Query("SELECT * FROM gaga_pay_order WHERE  orderId = :orderId")
    List<PayOrder> queryOrderByOrderId(String orderId);

    @Query("SELECT * FROM gaga_pay_order WHERE  gagaId = :gagaId  AND isFinished = :isFinished")
    List<PayOrder> queryMyOrder(String gagaId, boolean isFinished);

    @Query("DELETE FROM gaga_pay_order WHERE orderId =:orderId")
    void deleteByOrderId(String orderId);
}
