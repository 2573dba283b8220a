/*
 * Implements NetworkErrorDao on a RoomDatabase. The constructor builds one insertion adapter and
 * one update adapter, each binding the ten NetWorkErrorTable fields to positional SQL parameters,
 * and the write methods run those adapters inside a transaction. The two read methods run a fixed
 * SELECT, resolve each column index by name once, then copy every cursor row into a new
 * NetWorkErrorTable, turning SQL NULL into Java null for the nullable fields. Every method first
 * asserts it is not inside a suspending transaction, and each read closes its cursor and releases
 * its pooled statement in a finally block.
 */
package com.dalvotor.gaga.base.sys.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvotor.gaga.base.sys.data.local.db.table.NetWorkErrorTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NetworkErrorDao_Impl implements NetworkErrorDao {
  // Database that every query and transaction runs against; it is also handed to both adapters so
  // their compiled statements belong to it.
  private final RoomDatabase __db;

  // Writes rows with INSERT OR REPLACE, so a row that clashes on a unique constraint, such as one
  // with the same id, is deleted and the new row written instead of raising an error.
  private final EntityInsertionAdapter<NetWorkErrorTable> __insertionAdapterOfNetWorkErrorTable;

  // Runs UPDATE OR REPLACE keyed on id; its handle call reports how many rows changed.
  private final EntityDeletionOrUpdateAdapter<NetWorkErrorTable> __updateAdapterOfNetWorkErrorTable;

  // Both adapters are created once here and reused by every call, so they hold no per-call state.
  public NetworkErrorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNetWorkErrorTable = new EntityInsertionAdapter<NetWorkErrorTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `gaga_network_error` (`id`,`unique_key`,`request_url`,`request_method`,`request_header`,`request_body`,`response_body`,`try_num`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetWorkErrorTable value) {
        // Parameters 1 to 10 must follow the column order in createQuery; each nullable field
        // binds SQL NULL explicitly instead of passing null to bindLong or bindString.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.uniqueKey == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uniqueKey);
        }
        if (value.requestUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.requestUrl);
        }
        if (value.requestMethod == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.requestMethod);
        }
        if (value.requestHeader == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.requestHeader);
        }
        if (value.requestBody == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.requestBody);
        }
        if (value.responseBody == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.responseBody);
        }
        // These three fields are bound directly, with no null branch, unlike the fields above.
        stmt.bindLong(8, value.tryNum);
        stmt.bindLong(9, value.createdAt);
        stmt.bindLong(10, value.updatedAt);
      }
    };
    this.__updateAdapterOfNetWorkErrorTable = new EntityDeletionOrUpdateAdapter<NetWorkErrorTable>(__db) {
      @Override
      public String createQuery() {
        // The first ten parameters set the new values and the eleventh picks the row by id, so the
        // entity's id is written back onto itself.
        return "UPDATE OR REPLACE `gaga_network_error` SET `id` = ?,`unique_key` = ?,`request_url` = ?,`request_method` = ?,`request_header` = ?,`request_body` = ?,`response_body` = ?,`try_num` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetWorkErrorTable value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.uniqueKey == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uniqueKey);
        }
        if (value.requestUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.requestUrl);
        }
        if (value.requestMethod == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.requestMethod);
        }
        if (value.requestHeader == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.requestHeader);
        }
        if (value.requestBody == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.requestBody);
        }
        if (value.responseBody == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.responseBody);
        }
        stmt.bindLong(8, value.tryNum);
        stmt.bindLong(9, value.createdAt);
        stmt.bindLong(10, value.updatedAt);
        // Parameter 11 is the WHERE value; with a null id the test id = NULL matches no row, so
        // the update changes nothing and returns 0.
        if (value.id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.id);
        }
      }
    };
  }

  // No type converters are needed because every column binds as a String, long or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<NetWorkErrorTable> getUntreatedRequestRecords() {
    final String _sql = "SELECT * FROM gaga_network_error where response_body IS NULL";
    // Acquires a pooled statement with zero bind arguments; it must be released once the cursor is
    // finished, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast if this blocking query is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread, without copying the cursor (false) and with no
    // cancellation signal (null).
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop; getColumnIndexOrThrow throws if
      // the result lacks a column, for example if try_num were dropped from the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_key");
      final int _cursorIndexOfRequestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "request_url");
      final int _cursorIndexOfRequestMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "request_method");
      final int _cursorIndexOfRequestHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "request_header");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
      final int _cursorIndexOfResponseBody = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
      final int _cursorIndexOfTryNum = CursorUtil.getColumnIndexOrThrow(_cursor, "try_num");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // The list is pre-sized to the row count; an empty result gives an empty list, never null.
      final List<NetWorkErrorTable> _result = new ArrayList<NetWorkErrorTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NetWorkErrorTable _item;
        _item = new NetWorkErrorTable();
        // Checking isNull first keeps a NULL id as null instead of letting getLong read it as a
        // number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfUniqueKey)) {
          _item.uniqueKey = null;
        } else {
          _item.uniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
        }
        if (_cursor.isNull(_cursorIndexOfRequestUrl)) {
          _item.requestUrl = null;
        } else {
          _item.requestUrl = _cursor.getString(_cursorIndexOfRequestUrl);
        }
        if (_cursor.isNull(_cursorIndexOfRequestMethod)) {
          _item.requestMethod = null;
        } else {
          _item.requestMethod = _cursor.getString(_cursorIndexOfRequestMethod);
        }
        if (_cursor.isNull(_cursorIndexOfRequestHeader)) {
          _item.requestHeader = null;
        } else {
          _item.requestHeader = _cursor.getString(_cursorIndexOfRequestHeader);
        }
        if (_cursor.isNull(_cursorIndexOfRequestBody)) {
          _item.requestBody = null;
        } else {
          _item.requestBody = _cursor.getString(_cursorIndexOfRequestBody);
        }
        if (_cursor.isNull(_cursorIndexOfResponseBody)) {
          _item.responseBody = null;
        } else {
          _item.responseBody = _cursor.getString(_cursorIndexOfResponseBody);
        }
        // These three columns are read with no isNull check, unlike the fields above.
        _item.tryNum = _cursor.getInt(_cursorIndexOfTryNum);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the statement to the pool happen even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(NetWorkErrorTable net) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; it commits only if setTransactionSuccessful is
    // reached, so an exception from the adapter leaves it unmarked and endTransaction rolls it
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNetWorkErrorTable.insert(net);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<NetWorkErrorTable> lists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every row of the list goes in one transaction, so a failure on any row rolls back the
      // whole batch, and an empty list writes nothing.
      __insertionAdapterOfNetWorkErrorTable.insert(lists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NetWorkErrorTable> loadAll() {
    // Same row mapping as getUntreatedRequestRecords but with no WHERE clause, so every row in the
    // table is returned, whatever its response_body.
    final String _sql = "SELECT * FROM gaga_network_error";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_key");
      final int _cursorIndexOfRequestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "request_url");
      final int _cursorIndexOfRequestMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "request_method");
      final int _cursorIndexOfRequestHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "request_header");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
      final int _cursorIndexOfResponseBody = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
      final int _cursorIndexOfTryNum = CursorUtil.getColumnIndexOrThrow(_cursor, "try_num");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<NetWorkErrorTable> _result = new ArrayList<NetWorkErrorTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NetWorkErrorTable _item;
        _item = new NetWorkErrorTable();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfUniqueKey)) {
          _item.uniqueKey = null;
        } else {
          _item.uniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
        }
        if (_cursor.isNull(_cursorIndexOfRequestUrl)) {
          _item.requestUrl = null;
        } else {
          _item.requestUrl = _cursor.getString(_cursorIndexOfRequestUrl);
        }
        if (_cursor.isNull(_cursorIndexOfRequestMethod)) {
          _item.requestMethod = null;
        } else {
          _item.requestMethod = _cursor.getString(_cursorIndexOfRequestMethod);
        }
        if (_cursor.isNull(_cursorIndexOfRequestHeader)) {
          _item.requestHeader = null;
        } else {
          _item.requestHeader = _cursor.getString(_cursorIndexOfRequestHeader);
        }
        if (_cursor.isNull(_cursorIndexOfRequestBody)) {
          _item.requestBody = null;
        } else {
          _item.requestBody = _cursor.getString(_cursorIndexOfRequestBody);
        }
        if (_cursor.isNull(_cursorIndexOfResponseBody)) {
          _item.responseBody = null;
        } else {
          _item.responseBody = _cursor.getString(_cursorIndexOfResponseBody);
        }
        _item.tryNum = _cursor.getInt(_cursorIndexOfTryNum);
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int update(NetWorkErrorTable net) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 so the value returned stays 0 when the update touches no row.
    int _result = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the UPDATE changed, for example 0 when no row has the
      // entity's id.
      _result += __updateAdapterOfNetWorkErrorTable.handle(net);
      __db.setTransactionSuccessful();
      // The count is returned from inside try, yet endTransaction in finally still runs before the
      // method exits and commits the marked transaction.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
