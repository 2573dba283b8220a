/*
 * Saves, updates, deletes and looks up PayOrder rows in the gaga_pay_order table of a Room
 * database. The constructor builds three reusable statement holders tied to one RoomDatabase: an
 * insert adapter, an update adapter and a shared delete statement. The three write methods run
 * them inside a begin, mark-successful, end transaction, so an exception before the success mark
 * rolls the write back. Each of the five read methods binds its filter values into a pooled
 * RoomSQLiteQuery, runs it, maps every cursor row to a new PayOrder by column name and frees the
 * cursor and query in a finally block. Values cross in both directions the same way: nullable
 * fields map to SQL NULL, the boolean isFinished maps to 1 or 0, and googlePayType is always a
 * number.
 */
package com.dalvotor.gaga.base.sys.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvotor.gaga.base.sys.data.local.db.table.PayOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements PayOrderDao with plain SQL against gaga_pay_order; each method does its database work
 * on the calling thread and returns only when it is done.
 */
@SuppressWarnings("unchecked")
public final class PayOrderDao_Impl implements PayOrderDao {
  /**
   * The database that every statement and transaction in this class runs against; the adapters and
   * the shared statement below are bound to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes one PayOrder per call using the INSERT OR REPLACE text and bind order set up in the
   * constructor, and is reused for every saveOrder call.
   */
  private final EntityInsertionAdapter<PayOrder> __insertionAdapterOfPayOrder;

  /**
   * Runs the UPDATE statement for one PayOrder and reports how many rows it changed; only
   * updateOrder uses it.
   */
  private final EntityDeletionOrUpdateAdapter<PayOrder> __updateAdapterOfPayOrder;

