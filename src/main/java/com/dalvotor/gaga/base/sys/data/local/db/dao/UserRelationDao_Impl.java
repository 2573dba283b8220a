/*
 * Stores and reads rows of gaga_user_relation, each matched by the pair user_id and other_user_id,
 * through Room. The constructor builds an insertion adapter that replaces conflicting rows and an
 * update adapter that matches on both ids. insertAll and update each wrap their adapter call in
 * one transaction that commits only on normal return. findByUserId binds both ids into a pooled
 * query and maps the first row, if any, into a new UserRelationTable.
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

import com.dalvotor.gaga.base.sys.data.local.db.table.UserRelationTable;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserRelationDao_Impl implements UserRelationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserRelationTable> __insertionAdapterOfUserRelationTable;

  private final EntityDeletionOrUpdateAdapter<UserRelationTable> __updateAdapterOfUserRelationTable;

  public UserRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserRelationTable = new EntityInsertionAdapter<UserRelationTable>(__db) {
      @Override
      public String createQuery() {
        // Four placeholders in column order; a row colliding on a key or unique constraint is
        // deleted and replaced in full.
        return "INSERT OR REPLACE INTO `gaga_user_relation` (`user_id`,`other_user_id`,`user_relation`,`created_at`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRelationTable value) {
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
        // user_relation gets no null check, so this adapter never writes NULL there; created_at is
        // bound as a string here, unlike the numeric created_at in gaga_user_power.
        stmt.bindLong(3, value.userRelation);
        if (value.createdAt == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.createdAt);
        }
      }
    };
    this.__updateAdapterOfUserRelationTable = new EntityDeletionOrUpdateAdapter<UserRelationTable>(__db) {
      @Override
      public String createQuery() {
        // The WHERE uses both ids, so a row changes only when the entity's pair matches; either id
        // null makes the comparison NULL and nothing changes.
        return "UPDATE OR REPLACE `gaga_user_relation` SET `user_id` = ?,`other_user_id` = ?,`user_relation` = ?,`created_at` = ? WHERE `user_id` = ? AND `other_user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRelationTable value) {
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
        stmt.bindLong(3, value.userRelation);
        if (value.createdAt == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.createdAt);
        }
        // Parameters 5 and 6 repeat the two ids for the WHERE clause, after the four SET values.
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
  }

  @Override
  public void insertAll(List<UserRelationTable> userRelationTable) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row already inserted.
    __db.beginTransaction();
    try {
      // Runs the INSERT OR REPLACE once per element in list order, so a later element that
      // conflicts with an earlier one replaces it.
      __insertionAdapterOfUserRelationTable.insert(userRelationTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(UserRelationTable userRelationTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is dropped, so updating a pair that has no row does nothing and
      // reports nothing.
      __updateAdapterOfUserRelationTable.handle(userRelationTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserRelationTable findByUserId(String userId, String otherUserId) {
    // Unlike the power lookup, both ids are compared with =, so no wildcards apply; a null
    // argument matches nothing and the method returns null.
    final String _sql = "SELECT * FROM gaga_user_relation WHERE user_id = ? AND other_user_id = ? LIMIT 1";
    // Pooled query sized for two arguments; _argIndex goes 1 then 2 in placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name, so SELECT * order is irrelevant, but a missing column throws
      // before the row is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfOtherUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "other_user_id");
      final int _cursorIndexOfUserRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "user_relation");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final UserRelationTable _result;
      if(_cursor.moveToFirst()) {
        _result = new UserRelationTable();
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
        // Read as a plain int with no null check, mirroring how it is bound.
        _result.userRelation = _cursor.getInt(_cursorIndexOfUserRelation);
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _result.createdAt = null;
        } else {
          _result.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, closing the cursor and returning the pooled query for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are required, since every field binds as a string or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
