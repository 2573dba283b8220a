/*
 * Implements the back-pack DAO on a Room database, mapping rows of the gaga_back_pack table to
 * BackPackTable objects with five columns. The constructor builds every write statement once, as
 * insert and delete adapters or shared statements. Each write method runs its statement inside its
 * own transaction, which is marked successful only after the statement finishes, so a throw rolls
 * it back. queryAll reads every row back by column name and keeps SQL NULL as Java null.
 */
package com.dalvotor.gaga.base.sys.data.local.db.table.backpack;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BackPackDao_Impl implements BackPackDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR ABORT, so a constraint conflict makes the insert fail with an exception, and
   * the surrounding transaction then ends without being marked successful.
   */
  private final EntityInsertionAdapter<BackPackTable> __insertionAdapterOfBackPackTable;

  private final EntityDeletionOrUpdateAdapter<BackPackTable> __deletionAdapterOfBackPackTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public BackPackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBackPackTable = new EntityInsertionAdapter<BackPackTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `gaga_back_pack` (`id`,`originId`,`goodType`,`goodDetail`,`expiredTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackPackTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getOriginId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOriginId());
        }
        if (value.getGoodType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGoodType());
        }
        if (value.getGoodDetail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGoodDetail());
        }
        if (value.getExpiredTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getExpiredTime());
        }
      }
    };
    // Matches rows by id alone and ignores the other fields; a null id binds NULL, and because `id
    // = NULL` is never true in SQL, no row is deleted.
    this.__deletionAdapterOfBackPackTable = new EntityDeletionOrUpdateAdapter<BackPackTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `gaga_back_pack` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackPackTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Runs the same delete as the deletion adapter, but takes a bare id string instead of an
    // entity.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gaga_back_pack WHERE id = ?";
        return _query;
      }
    };
    // Has no WHERE clause, so it removes every row in the table.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gaga_back_pack";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column is a String or a Long, so no type converters are
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void setInstanceData(final List<BackPackTable> list) {
    __db.beginTransaction();
    try {
      // Delegates to the interface's default body with this DAO. The transactions of the DAO calls
      // it makes nest inside this one, so a throw anywhere rolls back all of them together.
      BackPackDao.DefaultImpls.setInstanceData(BackPackDao_Impl.this, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final BackPackTable list) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBackPackTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<BackPackTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each element in turn within one transaction, so a failure on any element also
      // undoes the rows inserted before it.
      __insertionAdapterOfBackPackTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletelists(final List<BackPackTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id delete once per element; the returned count of deleted rows is discarded.
      __deletionAdapterOfBackPackTable.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the cached statement, which is released in the finally block after the transaction
    // ends so that the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The count of affected rows is ignored, so an id that matches no row is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<BackPackTable> queryAll() {
    final String _sql = "SELECT * FROM gaga_back_pack";
    // Takes a pooled query with zero bind arguments; it goes back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks columns up by name and throws if one is missing, so a schema mismatch shows up
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
      final int _cursorIndexOfGoodType = CursorUtil.getColumnIndexOrThrow(_cursor, "goodType");
      final int _cursorIndexOfGoodDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "goodDetail");
      final int _cursorIndexOfExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredTime");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<BackPackTable> _result = new ArrayList<BackPackTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BackPackTable _item;
        _item = new BackPackTable();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpOriginId;
        if (_cursor.isNull(_cursorIndexOfOriginId)) {
          _tmpOriginId = null;
        } else {
          _tmpOriginId = _cursor.getString(_cursorIndexOfOriginId);
        }
        _item.setOriginId(_tmpOriginId);
        final String _tmpGoodType;
        if (_cursor.isNull(_cursorIndexOfGoodType)) {
          _tmpGoodType = null;
        } else {
          _tmpGoodType = _cursor.getString(_cursorIndexOfGoodType);
        }
        _item.setGoodType(_tmpGoodType);
        final String _tmpGoodDetail;
        if (_cursor.isNull(_cursorIndexOfGoodDetail)) {
          _tmpGoodDetail = null;
        } else {
          _tmpGoodDetail = _cursor.getString(_cursorIndexOfGoodDetail);
        }
        _item.setGoodDetail(_tmpGoodDetail);
        // Read into a boxed Long so that a NULL column stays null instead of becoming 0.
        final Long _tmpExpiredTime;
        if (_cursor.isNull(_cursorIndexOfExpiredTime)) {
          _tmpExpiredTime = null;
        } else {
          _tmpExpiredTime = _cursor.getLong(_cursorIndexOfExpiredTime);
        }
        _item.setExpiredTime(_tmpExpiredTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
