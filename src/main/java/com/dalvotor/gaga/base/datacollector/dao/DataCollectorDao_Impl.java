/*
 * Provides database access for the gaga_data_collect_model table, which holds collected events in
 * seven columns. insert binds a DataCollectModel's fields into those columns, and queryAll and
 * queryByType read the same columns back into new models. The three deletes remove one business
 * type up to a maximum id, remove every row, or remove the table's counter row from
 * sqlite_sequence. Each write runs in its own transaction on the shared RoomDatabase. Each
 * reusable delete statement is acquired before that transaction and released after it.
 */
package com.dalvotor.gaga.base.datacollector.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvotor.gaga.base.datacollector.model.DataCollectModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataCollectorDao_Impl implements DataCollectorDao {
  /**
   * Shared database handle. Every statement and transaction below goes through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DataCollectModel> __insertionAdapterOfDataCollectModel;

  /**
   * Reusable compiled statements. acquire returns the cached statement when it is free, and
   * release must follow each use so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearByType;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfResetPrimaryKey;

  public DataCollectorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataCollectModel = new EntityInsertionAdapter<DataCollectModel>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row whose id already exists fails with a constraint error. So a model
        // read back with its id set cannot be inserted again unchanged.
        return "INSERT OR ABORT INTO `gaga_data_collect_model` (`id`,`event`,`properties`,`eventAliasName`,`time`,`businessType`,`activeId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataCollectModel value) {
        // Positions 1 to 7 follow the column list in the INSERT text. Null fields go through
        // bindNull because bindString and bindLong cannot take null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEvent());
        }
        if (value.getProperties() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProperties());
        }
        if (value.getEventAliasName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventAliasName());
        }
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime());
        }
        if (value.getBusinessType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBusinessType());
        }
        if (value.getActiveId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActiveId());
        }
      }
    };
    this.__preparedStmtOfClearByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null argument, businessType = NULL is never true in SQL, so clearByType(null)
        // deletes nothing. Rows stored after the sent ones have larger ids and stay.
        final String _query = "DELETE FROM gaga_data_collect_model WHERE businessType = ? AND id <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gaga_data_collect_model";
        return _query;
      }
    };
    this.__preparedStmtOfResetPrimaryKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deleting this row resets the table's AUTOINCREMENT counter in SQLite. If the table is
        // empty, for example right after clearAll, the next id is 1; if rows remain, numbering
        // goes on from the largest id present.
        final String _query = "DELETE FROM sqlite_sequence WHERE name='gaga_data_collect_model'";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, since every column maps to Long or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(DataCollectModel dataCollectModel) {
    // Refuses to run while a suspending (coroutine) transaction is active. Every method below
    // makes the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction is marked successful only if the insert did not throw. Otherwise
      // endTransaction rolls it back.
      __insertionAdapterOfDataCollectModel.insert(dataCollectModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearByType(String businessType, long maxId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearByType.acquire();
    // Arguments are bound before the transaction begins, and the statement is released in finally
    // even if the delete throws, so the shared statement can be handed out again.
    int _argIndex = 1;
    if (businessType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, businessType);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, maxId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearByType.release(_stmt);
    }
  }

  @Override
  public void clearAll() {
    // Removes rows but not the sqlite_sequence entry, so new ids keep counting up from the old
    // highest value until resetPrimaryKey runs.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public void resetPrimaryKey() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetPrimaryKey.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetPrimaryKey.release(_stmt);
    }
  }

  @Override
  public List<DataCollectModel> queryAll() {
    // The query has no ORDER BY, so rows come back in whatever order SQLite returns.
    final String _sql = "SELECT * FROM gaga_data_collect_model";
    // Takes a pooled query with zero arguments. It goes back to the pool through release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfEventAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAliasName");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessType");
      final int _cursorIndexOfActiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeId");
      // The list is sized to the row count. An empty table yields an empty list, not null.
      final List<DataCollectModel> _result = new ArrayList<DataCollectModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataCollectModel _item;
        _item = new DataCollectModel();
        final Long _tmpId;
        // Each column is tested with isNull first because getLong would return 0 for SQL NULL.
        // Checked this way, a NULL id comes back as a null Long.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        _item.setEvent(_tmpEvent);
        final String _tmpProperties;
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _tmpProperties = null;
        } else {
          _tmpProperties = _cursor.getString(_cursorIndexOfProperties);
        }
        _item.setProperties(_tmpProperties);
        final String _tmpEventAliasName;
        if (_cursor.isNull(_cursorIndexOfEventAliasName)) {
          _tmpEventAliasName = null;
        } else {
          _tmpEventAliasName = _cursor.getString(_cursorIndexOfEventAliasName);
        }
        _item.setEventAliasName(_tmpEventAliasName);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final String _tmpBusinessType;
        if (_cursor.isNull(_cursorIndexOfBusinessType)) {
          _tmpBusinessType = null;
        } else {
          _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
        }
        _item.setBusinessType(_tmpBusinessType);
        final String _tmpActiveId;
        if (_cursor.isNull(_cursorIndexOfActiveId)) {
          _tmpActiveId = null;
        } else {
          _tmpActiveId = _cursor.getString(_cursorIndexOfActiveId);
        }
        _item.setActiveId(_tmpActiveId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the pooled query returned
      // either way.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DataCollectModel> queryByType(String businessType) {
    // businessType = ? never matches NULL, so queryByType(null) returns an empty list even when
    // some rows have a NULL businessType.
    final String _sql = "SELECT * FROM gaga_data_collect_model WHERE businessType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (businessType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfEventAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAliasName");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessType");
      final int _cursorIndexOfActiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeId");
      final List<DataCollectModel> _result = new ArrayList<DataCollectModel>(_cursor.getCount());
      // Maps rows exactly as queryAll does, so a column change must be made in both loops and in
      // the insert binding.
      while(_cursor.moveToNext()) {
        final DataCollectModel _item;
        _item = new DataCollectModel();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        _item.setEvent(_tmpEvent);
        final String _tmpProperties;
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _tmpProperties = null;
        } else {
          _tmpProperties = _cursor.getString(_cursorIndexOfProperties);
        }
        _item.setProperties(_tmpProperties);
        final String _tmpEventAliasName;
        if (_cursor.isNull(_cursorIndexOfEventAliasName)) {
          _tmpEventAliasName = null;
        } else {
          _tmpEventAliasName = _cursor.getString(_cursorIndexOfEventAliasName);
        }
        _item.setEventAliasName(_tmpEventAliasName);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final String _tmpBusinessType;
        if (_cursor.isNull(_cursorIndexOfBusinessType)) {
          _tmpBusinessType = null;
        } else {
          _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
        }
        _item.setBusinessType(_tmpBusinessType);
        final String _tmpActiveId;
        if (_cursor.isNull(_cursorIndexOfActiveId)) {
          _tmpActiveId = null;
        } else {
          _tmpActiveId = _cursor.getString(_cursorIndexOfActiveId);
        }
        _item.setActiveId(_tmpActiveId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
