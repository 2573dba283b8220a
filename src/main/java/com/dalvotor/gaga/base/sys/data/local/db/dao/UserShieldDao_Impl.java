/*
 * Maps UserShieldDao onto the gaga_user_shield table through Room, turning UserShieldTable objects
 * into rows and back. The insert adapter, the update adapter and the shared DELETE statement are
 * built once in the constructor against the same RoomDatabase and reused on every call. Each
 * suspending method passes a Callable to CoroutinesRoom.execute, which resumes the given
 * Continuation with its result. Write methods wrap their work in a transaction, and findByUserId
 * binds its arguments before the Callable runs.
 */
package com.dalvotor.gaga.base.sys.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvotor.gaga.base.sys.data.local.db.table.UserShieldTable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserShieldDao_Impl implements UserShieldDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserShieldTable> __insertionAdapterOfUserShieldTable;

  private final EntityDeletionOrUpdateAdapter<UserShieldTable> __updateAdapterOfUserShieldTable;

  // A single reusable DELETE statement that must be acquired before use and released afterwards,
  // as deleteAll does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserShieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserShieldTable = new EntityInsertionAdapter<UserShieldTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert for a (user_id, other_user_id) pair that already exists
        // overwrite the old row instead of failing, so inserting the same pair twice leaves one
        // row holding the second call's values.
        return "INSERT OR REPLACE INTO `gaga_user_shield` (`user_id`,`other_user_id`,`shield_relation`,`created_at`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserShieldTable value) {
        // Placeholders are 1-based and follow the column order in createQuery. createdAt is a
        // boxed Long, so it is checked for null before bindLong would unbox it and throw.
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        if (value.otherUserId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.otherUserId);
        }
        stmt.bindLong(3, value.shieldRelation);
        if (value.createdAt == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.createdAt);
        }
      }
    };
    this.__updateAdapterOfUserShieldTable = new EntityDeletionOrUpdateAdapter<UserShieldTable>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause selects the row by the entity's composite key, and OR REPLACE resolves
        // any constraint conflict the new values cause by replacing the conflicting row.
        return "UPDATE OR REPLACE `gaga_user_shield` SET `user_id` = ?,`other_user_id` = ?,`shield_relation` = ?,`created_at` = ? WHERE `user_id` = ? AND `other_user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserShieldTable value) {
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        if (value.otherUserId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.otherUserId);
        }
        stmt.bindLong(3, value.shieldRelation);
        if (value.createdAt == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.createdAt);
        }
        // Placeholders 5 and 6 take the same key values as 1 and 2, so an update only reaches the
        // row already holding this pair. Changing a key field on the object therefore targets a
        // different row rather than renaming the old one.
        if (value.userId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.userId);
        }
        if (value.otherUserId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.otherUserId);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gaga_user_shield";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final UserShieldTable t, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The commit happens only if setTransactionSuccessful runs, so an exception from the
        // adapter skips it and endTransaction rolls the work back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserShieldTable.insert(t);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends UserShieldTable> tables,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in inside one transaction, so a failure on any element rolls back
          // the entire batch.
          __insertionAdapterOfUserShieldTable.insert(tables);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final UserShieldTable shield, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE for this object, and its changed-row count is discarded. If no
          // row has the key, nothing changes and the method still returns normally.
          __updateAdapterOfUserShieldTable.handle(shield);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in finally after it
        // ends, so it is handed back even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object findByUserId(final String userId, final String otherUserId,
      Continuation<? super UserShieldTable> $completion) {
    // Because (user_id, other_user_id) is the primary key, LIMIT 1 loses nothing: a pair has at
    // most one row.
    final String _sql = "SELECT * FROM gaga_user_shield WHERE user_id = ? AND other_user_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL. In SQL, '=' against NULL is never true, so such a lookup
    // finds no row and yields null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (otherUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherUserId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserShieldTable>() {
      @Override
      public UserShieldTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, and getColumnIndexOrThrow throws
          // if a column is absent rather than returning -1.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfOtherUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "other_user_id");
          final int _cursorIndexOfShieldRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "shield_relation");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final UserShieldTable _result;
          // Only the first row is read. An empty result gives null, which callers must treat as no
          // record for this pair.
          if(_cursor.moveToFirst()) {
            _result = new UserShieldTable();
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _result.userId = null;
            } else {
              _result.userId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursor.isNull(_cursorIndexOfOtherUserId)) {
              _result.otherUserId = null;
            } else {
              _result.otherUserId = _cursor.getString(_cursorIndexOfOtherUserId);
            }
            // shield_relation maps to a primitive int, so getInt reads a stored NULL as 0.
            _result.shieldRelation = _cursor.getInt(_cursorIndexOfShieldRelation);
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _result.createdAt = null;
            } else {
              _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The finally block closes the cursor and returns the pooled query whether or not
          // reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed because every column maps to a String, an int or a Long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
