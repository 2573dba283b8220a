/*
 * Implements the four InterpreterDao operations as blocking calls on the RoomDatabase handed to
 * the constructor. The constructor prepares the write SQL once: an insertion adapter and two
 * shared statements, each bound per call. Every write runs in a transaction that is marked
 * successful only after the statement finishes and is ended in finally, so a failure rolls it
 * back. loadAll borrows a pooled query and copies each cursor row into a new InterpreterTable.
 */
package com.dalvotor.gaga.base.sys.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvotor.gaga.base.sys.data.local.db.table.InterpreterTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements InterpreterDao over the table gaga_user_interpreter, in the form Room generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InterpreterDao_Impl implements InterpreterDao {
  // Every statement, query and transaction in this class runs on this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InterpreterTable> __insertionAdapterOfInterpreterTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public InterpreterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the bind indexes 1 to 9 below must stay in the same
    // order, or values land in the wrong columns.
    this.__insertionAdapterOfInterpreterTable = new EntityInsertionAdapter<InterpreterTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `gaga_user_interpreter` (`uid`,`user_id`,`source_voice`,`source_text`,`source_lang`,`target_lang`,`target_text`,`target_voice`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InterpreterTable value) {
        // bindString maps a null field to SQL NULL; for example, a record with no sourceVoice
        // stores NULL in source_voice.
        bindString(stmt, 1, value.uid);
        bindString(stmt, 2, value.userId);
        bindString(stmt, 3, value.sourceVoice);
        bindString(stmt, 4, value.sourceText);
        bindString(stmt, 5, value.sourceLang);
        bindString(stmt, 6, value.targetLang);
        bindString(stmt, 7, value.targetText);
        bindString(stmt, 8, value.targetVoice);
        // createdAt is a boxed Long, so null is bound explicitly; passing it to bindLong would
        // unbox it and throw a NullPointerException.
        if (value.createdAt == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.createdAt);
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // target_text is placeholder 1 and uid is placeholder 2, the reverse of the update
        // method's parameter order.
        return "UPDATE gaga_user_interpreter SET target_text = ? WHERE uid = ?";
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM gaga_user_interpreter WHERE user_id = ?";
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
  public void insert(final InterpreterTable interpreter) {
    // This is Room's check that the blocking call is not made from a coroutine context inherited
    // from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInterpreterTable.insert(interpreter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String uid, final String targetText) {
    __db.assertNotSuspendingTransaction();
    // Reuses the cached compiled statement when it is free, and the release in finally hands it
    // back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    bindString(_stmt, 1, targetText);
    bindString(_stmt, 2, uid);
    __db.beginTransaction();
    try {
      // An unknown uid updates zero rows without error, and no row is inserted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void deleteByUserId(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    bindString(_stmt, 1, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public List<InterpreterTable> loadAll(final String userId) {
    final String _sql = "SELECT * FROM gaga_user_interpreter WHERE user_id = ? ORDER BY created_at";
    // Borrows a pooled query object sized for one argument, which release returns to the pool in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null userId binds NULL, and user_id = NULL is never true in SQL, so the list comes back
    // empty.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and a missing column throws.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfSourceVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "source_voice");
      final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "source_text");
      final int _cursorIndexOfSourceLang = CursorUtil.getColumnIndexOrThrow(_cursor, "source_lang");
      final int _cursorIndexOfTargetLang = CursorUtil.getColumnIndexOrThrow(_cursor, "target_lang");
      final int _cursorIndexOfTargetText = CursorUtil.getColumnIndexOrThrow(_cursor, "target_text");
      final int _cursorIndexOfTargetVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "target_voice");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      // The list is presized to the row count, so zero rows give an empty list, not null.
      final List<InterpreterTable> _result = new ArrayList<InterpreterTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InterpreterTable _item = new InterpreterTable();
        // uid and user_id are read without a null check because the entity declares them non-null.
        _item.uid = _cursor.getString(_cursorIndexOfUid);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.sourceVoice = _cursor.isNull(_cursorIndexOfSourceVoice) ? null : _cursor.getString(_cursorIndexOfSourceVoice);
        _item.sourceText = _cursor.isNull(_cursorIndexOfSourceText) ? null : _cursor.getString(_cursorIndexOfSourceText);
        _item.sourceLang = _cursor.isNull(_cursorIndexOfSourceLang) ? null : _cursor.getString(_cursorIndexOfSourceLang);
        _item.targetLang = _cursor.isNull(_cursorIndexOfTargetLang) ? null : _cursor.getString(_cursorIndexOfTargetLang);
        _item.targetText = _cursor.isNull(_cursorIndexOfTargetText) ? null : _cursor.getString(_cursorIndexOfTargetText);
        _item.targetVoice = _cursor.isNull(_cursorIndexOfTargetVoice) ? null : _cursor.getString(_cursorIndexOfTargetVoice);
        // Cursor.getLong can return 0 for a NULL column, so the isNull check keeps a missing time
        // as null rather than 0.
        _item.createdAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
