/*
 * Stores, updates, removes and reads user rows in the `gaga_user_info` SQLite table through Room,
 * mapping each row to a `UserInfoTable` object with fifteen nullable fields. The constructor
 * builds statement templates once: three entity adapters and two shared statements. Blocking
 * methods (`delete`, `update`, `deleteList`, `deleteSome`, `deleteAll`) run on the caller's thread
 * in their own transaction. Suspend-style methods return their result through a `Continuation` by
 * handing a `Callable` to `CoroutinesRoom.execute`. Writes commit only when
 * `setTransactionSuccessful` is reached; reads copy each cursor row into a new `UserInfoTable`.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvotor.gaga.base.sys.data.local.db.table.UserInfoTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl implements UserInfoDao {
  // The one database that every adapter, shared statement, transaction and query in this class is
  // bound to; it is set once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE statement and copies an entity's fields into it; only
  // `insertAll` uses it.
  private final EntityInsertionAdapter<UserInfoTable> __insertionAdapterOfUserInfoTable;

  // Deletes by the `id` column only; shared by `delete`, `deleteList` and `deleteSome`.
  private final EntityDeletionOrUpdateAdapter<UserInfoTable> __deletionAdapterOfUserInfoTable;

  // Rewrites every column of the row whose `id` matches the entity's `id`; used only by `update`.
  private final EntityDeletionOrUpdateAdapter<UserInfoTable> __updateAdapterOfUserInfoTable;

  // A compiled statement that is reused across calls: each use must `acquire` it and later
  // `release` it so the next caller can take it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGaGaId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only prepares statement templates and their binding code; no SQL runs until a DAO method is
  // called.
  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfoTable = new EntityInsertionAdapter<UserInfoTable>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a unique or primary key
        // replaces that row instead of failing. Inserting an object whose `id` already exists
        // therefore overwrites all of its columns. The column order here fixes placeholder
        // positions 1 to 15, which `bind` below must follow exactly.
        return "INSERT OR REPLACE INTO `gaga_user_info` (`id`,`gaga_id`,`nick_name`,`note_name`,`avatar_url`,`country_id`,`country_name`,`lang_id`,`birthday`,`location_code`,`mobile_mumber`,`email`,`imUser`,`background_url`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoTable value) {
        // Positions are 1-based and match the column list above. A null field is bound as SQL NULL
        // rather than skipped, so a null value written here replaces whatever the column held.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          // `id` is a boxed Long and is unboxed here; the null check above prevents a
          // NullPointerException on unboxing.
          stmt.bindLong(1, value.id);
        }
        if (value.gagaId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.gagaId);
        }
        if (value.nickName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nickName);
        }
        if (value.noteName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.noteName);
        }
        if (value.avatarUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.avatarUrl);
        }
        if (value.countryId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.countryId);
        }
        if (value.countryName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.countryName);
        }
        if (value.langId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.langId);
        }
        if (value.birthday == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.birthday);
        }
        if (value.locationcode == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.locationcode);
        }
        if (value.mobileNumber == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.mobileNumber);
        }
        if (value.email == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.email);
        }
        if (value.imUser == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.imUser);
        }
        if (value.backgroundUrl == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.backgroundUrl);
        }
        // `createdAt` is stored as an integer, like `id`; every other field is bound as text.
        if (value.createdAt == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.createdAt);
        }
      }
    };
    this.__deletionAdapterOfUserInfoTable = new EntityDeletionOrUpdateAdapter<UserInfoTable>(__db) {
      @Override
      public String createQuery() {
        // Only `id` decides which row goes; the other fields of the passed object are ignored.
        // When `id` is null the bound NULL makes `id = NULL`, which is never true in SQL, so
        // nothing is deleted.
        return "DELETE FROM `gaga_user_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoTable value) {
        // There is one placeholder, so only position 1 is bound.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfUserInfoTable = new EntityDeletionOrUpdateAdapter<UserInfoTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement's change and raise an error.
        // An object whose `id` matches no row changes nothing, and no row is inserted in its
        // place.
        return "UPDATE OR ABORT `gaga_user_info` SET `id` = ?,`gaga_id` = ?,`nick_name` = ?,`note_name` = ?,`avatar_url` = ?,`country_id` = ?,`country_name` = ?,`lang_id` = ?,`birthday` = ?,`location_code` = ?,`mobile_mumber` = ?,`email` = ?,`imUser` = ?,`background_url` = ?,`created_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoTable value) {
        // Positions 1 to 15 feed the SET list and position 16 feeds the WHERE clause. Both come
        // from the same `id` field, so the key never changes: an object with id 7 rewrites row 7
        // and sets its `id` to 7 again.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.gagaId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.gagaId);
        }
        if (value.nickName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nickName);
        }
        if (value.noteName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.noteName);
        }
        if (value.avatarUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.avatarUrl);
        }
        if (value.countryId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.countryId);
        }
        if (value.countryName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.countryName);
        }
        if (value.langId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.langId);
        }
        if (value.birthday == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.birthday);
        }
        if (value.locationcode == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.locationcode);
        }
        if (value.mobileNumber == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.mobileNumber);
        }
        if (value.email == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.email);
        }
        if (value.imUser == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.imUser);
        }
        if (value.backgroundUrl == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.backgroundUrl);
        }
        if (value.createdAt == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.createdAt);
        }
        // This second binding of `id` is the WHERE argument; leaving it unbound would leave the
        // statement with no `id` to match.
        if (value.id == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.id);
        }
      }
    };
    // One placeholder, bound to the caller's `gagaId` in `deleteByGaGaId`.
    this.__preparedStmtOfDeleteByGaGaId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gaga_user_info WHERE gaga_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so executing this removes every row in the table.
        final String _query = "DELETE FROM gaga_user_info";
        return _query;
      }
    };
  }


  @Override
  public void delete(final UserInfoTable user) {
    // Room throws here if this blocking call comes from a coroutine context tied to a suspending
    // transaction, rather than letting it run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` binds the entity into the compiled DELETE and executes it; the count of deleted
      // rows it returns is not used.
      __deletionAdapterOfUserInfoTable.handle(user);
      // The success flag must be set before `endTransaction`. If `handle` throws, this line is
      // skipped and `endTransaction` rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserInfoTable user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE for this one object inside the transaction opened above; a constraint
      // failure throws and the transaction is rolled back.
      __updateAdapterOfUserInfoTable.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<UserInfoTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction: if any row throws, none of the deletions in this call
      // are kept. An empty list commits a transaction that changes nothing.
      __deletionAdapterOfUserInfoTable.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSome(final UserInfoTable... user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as `deleteList`, but takes varargs; calling it with no arguments passes an empty
      // array, and nothing is deleted.
      __deletionAdapterOfUserInfoTable.handleMultiple(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteByGaGaId(final String gagaId, Continuation<? super Unit> $completion) {
    // Passing `true` asks Room to run the block as a transaction on its transaction executor. The
    // caller suspends until the block finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGaGaId.acquire();
        int _argIndex = 1;
        // A null `gagaId` binds NULL, and `gaga_id = NULL` matches no row, so the call deletes
        // nothing.
        if (gagaId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, gagaId);
        }
        // The shared statement is taken and bound before the transaction begins. It is released
        // only after `endTransaction`, in `finally`, so it is returned to the pool even when
        // execution throws.
        __db.beginTransaction();
        try {
          // The returned count of deleted rows is discarded; callers only learn of completion
          // through the returned `Unit`.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByGaGaId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in `finally` after it
    // ends, so a failed delete still frees it for the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object findByNickName(final String userNickName,
      Continuation<? super List<? extends UserInfoTable>> $completion) {
    // The argument is used exactly as given and no wildcards are added, so callers must supply `%`
    // or `_` themselves. In SQLite, LIKE ignores case for ASCII letters by default: "an%" matches
    // "Anna" and "andy". A null argument makes LIKE yield NULL, so no rows are returned.
    final String _sql = "SELECT * FROM gaga_user_info WHERE nick_name LIKE ?";
    // Takes a query object with one argument slot from Room's pool. It is bound here, before the
    // coroutine starts, and released in the callable's `finally`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userNickName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userNickName);
    }
    // Handing this signal to `execute` lets Room cancel the read when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` means the read runs without a transaction, on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends UserInfoTable>>() {
      @Override
      public List<? extends UserInfoTable> call() throws Exception {
        // The third argument `false` means the cursor is read directly, not first copied into
        // memory.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop. `getColumnIndexOrThrow` throws
          // if a name is missing from the result, so each name here must match the table's column
          // name exactly.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGagaId = CursorUtil.getColumnIndexOrThrow(_cursor, "gaga_id");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "note_name");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_id");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfLocationcode = CursorUtil.getColumnIndexOrThrow(_cursor, "location_code");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_mumber");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfImUser = CursorUtil.getColumnIndexOrThrow(_cursor, "imUser");
          final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_url");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          // The list is presized from the row count. When no row matches, an empty list is
          // returned, never null.
          final List<UserInfoTable> _result = new ArrayList<UserInfoTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserInfoTable _item;
            _item = new UserInfoTable();
            // Each column is checked for NULL first, so a SQL NULL stays a Java null rather than
            // being read as a number or string.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getLong(_cursorIndexOfId);
            }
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
            if (_cursor.isNull(_cursorIndexOfNoteName)) {
              _item.noteName = null;
            } else {
              _item.noteName = _cursor.getString(_cursorIndexOfNoteName);
            }
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _item.avatarUrl = null;
            } else {
              _item.avatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _item.countryId = null;
            } else {
              _item.countryId = _cursor.getString(_cursorIndexOfCountryId);
            }
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _item.countryName = null;
            } else {
              _item.countryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            if (_cursor.isNull(_cursorIndexOfLangId)) {
              _item.langId = null;
            } else {
              _item.langId = _cursor.getString(_cursorIndexOfLangId);
            }
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _item.birthday = null;
            } else {
              _item.birthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            if (_cursor.isNull(_cursorIndexOfLocationcode)) {
              _item.locationcode = null;
            } else {
              _item.locationcode = _cursor.getString(_cursorIndexOfLocationcode);
            }
            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
              _item.mobileNumber = null;
            } else {
              _item.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
            }
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _item.email = null;
            } else {
              _item.email = _cursor.getString(_cursorIndexOfEmail);
            }
            if (_cursor.isNull(_cursorIndexOfImUser)) {
              _item.imUser = null;
            } else {
              _item.imUser = _cursor.getString(_cursorIndexOfImUser);
            }
            if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
              _item.backgroundUrl = null;
            } else {
              _item.backgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.createdAt = null;
            } else {
              _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // Every row produces its own new object, and rows are added in the order the cursor
            // returns them.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both steps are in `finally`: the cursor is closed, and then the query object goes back
          // to the pool, even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<UserInfoTable> infos,
      Continuation<? super Unit> $completion) {
    // Like `deleteByGaGaId`, this runs the block as a transaction through Room and also opens one
    // explicitly inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Executes the compiled INSERT OR REPLACE once per element, in list order. Because of OR
          // REPLACE, if the list holds two objects with id 5, the second one's values are what
          // remain. If any insert throws, the transaction is rolled back and none of the rows are
          // kept.
          __insertionAdapterOfUserInfoTable.insert(infos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUserById(final String id,
      Continuation<? super UserInfoTable> $completion) {
    // The parameter is matched against the `gaga_id` column, not `id`. LIMIT 1 with no ORDER BY
    // means that if several rows share a `gaga_id`, any one of them may be returned.
    final String _sql = "SELECT * FROM gaga_user_info WHERE gaga_id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which matches no row, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserInfoTable>() {
      @Override
      public UserInfoTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGagaId = CursorUtil.getColumnIndexOrThrow(_cursor, "gaga_id");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "note_name");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_id");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfLocationcode = CursorUtil.getColumnIndexOrThrow(_cursor, "location_code");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_mumber");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfImUser = CursorUtil.getColumnIndexOrThrow(_cursor, "imUser");
          final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_url");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final UserInfoTable _result;
          // `moveToFirst` returns false on an empty cursor; in that case no object is built and
          // the method yields null.
          if(_cursor.moveToFirst()) {
            _result = new UserInfoTable();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getLong(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfGagaId)) {
              _result.gagaId = null;
            } else {
              _result.gagaId = _cursor.getString(_cursorIndexOfGagaId);
            }
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _result.nickName = null;
            } else {
              _result.nickName = _cursor.getString(_cursorIndexOfNickName);
            }
            if (_cursor.isNull(_cursorIndexOfNoteName)) {
              _result.noteName = null;
            } else {
              _result.noteName = _cursor.getString(_cursorIndexOfNoteName);
            }
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _result.avatarUrl = null;
            } else {
              _result.avatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _result.countryId = null;
            } else {
              _result.countryId = _cursor.getString(_cursorIndexOfCountryId);
            }
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _result.countryName = null;
            } else {
              _result.countryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            if (_cursor.isNull(_cursorIndexOfLangId)) {
              _result.langId = null;
            } else {
              _result.langId = _cursor.getString(_cursorIndexOfLangId);
            }
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _result.birthday = null;
            } else {
              _result.birthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            if (_cursor.isNull(_cursorIndexOfLocationcode)) {
              _result.locationcode = null;
            } else {
              _result.locationcode = _cursor.getString(_cursorIndexOfLocationcode);
            }
            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
              _result.mobileNumber = null;
            } else {
              _result.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
            }
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _result.email = null;
            } else {
              _result.email = _cursor.getString(_cursorIndexOfEmail);
            }
            if (_cursor.isNull(_cursorIndexOfImUser)) {
              _result.imUser = null;
            } else {
              _result.imUser = _cursor.getString(_cursorIndexOfImUser);
            }
            if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
              _result.backgroundUrl = null;
            } else {
              _result.backgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _result.createdAt = null;
            } else {
              _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
          } else {
            // Callers must handle a null result when no row has this `gaga_id`.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllUsers(Continuation<? super List<? extends UserInfoTable>> $completion) {
    // There is no filter, so the result holds one object per row in the table, in the order SQLite
    // returns them.
    final String _sql = "SELECT * FROM  gaga_user_info";
    // There are no placeholders, so the query object has zero argument slots and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends UserInfoTable>>() {
      @Override
      public List<? extends UserInfoTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGagaId = CursorUtil.getColumnIndexOrThrow(_cursor, "gaga_id");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "note_name");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_id");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfLocationcode = CursorUtil.getColumnIndexOrThrow(_cursor, "location_code");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_mumber");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfImUser = CursorUtil.getColumnIndexOrThrow(_cursor, "imUser");
          final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_url");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          // An empty table produces an empty list.
          final List<UserInfoTable> _result = new ArrayList<UserInfoTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserInfoTable _item;
            _item = new UserInfoTable();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getLong(_cursorIndexOfId);
            }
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
            if (_cursor.isNull(_cursorIndexOfNoteName)) {
              _item.noteName = null;
            } else {
              _item.noteName = _cursor.getString(_cursorIndexOfNoteName);
            }
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _item.avatarUrl = null;
            } else {
              _item.avatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _item.countryId = null;
            } else {
              _item.countryId = _cursor.getString(_cursorIndexOfCountryId);
            }
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _item.countryName = null;
            } else {
              _item.countryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            if (_cursor.isNull(_cursorIndexOfLangId)) {
              _item.langId = null;
            } else {
              _item.langId = _cursor.getString(_cursorIndexOfLangId);
            }
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _item.birthday = null;
            } else {
              _item.birthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            if (_cursor.isNull(_cursorIndexOfLocationcode)) {
              _item.locationcode = null;
            } else {
              _item.locationcode = _cursor.getString(_cursorIndexOfLocationcode);
            }
            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
              _item.mobileNumber = null;
            } else {
              _item.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
            }
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _item.email = null;
            } else {
              _item.email = _cursor.getString(_cursorIndexOfEmail);
            }
            if (_cursor.isNull(_cursorIndexOfImUser)) {
              _item.imUser = null;
            } else {
              _item.imUser = _cursor.getString(_cursorIndexOfImUser);
            }
            if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
              _item.backgroundUrl = null;
            } else {
              _item.backgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.createdAt = null;
            } else {
              _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUserByIds(final String[] gagaIds,
      Continuation<? super List<? extends UserInfoTable>> $completion) {
    // The SQL is built on each call because the number of `?` placeholders depends on the array's
    // length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM  gaga_user_info WHERE gaga_id IN (");
    // A null array throws a NullPointerException here, before any query is built or run.
    final int _inputSize = gagaIds.length;
    // Appends one `?` per id, separated by commas. For three ids the SQL ends in `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no fixed parameters besides the IN list, so the slot count equals the array
    // length: 3 for the example above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound to positions 1 to n in array order. A null element binds NULL, which matches
    // nothing. A duplicate id still returns its row only once, because IN only tests membership.
    for (String _item : gagaIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends UserInfoTable>>() {
      @Override
      public List<? extends UserInfoTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGagaId = CursorUtil.getColumnIndexOrThrow(_cursor, "gaga_id");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "note_name");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_id");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfLocationcode = CursorUtil.getColumnIndexOrThrow(_cursor, "location_code");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_mumber");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfImUser = CursorUtil.getColumnIndexOrThrow(_cursor, "imUser");
          final int _cursorIndexOfBackgroundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_url");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          // Results come back in the database's order, not in the order of `gagaIds`, and ids with
          // no row are simply absent.
          final List<UserInfoTable> _result = new ArrayList<UserInfoTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserInfoTable _item_1;
            _item_1 = new UserInfoTable();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getLong(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfGagaId)) {
              _item_1.gagaId = null;
            } else {
              _item_1.gagaId = _cursor.getString(_cursorIndexOfGagaId);
            }
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _item_1.nickName = null;
            } else {
              _item_1.nickName = _cursor.getString(_cursorIndexOfNickName);
            }
            if (_cursor.isNull(_cursorIndexOfNoteName)) {
              _item_1.noteName = null;
            } else {
              _item_1.noteName = _cursor.getString(_cursorIndexOfNoteName);
            }
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _item_1.avatarUrl = null;
            } else {
              _item_1.avatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _item_1.countryId = null;
            } else {
              _item_1.countryId = _cursor.getString(_cursorIndexOfCountryId);
            }
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _item_1.countryName = null;
            } else {
              _item_1.countryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            if (_cursor.isNull(_cursorIndexOfLangId)) {
              _item_1.langId = null;
            } else {
              _item_1.langId = _cursor.getString(_cursorIndexOfLangId);
            }
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _item_1.birthday = null;
            } else {
              _item_1.birthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            if (_cursor.isNull(_cursorIndexOfLocationcode)) {
              _item_1.locationcode = null;
            } else {
              _item_1.locationcode = _cursor.getString(_cursorIndexOfLocationcode);
            }
            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
              _item_1.mobileNumber = null;
            } else {
              _item_1.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
            }
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _item_1.email = null;
            } else {
              _item_1.email = _cursor.getString(_cursorIndexOfEmail);
            }
            if (_cursor.isNull(_cursorIndexOfImUser)) {
              _item_1.imUser = null;
            } else {
              _item_1.imUser = _cursor.getString(_cursorIndexOfImUser);
            }
            if (_cursor.isNull(_cursorIndexOfBackgroundUrl)) {
              _item_1.backgroundUrl = null;
            } else {
              _item_1.backgroundUrl = _cursor.getString(_cursorIndexOfBackgroundUrl);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item_1.createdAt = null;
            } else {
              _item_1.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The query object was acquired outside the callable but is released here, after the
          // cursor closes, including when mapping fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list: every field maps directly to a text or integer column, so this DAO
  // needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
