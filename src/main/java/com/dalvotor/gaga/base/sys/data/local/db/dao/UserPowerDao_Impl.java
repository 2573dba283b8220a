/*
 * Persists and loads one record per user of quotas, balances and flags in the gaga_user_power
 * table through Room. The constructor builds two adapters over the shared RoomDatabase. One
 * inserts and replaces any conflicting row; the other updates the row keyed on user_id. insert and
 * update each run their adapter inside a transaction that commits only if the adapter returns
 * normally. findByUserId binds the id into a pooled query, maps the first matching row column by
 * column into a new UserPowerTable, and returns null when nothing matches.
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

import com.dalvotor.gaga.base.sys.data.local.db.table.UserPowerTable;

import java.util.Collections;
import java.util.List;

/**
 * Every column name used here must match the gaga_user_power schema, because reads look columns up
 * by name and throw when one is absent.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserPowerDao_Impl implements UserPowerDao {
  // Both adapters are bound to this same instance, so their statements run inside the transactions
  // that insert and update open on it.
  private final RoomDatabase __db;

  // Binds a UserPowerTable onto the INSERT OR REPLACE statement from createQuery; only insert uses
  // it.
  private final EntityInsertionAdapter<UserPowerTable> __insertionAdapterOfUserPowerTable;

  // Binds a UserPowerTable onto the UPDATE statement from createQuery; only update uses it,
  // through handle.
  private final EntityDeletionOrUpdateAdapter<UserPowerTable> __updateAdapterOfUserPowerTable;

  public UserPowerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserPowerTable = new EntityInsertionAdapter<UserPowerTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a key or unique constraint is deleted and this
        // one written in full, so every column, created_at included, takes the new entity's
        // values. The 18 placeholders follow the column list order, which bind must mirror.
        return "INSERT OR REPLACE INTO `gaga_user_power` (`user_id`,`user_level`,`user_surplus_msg_count`,`user_surplus_trans_msg_count`,`user_surplus_char_count`,`user_surplus_gold_count`,`user_free_trans_time`,`use_coin_trans`,`is_card_user`,`give_chars_group`,`give_chars_vip`,`buy_chars`,`group_create_free_count`,`max_group_member`,`group_create_gold`,`use_gold_group_translate`,`server_time`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPowerTable value) {
        // Reference-typed fields are null-checked so a missing value is stored as SQL NULL;
        // parameter n is the nth column listed, e.g. user_surplus_gold_count is sixth and is bound
        // at 6 as a double.
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        if (value.userLevel == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userLevel);
        }
        if (value.userSurplusMsgCount == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.userSurplusMsgCount);
        }
        if (value.userSurplusTransMsgCount == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.userSurplusTransMsgCount);
        }
        if (value.userSurplusCharCount == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.userSurplusCharCount);
        }
        if (value.userSurplusGoldCount == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.userSurplusGoldCount);
        }
        if (value.userFreeTransTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.userFreeTransTime);
        }
        // Parameters 8 to 16 are bound without a null check, so this adapter never writes NULL
        // into these columns; group_create_gold at 15 is bound as a double, the rest as integers.
        stmt.bindLong(8, value.useCoinTranslate);
        stmt.bindLong(9, value.isCardUser);
        stmt.bindLong(10, value.giveCharsGroup);
        stmt.bindLong(11, value.giveCharsVip);
        stmt.bindLong(12, value.buyChars);
        stmt.bindLong(13, value.groupCreatFreeCount);
        stmt.bindLong(14, value.maxGroupMember);
        stmt.bindDouble(15, value.groupCreateGold);
        stmt.bindLong(16, value.useGoldGroupTranslate);
        if (value.serverTime == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.serverTime);
        }
        if (value.createdAt == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.createdAt);
        }
      }
    };
    this.__updateAdapterOfUserPowerTable = new EntityDeletionOrUpdateAdapter<UserPowerTable>(__db) {
      @Override
      public String createQuery() {
        // Sets all 18 columns, user_id included, on the row whose user_id equals the entity's own
        // id; OR REPLACE lets a write that breaks a unique constraint delete the conflicting row
        // instead of failing. With a null userId the WHERE compares against NULL and matches no
        // row.
        return "UPDATE OR REPLACE `gaga_user_power` SET `user_id` = ?,`user_level` = ?,`user_surplus_msg_count` = ?,`user_surplus_trans_msg_count` = ?,`user_surplus_char_count` = ?,`user_surplus_gold_count` = ?,`user_free_trans_time` = ?,`use_coin_trans` = ?,`is_card_user` = ?,`give_chars_group` = ?,`give_chars_vip` = ?,`buy_chars` = ?,`group_create_free_count` = ?,`max_group_member` = ?,`group_create_gold` = ?,`use_gold_group_translate` = ?,`server_time` = ?,`created_at` = ? WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPowerTable value) {
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        if (value.userLevel == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userLevel);
        }
        if (value.userSurplusMsgCount == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.userSurplusMsgCount);
        }
        if (value.userSurplusTransMsgCount == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.userSurplusTransMsgCount);
        }
        if (value.userSurplusCharCount == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.userSurplusCharCount);
        }
        if (value.userSurplusGoldCount == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.userSurplusGoldCount);
        }
        if (value.userFreeTransTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.userFreeTransTime);
        }
        stmt.bindLong(8, value.useCoinTranslate);
        stmt.bindLong(9, value.isCardUser);
        stmt.bindLong(10, value.giveCharsGroup);
        stmt.bindLong(11, value.giveCharsVip);
        stmt.bindLong(12, value.buyChars);
        stmt.bindLong(13, value.groupCreatFreeCount);
        stmt.bindLong(14, value.maxGroupMember);
        stmt.bindDouble(15, value.groupCreateGold);
        stmt.bindLong(16, value.useGoldGroupTranslate);
        if (value.serverTime == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.serverTime);
        }
        if (value.createdAt == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.createdAt);
        }
        // Parameter 19 is the WHERE key, bound again from the same userId, so the update can only
        // rewrite the row it already identifies.
        if (value.userId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.userId);
        }
      }
    };
  }

  @Override
  public void insert(UserPowerTable userPowerTable) {
    // Rejects being called from within a suspending Room transaction, since this method blocks on
    // its own transaction.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserPowerTable.insert(userPowerTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(UserPowerTable userPowerTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the UPDATE for this one entity; its affected-row count is discarded,
      // so a user with no row is not reported.
      __updateAdapterOfUserPowerTable.handle(userPowerTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserPowerTable findByUserId(String userId) {
    // LIKE rather than = makes '%' and '_' in userId wildcards, and SQLite matches ASCII letters
    // regardless of case, so 'ab_' can return the row for 'abc'; LIMIT 1 keeps the first match. A
    // null userId binds NULL, which LIKE never matches, giving null.
    final String _sql = "SELECT * FROM gaga_user_power WHERE user_id LIKE ? LIMIT 1";
    // Takes a pooled query object sized for one argument; it must be released in finally so the
    // pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal; the cursor is read on the calling thread and
    // closed before returning.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the column order of SELECT * does not matter, but a column
      // missing from the table throws before any row is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
      final int _cursorIndexOfUserSurplusMsgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_surplus_msg_count");
      final int _cursorIndexOfUserSurplusTransMsgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_surplus_trans_msg_count");
      final int _cursorIndexOfUserSurplusCharCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_surplus_char_count");
      final int _cursorIndexOfUserSurplusGoldCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_surplus_gold_count");
      final int _cursorIndexOfUserFreeTransTime = CursorUtil.getColumnIndexOrThrow(_cursor, "user_free_trans_time");
      final int _cursorIndexOfUseCoinTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "use_coin_trans");
      final int _cursorIndexOfIsCardUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_card_user");
      final int _cursorIndexOfGiveCharsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "give_chars_group");
      final int _cursorIndexOfGiveCharsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "give_chars_vip");
      final int _cursorIndexOfBuyChars = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_chars");
      final int _cursorIndexOfGroupCreatFreeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "group_create_free_count");
      final int _cursorIndexOfMaxGroupMember = CursorUtil.getColumnIndexOrThrow(_cursor, "max_group_member");
      final int _cursorIndexOfGroupCreateGold = CursorUtil.getColumnIndexOrThrow(_cursor, "group_create_gold");
      final int _cursorIndexOfUseGoldGroupTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "use_gold_group_translate");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final UserPowerTable _result;
      // Only the first row is read; an empty result leaves _result null.
      if(_cursor.moveToFirst()) {
        _result = new UserPowerTable();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfUserLevel)) {
          _result.userLevel = null;
        } else {
          _result.userLevel = _cursor.getString(_cursorIndexOfUserLevel);
        }
        if (_cursor.isNull(_cursorIndexOfUserSurplusMsgCount)) {
          _result.userSurplusMsgCount = null;
        } else {
          _result.userSurplusMsgCount = _cursor.getLong(_cursorIndexOfUserSurplusMsgCount);
        }
        if (_cursor.isNull(_cursorIndexOfUserSurplusTransMsgCount)) {
          _result.userSurplusTransMsgCount = null;
        } else {
          _result.userSurplusTransMsgCount = _cursor.getLong(_cursorIndexOfUserSurplusTransMsgCount);
        }
        if (_cursor.isNull(_cursorIndexOfUserSurplusCharCount)) {
          _result.userSurplusCharCount = null;
        } else {
          _result.userSurplusCharCount = _cursor.getLong(_cursorIndexOfUserSurplusCharCount);
        }
        if (_cursor.isNull(_cursorIndexOfUserSurplusGoldCount)) {
          _result.userSurplusGoldCount = null;
        } else {
          _result.userSurplusGoldCount = _cursor.getDouble(_cursorIndexOfUserSurplusGoldCount);
        }
        if (_cursor.isNull(_cursorIndexOfUserFreeTransTime)) {
          _result.userFreeTransTime = null;
        } else {
          _result.userFreeTransTime = _cursor.getLong(_cursorIndexOfUserFreeTransTime);
        }
        // These columns are read without isNull checks; all come back as int except
        // group_create_gold, read as a double to match how it was bound.
        _result.useCoinTranslate = _cursor.getInt(_cursorIndexOfUseCoinTranslate);
        _result.isCardUser = _cursor.getInt(_cursorIndexOfIsCardUser);
        _result.giveCharsGroup = _cursor.getInt(_cursorIndexOfGiveCharsGroup);
        _result.giveCharsVip = _cursor.getInt(_cursorIndexOfGiveCharsVip);
        _result.buyChars = _cursor.getInt(_cursorIndexOfBuyChars);
        _result.groupCreatFreeCount = _cursor.getInt(_cursorIndexOfGroupCreatFreeCount);
        _result.maxGroupMember = _cursor.getInt(_cursorIndexOfMaxGroupMember);
        _result.groupCreateGold = _cursor.getDouble(_cursorIndexOfGroupCreateGold);
        _result.useGoldGroupTranslate = _cursor.getInt(_cursorIndexOfUseGoldGroupTranslate);
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _result.serverTime = null;
        } else {
          _result.serverTime = _cursor.getString(_cursorIndexOfServerTime);
        }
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
      // Runs whether mapping succeeds or throws, so the cursor is closed and the pooled statement
      // returned on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, as every field binds directly as a string, long or double.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
