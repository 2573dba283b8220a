/*
 * Implements LoginInfoDao as blocking calls on the given RoomDatabase. insert binds one
 * LoginInfoTable into an INSERT OR REPLACE statement prepared once in the constructor, and runs it
 * in a transaction ended in finally. loadAll reads every row through a pooled query into new
 * LoginInfoTable objects and frees the cursor and the query in finally.
 */
package com.dalvotor.gaga.base.sys.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvotor.gaga.base.sys.data.local.db.table.LoginInfoTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements LoginInfoDao over the table gaga_login_info, in the form Room generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginInfoDao_Impl implements LoginInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoginInfoTable> __insertionAdapterOfLoginInfoTable;

  public LoginInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because of the unique index on user_id, OR REPLACE also deletes an existing row with the
    // same user_id: storing user_id u1 again with id null removes u1's old row and inserts a new
    // one under a fresh id.
    this.__insertionAdapterOfLoginInfoTable = new EntityInsertionAdapter<LoginInfoTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `gaga_login_info` (`id`,`account`,`password`,`third_id`,`third_type`,`token`,`user_id`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginInfoTable value) {
        // A null id binds NULL, which lets the database generate the autoGenerate key, while a set
        // id replaces the row that already has that id.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        bindString(stmt, 2, value.account);
        bindString(stmt, 3, value.password);
        bindString(stmt, 4, value.thirdId);
        bindString(stmt, 5, value.thirdType);
        bindString(stmt, 6, value.token);
        bindString(stmt, 7, value.userId);
        // The boxed Long times are bound as NULL when null, because bindLong would unbox them and
        // throw.
        if (value.createdAt == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.createdAt);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.updatedAt);
        }
      }
    };
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final LoginInfoTable loginInfo) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginInfoTable.insert(loginInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LoginInfoTable> loadAll() {
    // SQLite sorts NULL below every value, so with DESC the rows whose updated_at is null come
    // last.
    final String _sql = "SELECT * FROM gaga_login_info ORDER BY updated_at DESC";
    // Zero arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfThirdId = CursorUtil.getColumnIndexOrThrow(_cursor, "third_id");
      final int _cursorIndexOfThirdType = CursorUtil.getColumnIndexOrThrow(_cursor, "third_type");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // The list is presized to the row count, so an empty table gives an empty list.
      final List<LoginInfoTable> _result = new ArrayList<LoginInfoTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LoginInfoTable _item = new LoginInfoTable();
        // Every column is nullable, so each read is guarded by isNull; for id and the two times
        // this keeps null instead of the 0 that getLong can give.
        _item.id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
        _item.account = _cursor.isNull(_cursorIndexOfAccount) ? null : _cursor.getString(_cursorIndexOfAccount);
        _item.password = _cursor.isNull(_cursorIndexOfPassword) ? null : _cursor.getString(_cursorIndexOfPassword);
        _item.thirdId = _cursor.isNull(_cursorIndexOfThirdId) ? null : _cursor.getString(_cursorIndexOfThirdId);
        _item.thirdType = _cursor.isNull(_cursorIndexOfThirdType) ? null : _cursor.getString(_cursorIndexOfThirdType);
        _item.token = _cursor.isNull(_cursorIndexOfToken) ? null : _cursor.getString(_cursorIndexOfToken);
        _item.userId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
        _item.createdAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.updatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column is a String or a Long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