  /**
   * Holds one compiled DELETE statement that deleteByOrderId borrows with acquire and must hand
   * back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByOrderId;

  /**
   * Only builds the statement holders; no SQL runs here. The column order in each query string is
   * the order its bind method fills, so a new column must go into both the string and the bind
   * calls at the same position.
   */
  public PayOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayOrder = new EntityInsertionAdapter<PayOrder>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a UNIQUE or PRIMARY KEY constraint deletes the row it
        // clashes with and takes its place instead of failing, so saving an order whose key
        // already exists overwrites it rather than throwing.
        return "INSERT OR REPLACE INTO `gaga_pay_order` (`id`,`orderId`,`originalJson`,`signature`,`sku`,`isFinished`,`gagaId`,`nickName`,`gagaNumber`,`googlePayType`,`price`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayOrder value) {
        // Placeholders are 1-based and follow the column list: 1 id, 2 orderId, 3 originalJson, 4
        // signature, 5 sku, 6 isFinished, 7 gagaId, 8 nickName, 9 gagaNumber, 10 googlePayType, 11
        // price. Each object field is tested for null first, because unboxing a null id for
        // bindLong, or passing null to bindString, would throw; a null field is bound as SQL NULL
        // instead.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.orderId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.orderId);
        }
        if (value.originalJson == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.originalJson);
        }
        if (value.signature == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.signature);
        }
        if (value.sku == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.sku);
        }
        // The boolean is stored as an integer: true binds 1 and false binds 0. The isFinished
        // filters in the read methods bind the same way.
        final int _tmp;
        _tmp = value.isFinished ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.gagaId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.gagaId);
        }
        if (value.nickName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.nickName);
        }
        if (value.gagaNumber == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.gagaNumber);
        }
        // googlePayType is bound directly with no null branch and is read back with getInt, so
        // this code always writes a number into that column; a value of 2 is stored as the integer
        // 2.
        stmt.bindLong(10, value.googlePayType);
        if (value.price == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.price);
        }
      }
    };
    // Update adapter: its handle call binds one entity, runs the UPDATE and returns the number of
    // rows affected.
    this.__updateAdapterOfPayOrder = new EntityDeletionOrUpdateAdapter<PayOrder>(__db) {
      @Override
      public String createQuery() {
        // The twelfth placeholder, in the WHERE clause, picks the row by id, and every column, id
        // included, is rewritten on the rows that match. OR REPLACE settles a UNIQUE clash with
        // some other row by deleting that other row.
        return "UPDATE OR REPLACE `gaga_pay_order` SET `id` = ?,`orderId` = ?,`originalJson` = ?,`signature` = ?,`sku` = ?,`isFinished` = ?,`gagaId` = ?,`nickName` = ?,`gagaNumber` = ?,`googlePayType` = ?,`price` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayOrder value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.orderId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.orderId);
        }
        if (value.originalJson == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.originalJson);
        }
        if (value.signature == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.signature);
        }
        if (value.sku == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.sku);
        }
        final int _tmp;
        _tmp = value.isFinished ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.gagaId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.gagaId);
        }
        if (value.nickName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.nickName);
        }
        if (value.gagaNumber == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.gagaNumber);
        }
        stmt.bindLong(10, value.googlePayType);
        if (value.price == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.price);
        }
        // Position 12 repeats id for the WHERE clause; for an order with id 7, positions 1 and 12
        // both get 7. A null id binds NULL here, and since id = NULL is never true in SQL, such an
        // update matches no row and updateOrder returns 0.
        if (value.id == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.id);
        }
      }
    };
    // Delete statement shared across calls, with one placeholder for orderId.
    this.__preparedStmtOfDeleteByOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM gaga_pay_order WHERE orderId =?";
        return _query;
      }
    };
  }

  /**
   * Inserts one order, or replaces a clashing row. setTransactionSuccessful is reached only if
   * insert returns normally, so on failure endTransaction rolls the write back and the exception
   * goes to the caller.
   */
  @Override
  public void saveOrder(PayOrder order) {
    // Room check that fails fast when this blocking call is made from inside a coroutine-based
    // (suspending) transaction on a different context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayOrder.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows whose id equals the order's id, so 0 when none does. The count is
   * returned from inside try, but finally still runs endTransaction first, which commits because
   * success was marked on the line before.
   */
  @Override
  public int updateOrder(PayOrder order) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfPayOrder.handle(order);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose orderId equals the argument. A null orderId binds NULL and so deletes
   * nothing, because orderId = NULL is never true.
   */
  @Override
  public void deleteByOrderId(final String orderId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, which must go back through release. That
    // happens in the finally block after endTransaction, so it is returned even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOrderId.acquire();
    int _argIndex = 1;
    if (orderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderId);
    }
    // Binding is done before the transaction opens; only the execution and the commit happen
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByOrderId.release(_stmt);
    }
  }

  /**
   * Finds all orders with the given sku and finished flag, with no explicit transaction. It
   * returns an empty list, never null, when nothing matches. A null sku also gives an empty list,
   * since sku = NULL matches no row.
   */
  @Override
  public List<PayOrder> queryOrder(final String sku, final boolean isFinished) {
    final String _sql = "SELECT * FROM gaga_pay_order WHERE  sku = ?  AND isFinished = ?";
    // acquire takes a query object from a shared pool, sized here for 2 arguments. release in the
    // finally block puts it back, so it must not be kept or used after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sku == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sku);
    }
    // Arguments are bound by position in the order the ? marks appear in the SQL: 1 is sku, 2 is
    // isFinished as 1 or 0.
    _argIndex = 2;
    final int _tmp;
    _tmp = isFinished ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is, not copied into memory first, and null means no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, since SELECT * does not fix
      // an order in this code. getColumnIndexOrThrow throws if a column is absent, so a schema
      // mismatch fails at once instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfGagaId = CursorUtil.getColumnIndexOrThrow(_cursor, "gagaId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfGagaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gagaNumber");
      final int _cursorIndexOfGooglePayType = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayType");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      // Capacity is set to the row count, so adding the rows never grows the list.
      final List<PayOrder> _result = new ArrayList<PayOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PayOrder _item;
        _item = new PayOrder();
        // Each nullable column is checked with isNull before it is read, so a stored NULL comes
        // back as a null field instead of going through getLong or getString.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _item.orderId = null;
        } else {
          _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        if (_cursor.isNull(_cursorIndexOfOriginalJson)) {
          _item.originalJson = null;
        } else {
          _item.originalJson = _cursor.getString(_cursorIndexOfOriginalJson);
        }
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _item.signature = null;
        } else {
          _item.signature = _cursor.getString(_cursorIndexOfSignature);
        }
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _item.sku = null;
        } else {
          _item.sku = _cursor.getString(_cursorIndexOfSku);
        }
        final int _tmp_1;
        // Any nonzero integer reads as true: a stored 1 gives true and 0 gives false. Unlike the
        // text columns, isFinished has no null check.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFinished);
        _item.isFinished = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfGagaId)) {
          _item.gagaId = null;
        } else {
          _item.gagaId = _cursor.getString(_cursorIndexOfGagaId);
        }
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _item.nickName = null;
        } else {
          _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        }
        if (_cursor.isNull(_cursorIndexOfGagaNumber)) {
          _item.gagaNumber = null;
        } else {
          _item.gagaNumber = _cursor.getString(_cursorIndexOfGagaNumber);
        }
        // Copied as an int without a null test, matching how it was bound.
        _item.googlePayType = _cursor.getInt(_cursorIndexOfGooglePayType);
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _item.price = null;
        } else {
          _item.price = _cursor.getString(_cursorIndexOfPrice);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen even
      // if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a list rather than a single order, holding every row whose orderId matches. It is
   * empty when none match or when orderId is null. Row mapping is the same as in queryOrder.
   */
  @Override
  public List<PayOrder> queryOrderByOrderId(final String orderId) {
    final String _sql = "SELECT * FROM gaga_pay_order WHERE  orderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfGagaId = CursorUtil.getColumnIndexOrThrow(_cursor, "gagaId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfGagaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gagaNumber");
      final int _cursorIndexOfGooglePayType = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayType");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final List<PayOrder> _result = new ArrayList<PayOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PayOrder _item;
        _item = new PayOrder();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _item.orderId = null;
        } else {
          _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        if (_cursor.isNull(_cursorIndexOfOriginalJson)) {
          _item.originalJson = null;
        } else {
          _item.originalJson = _cursor.getString(_cursorIndexOfOriginalJson);
        }
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _item.signature = null;
        } else {
          _item.signature = _cursor.getString(_cursorIndexOfSignature);
        }
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _item.sku = null;
        } else {
          _item.sku = _cursor.getString(_cursorIndexOfSku);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFinished);
        _item.isFinished = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfGagaId)) {
          _item.gagaId = null;
        } else {
          _item.gagaId = _cursor.getString(_cursorIndexOfGagaId);
        }
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _item.nickName = null;
        } else {
          _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        }
        if (_cursor.isNull(_cursorIndexOfGagaNumber)) {
          _item.gagaNumber = null;
        } else {
          _item.gagaNumber = _cursor.getString(_cursorIndexOfGagaNumber);
        }
        _item.googlePayType = _cursor.getInt(_cursorIndexOfGooglePayType);
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _item.price = null;
        } else {
          _item.price = _cursor.getString(_cursorIndexOfPrice);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows the two-argument queryOrder by also requiring gagaId to match, so all three conditions
   * must hold. A null sku or gagaId gives an empty list.
   */
  @Override
  public List<PayOrder> queryOrder(final String sku, final String gagaId,
      final boolean isFinished) {
    final String _sql = "SELECT * FROM gaga_pay_order WHERE  sku = ? AND gagaId = ?  AND isFinished =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sku == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sku);
    }
    _argIndex = 2;
    if (gagaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gagaId);
    }
    // Position 3 is isFinished; for example sku "a", gagaId "b" and false bind "a", "b" and 0 in
    // that order.
    _argIndex = 3;
    final int _tmp;
    _tmp = isFinished ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfGagaId = CursorUtil.getColumnIndexOrThrow(_cursor, "gagaId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfGagaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gagaNumber");
      final int _cursorIndexOfGooglePayType = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayType");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final List<PayOrder> _result = new ArrayList<PayOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PayOrder _item;
        _item = new PayOrder();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _item.orderId = null;
        } else {
          _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        if (_cursor.isNull(_cursorIndexOfOriginalJson)) {
          _item.originalJson = null;
        } else {
          _item.originalJson = _cursor.getString(_cursorIndexOfOriginalJson);
        }
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _item.signature = null;
        } else {
          _item.signature = _cursor.getString(_cursorIndexOfSignature);
        }
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _item.sku = null;
        } else {
          _item.sku = _cursor.getString(_cursorIndexOfSku);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFinished);
        _item.isFinished = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfGagaId)) {
          _item.gagaId = null;
        } else {
          _item.gagaId = _cursor.getString(_cursorIndexOfGagaId);
        }
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _item.nickName = null;
        } else {
          _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        }
        if (_cursor.isNull(_cursorIndexOfGagaNumber)) {
          _item.gagaNumber = null;
        } else {
          _item.gagaNumber = _cursor.getString(_cursorIndexOfGagaNumber);
        }
        _item.googlePayType = _cursor.getInt(_cursorIndexOfGooglePayType);
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _item.price = null;
        } else {
          _item.price = _cursor.getString(_cursorIndexOfPrice);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the rows for one gagaId with the given finished flag, whatever their sku. A null gagaId
   * matches nothing.
   */
  @Override
  public List<PayOrder> queryMyOrder(final String gagaId, final boolean isFinished) {
    final String _sql = "SELECT * FROM gaga_pay_order WHERE  gagaId = ?  AND isFinished = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gagaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gagaId);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = isFinished ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfGagaId = CursorUtil.getColumnIndexOrThrow(_cursor, "gagaId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfGagaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gagaNumber");
      final int _cursorIndexOfGooglePayType = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayType");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final List<PayOrder> _result = new ArrayList<PayOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PayOrder _item;
        _item = new PayOrder();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _item.orderId = null;
        } else {
          _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        if (_cursor.isNull(_cursorIndexOfOriginalJson)) {
          _item.originalJson = null;
        } else {
          _item.originalJson = _cursor.getString(_cursorIndexOfOriginalJson);
        }
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _item.signature = null;
        } else {
          _item.signature = _cursor.getString(_cursorIndexOfSignature);
        }
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _item.sku = null;
        } else {
          _item.sku = _cursor.getString(_cursorIndexOfSku);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFinished);
        _item.isFinished = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfGagaId)) {
          _item.gagaId = null;
        } else {
          _item.gagaId = _cursor.getString(_cursorIndexOfGagaId);
        }
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _item.nickName = null;
        } else {
          _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        }
        if (_cursor.isNull(_cursorIndexOfGagaNumber)) {
          _item.gagaNumber = null;
        } else {
          _item.gagaNumber = _cursor.getString(_cursorIndexOfGagaNumber);
        }
        _item.googlePayType = _cursor.getInt(_cursorIndexOfGooglePayType);
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _item.price = null;
        } else {
          _item.price = _cursor.getString(_cursorIndexOfPrice);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every order whose isFinished matches, with no other filter. true binds 1, so it matches
   * only rows holding exactly 1, while the mapping below would read any nonzero value as true. The
   * write methods here only ever store 1 or 0.
   */
  @Override
  public List<PayOrder> queryAllOrder(final boolean isFinished) {
    final String _sql = "SELECT * FROM gaga_pay_order WHERE  isFinished = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isFinished ? 1 : 0;
    // Only one placeholder, so the query object was acquired with a count of 1 and isFinished goes
    // to position 1.
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfGagaId = CursorUtil.getColumnIndexOrThrow(_cursor, "gagaId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfGagaNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "gagaNumber");
      final int _cursorIndexOfGooglePayType = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayType");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final List<PayOrder> _result = new ArrayList<PayOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PayOrder _item;
        _item = new PayOrder();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _item.orderId = null;
        } else {
          _item.orderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        if (_cursor.isNull(_cursorIndexOfOriginalJson)) {
          _item.originalJson = null;
        } else {
          _item.originalJson = _cursor.getString(_cursorIndexOfOriginalJson);
        }
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _item.signature = null;
        } else {
          _item.signature = _cursor.getString(_cursorIndexOfSignature);
        }
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _item.sku = null;
        } else {
          _item.sku = _cursor.getString(_cursorIndexOfSku);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFinished);
        _item.isFinished = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfGagaId)) {
          _item.gagaId = null;
        } else {
          _item.gagaId = _cursor.getString(_cursorIndexOfGagaId);
        }
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _item.nickName = null;
        } else {
          _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        }
        if (_cursor.isNull(_cursorIndexOfGagaNumber)) {
          _item.gagaNumber = null;
        } else {
          _item.gagaNumber = _cursor.getString(_cursorIndexOfGagaNumber);
        }
        _item.googlePayType = _cursor.getInt(_cursorIndexOfGooglePayType);
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _item.price = null;
        } else {
          _item.price = _cursor.getString(_cursorIndexOfPrice);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Tells Room that this DAO needs no type converters; each column here is bound and read through
   * the built-in long, int or string calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
