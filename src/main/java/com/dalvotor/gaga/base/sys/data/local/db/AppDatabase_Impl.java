/*
 * Room database implementation for the app's local store of ten tables. `createOpenHelper` wraps a
 * `RoomOpenHelper` whose delegate has four jobs: create the tables and their two unique indexes,
 * drop them on destructive migration, check each table's live schema against the expected entity
 * layout, and pass lifecycle events on to any registered callbacks. `createInvalidationTracker`
 * watches the same ten table names, so observers of queries on them are told when rows change.
 * `clearAllTables` empties every table in one transaction, then checkpoints and vacuums the file.
 * Each DAO accessor creates its DAO once, on first call, under a lock on this database, and
 * returns that same instance afterwards.
 */
package com.dalvotor.gaga.base.sys.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dalvotor.gaga.base.datacollector.dao.DataCollectorDao;
import com.dalvotor.gaga.base.datacollector.dao.DataCollectorDao_Impl;
import com.dalvotor.gaga.base.sys.data.local.db.dao.InterpreterDao;
import com.dalvotor.gaga.base.sys.data.local.db.dao.InterpreterDao_Impl;
import com.dalvotor.gaga.base.sys.data.local.db.dao.LoginInfoDao;
import com.dalvotor.gaga.base.sys.data.local.db.dao.LoginInfoDao_Impl;
import com.dalvotor.gaga.base.sys.data.local.db.dao.NetworkErrorDao;
import com.dalvotor.gaga.base.sys.data.local.db.dao.NetworkErrorDao_Impl;
import com.dalvotor.gaga.base.sys.data.local.db.dao.PayOrderDao;
import com.dalvotor.gaga.base.sys.data.local.db.dao.PayOrderDao_Impl;
import com.dalvotor.gaga.base.sys.data.local.db.dao.UserInfoDao;
import com.dalvotor.gaga.base.sys.data.local.db.dao.UserInfoDao_Impl;
import com.dalvotor.gaga.base.sys.data.local.db.dao.UserPowerDao;
import com.dalvotor.gaga.base.sys.data.local.db.dao.UserPowerDao_Impl;
import com.dalvotor.gaga.base.sys.data.local.db.dao.UserRelationDao;
import com.dalvotor.gaga.base.sys.data.local.db.dao.UserRelationDao_Impl;
import com.dalvotor.gaga.base.sys.data.local.db.dao.UserShieldDao;
import com.dalvotor.gaga.base.sys.data.local.db.dao.UserShieldDao_Impl;
import com.dalvotor.gaga.base.sys.data.local.db.table.backpack.BackPackDao;
import com.dalvotor.gaga.base.sys.data.local.db.table.backpack.BackPackDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete `AppDatabase`. The base class gets its open helper and invalidation tracker from the
 * two factory methods below. Every DAO it hands out is built around this instance, so all DAOs
 * share one connection helper and one tracker.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so the unlocked null check in its accessor only ever sees a fully
   * built DAO, once another thread has assigned it inside the synchronized block. A field stays
   * null until its accessor is first called.
   */
  private volatile LoginInfoDao _loginInfoDao;

  private volatile UserInfoDao _userInfoDao;

  private volatile UserRelationDao _userRelationDao;

  private volatile UserShieldDao _userShieldDao;

  private volatile UserPowerDao _userPowerDao;

  private volatile InterpreterDao _interpreterDao;

  private volatile NetworkErrorDao _networkErrorDao;

  private volatile DataCollectorDao _dataCollectorDao;

  private volatile BackPackDao _backPackDao;

  /**
   * Last of the ten cached DAOs; like the others it is written only under the lock on this
   * database and never reset.
   */
  private volatile PayOrderDao _payOrderDao;

  /**
   * Builds the `SupportSQLiteOpenHelper` for this database. The `RoomOpenHelper` callback gets
   * create, upgrade and open events from SQLite and turns them into the delegate calls below. The
   * two hash strings after the delegate are the identity hash and legacy hash. On open, the helper
   * compares them with the value stored in `room_master_table` and refuses to continue if neither
   * matches.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 9 is the schema version. A file stored at a lower version goes through the
    // upgrade path: registered migrations, or a destructive drop-and-recreate if the configuration
    // allows it, or an error.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Runs when the file is first created, and again after `dropAllTables` during a destructive
      // migration. Every statement uses IF NOT EXISTS, so running it against tables that already
      // exist changes nothing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `id` is AUTOINCREMENT, so ids are never reused, even after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_login_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `account` TEXT, `password` TEXT, `third_id` TEXT, `third_type` TEXT, `token` TEXT, `user_id` TEXT, `created_at` INTEGER, `updated_at` INTEGER)");
        // Inserting a second row with an existing non-null `user_id` breaks this unique index and
        // fails unless the insert uses a conflict strategy. SQLite lets any number of rows have a
        // NULL `user_id` under a unique index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_gaga_login_info_user_id` ON `gaga_login_info` (`user_id`)");
        // The single-column `PRIMARY KEY(id)` on an INTEGER column makes `id` an alias for the
        // rowid. An insert with a null `id` therefore gets a new value assigned, but without
        // AUTOINCREMENT the ids of deleted rows can come back.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_user_info` (`id` INTEGER, `gaga_id` TEXT, `nick_name` TEXT, `note_mame` TEXT, `avatar_url` TEXT, `country_id` TEXT, `country_name` TEXT, `lang_id` TEXT, `birthday` TEXT, `location_code` TEXT, `mobile_mumber` TEXT, `email` TEXT, `imUser` TEXT, `background_url` TEXT, `created_at` INTEGER, PRIMARY KEY(`id`))");
        // The composite key allows one row per ordered pair. For example, (A, B) and (B, A) are
        // two separate rows. Here `created_at` is TEXT, unlike the INTEGER `created_at` in the
        // other tables, and validation below expects TEXT as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_user_relation` (`user_id` TEXT NOT NULL, `other_user_id` TEXT NOT NULL, `user_relation` INTEGER NOT NULL, `created_at` TEXT, PRIMARY KEY(`user_id`, `other_user_id`))");
        // Same keying as the relation table: one shield row per ordered (`user_id`,
        // `other_user_id`) pair, with `created_at` stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_user_shield` (`user_id` TEXT NOT NULL, `other_user_id` TEXT NOT NULL, `shield_relation` INTEGER NOT NULL, `created_at` INTEGER, PRIMARY KEY(`user_id`, `other_user_id`))");
        // One row per `user_id`. The count columns may be NULL, but the flag and group columns are
        // NOT NULL, so inserting a row with any of those null fails the insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_user_power` (`user_id` TEXT NOT NULL, `user_level` TEXT, `user_surplus_msg_count` INTEGER, `user_surplus_trans_msg_count` INTEGER, `user_surplus_char_count` INTEGER, `user_surplus_gold_count` REAL, `user_free_trans_time` INTEGER, `use_coin_trans` INTEGER NOT NULL, `is_card_user` INTEGER NOT NULL, `give_chars_group` INTEGER NOT NULL, `give_chars_vip` INTEGER NOT NULL, `buy_chars` INTEGER NOT NULL, `group_create_free_count` INTEGER NOT NULL, `max_group_member` INTEGER NOT NULL, `group_create_gold` REAL NOT NULL, `use_gold_group_translate` INTEGER NOT NULL, `server_time` TEXT, `created_at` INTEGER, PRIMARY KEY(`user_id`))");
        // Keyed by `uid` alone. `user_id` is required but has no index or constraint, so one user
        // can own any number of rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_user_interpreter` (`uid` TEXT NOT NULL, `user_id` TEXT NOT NULL, `source_voice` TEXT, `source_text` TEXT, `source_lang` TEXT, `target_lang` TEXT, `target_text` TEXT, `target_voice` TEXT, `created_at` INTEGER, PRIMARY KEY(`uid`))");
        // `unique_key` has no index or constraint, so the schema allows duplicate values in it.
        // `request_url`, `request_method`, `request_body`, `try_num` and both timestamps must be
        // non-null on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_network_error` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `unique_key` TEXT, `request_url` TEXT NOT NULL, `request_method` TEXT NOT NULL, `request_header` TEXT, `request_body` TEXT NOT NULL, `response_body` TEXT, `try_num` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
        // Apart from the AUTOINCREMENT `id`, every column is nullable TEXT, and the column names
        // are camelCase exactly as written here and in validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_data_collect_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `event` TEXT, `properties` TEXT, `eventAliasName` TEXT, `time` TEXT, `businessType` TEXT, `activeId` TEXT)");
        // Keyed by a required TEXT `id` that the caller supplies; SQLite does not assign it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_back_pack` (`id` TEXT NOT NULL, `originId` TEXT, `goodType` TEXT, `goodDetail` TEXT, `expiredTime` INTEGER, PRIMARY KEY(`id`))");
        // AUTOINCREMENT `id` is the row key, while `orderId` gets its own unique index just below.
        // `isFinished` and `googlePayType` must be non-null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_pay_order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `orderId` TEXT, `originalJson` TEXT, `signature` TEXT, `sku` TEXT, `isFinished` INTEGER NOT NULL, `gagaId` TEXT, `nickName` TEXT, `gagaNumber` TEXT, `googlePayType` INTEGER NOT NULL, `price` TEXT)");
        // Lets at most one row exist per non-null `orderId`. Validation at the pay-order check
        // expects exactly this index name, this uniqueness and this column list.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_gaga_pay_order_orderId` ON `gaga_pay_order` (`orderId`)");
        // Bookkeeping table. `RoomOpenHelper` reads it on every open to check the schema identity
        // hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps this table at a single row. The hash literal is
        // the same string passed as the identity hash at the end of the `RoomOpenHelper`
        // constructor. If one changes without the other, every later open fails the identity
        // check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '20379de5f24e0b545bd19639ec0724db')");
      }

      // Used for destructive migration. It drops the ten data tables but leaves
      // `room_master_table` in place, because the following `createAllTables` call overwrites its
      // single row anyway.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `gaga_login_info`");
        _db.execSQL("DROP TABLE IF EXISTS `gaga_user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `gaga_user_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `gaga_user_shield`");
        _db.execSQL("DROP TABLE IF EXISTS `gaga_user_power`");
        _db.execSQL("DROP TABLE IF EXISTS `gaga_user_interpreter`");
        _db.execSQL("DROP TABLE IF EXISTS `gaga_network_error`");
        _db.execSQL("DROP TABLE IF EXISTS `gaga_data_collect_model`");
        _db.execSQL("DROP TABLE IF EXISTS `gaga_back_pack`");
        _db.execSQL("DROP TABLE IF EXISTS `gaga_pay_order`");
        // `mCallbacks` is null when no callbacks were registered, so the loop is skipped.
        // Callbacks run only after all ten tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // By the time this runs, `RoomOpenHelper` has already run `createAllTables`, so the
      // callbacks see the full schema on a brand-new database.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Order matters here. `mDatabase` is set first and the invalidation tracker is set up on
      // this connection next. User callbacks run last, so any queries they make go through a
      // database whose change tracking is already active.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any FTS content-sync triggers before migrations run so they cannot block table
      // changes. None of the ten tables here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to rebuild after migration, since no FTS or view objects exist in this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations, and on open when the master table holds no hash. For each table in
      // turn it builds the expected `TableInfo` and compares it with `TableInfo.read` of the live
      // table. It returns at the first mismatch, so only one broken table is reported per open. It
      // returns success only after all ten match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map capacity equals the column count. Each `Column` takes name, SQL type, notNull,
        // primary key position (0 means not in the key), and default value. For example, `id` here
        // is nullable at key position 1, matching INTEGER PRIMARY KEY AUTOINCREMENT in the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsGagaLoginInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsGagaLoginInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaLoginInfo.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaLoginInfo.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaLoginInfo.put("third_id", new TableInfo.Column("third_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaLoginInfo.put("third_type", new TableInfo.Column("third_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaLoginInfo.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaLoginInfo.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaLoginInfo.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaLoginInfo.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table in this schema declares foreign keys, so each expected foreign key set is
        // empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGagaLoginInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGagaLoginInfo = new HashSet<TableInfo.Index>(1);
        // Must match the CREATE UNIQUE INDEX statement in `createAllTables` by name, uniqueness
        // and column list. Otherwise a freshly created database would fail its own validation.
        _indicesGagaLoginInfo.add(new TableInfo.Index("index_gaga_login_info_user_id", true, Arrays.asList("user_id")));
        final TableInfo _infoGagaLoginInfo = new TableInfo("gaga_login_info", _columnsGagaLoginInfo, _foreignKeysGagaLoginInfo, _indicesGagaLoginInfo);
        final TableInfo _existingGagaLoginInfo = TableInfo.read(_db, "gaga_login_info");
        // Any difference between the expected and live column definitions, keys or indexes makes
        // `equals` false. A false result makes `RoomOpenHelper` throw, with this message, instead
        // of opening the database.
        if (! _infoGagaLoginInfo.equals(_existingGagaLoginInfo)) {
          // The message names the table and its entity class, then prints both layouts so the
          // differing column or index can be found.
          return new RoomOpenHelper.ValidationResult(false, "gaga_login_info(com.dalvotor.gaga.base.sys.data.local.db.table.LoginInfoTable).\n"
                  + " Expected:\n" + _infoGagaLoginInfo + "\n"
                  + " Found:\n" + _existingGagaLoginInfo);
        }
        // Fifteen columns with no indexes. Adding an index to the entity means changing both
        // `createAllTables` and this expected set, plus a migration for existing files.
        final HashMap<String, TableInfo.Column> _columnsGagaUserInfo = new HashMap<String, TableInfo.Column>(15);
        _columnsGagaUserInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInfo.put("gaga_id", new TableInfo.Column("gaga_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInfo.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInfo.put("note_mame", new TableInfo.Column("note_mame", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInfo.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInfo.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInfo.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInfo.put("lang_id", new TableInfo.Column("lang_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInfo.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInfo.put("location_code", new TableInfo.Column("location_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInfo.put("mobile_mumber", new TableInfo.Column("mobile_mumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInfo.put("imUser", new TableInfo.Column("imUser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInfo.put("background_url", new TableInfo.Column("background_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInfo.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGagaUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGagaUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGagaUserInfo = new TableInfo("gaga_user_info", _columnsGagaUserInfo, _foreignKeysGagaUserInfo, _indicesGagaUserInfo);
        final TableInfo _existingGagaUserInfo = TableInfo.read(_db, "gaga_user_info");
        if (! _infoGagaUserInfo.equals(_existingGagaUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_user_info(com.dalvotor.gaga.base.sys.data.local.db.table.UserInfoTable).\n"
                  + " Expected:\n" + _infoGagaUserInfo + "\n"
                  + " Found:\n" + _existingGagaUserInfo);
        }
        // Checks the relation table; `created_at` is expected as TEXT here, matching its CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsGagaUserRelation = new HashMap<String, TableInfo.Column>(4);
        // Positions 1 and 2 follow the order in `PRIMARY KEY(user_id, other_user_id)`. Reversing
        // the key order in the schema would fail validation even with the same columns.
        _columnsGagaUserRelation.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserRelation.put("other_user_id", new TableInfo.Column("other_user_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserRelation.put("user_relation", new TableInfo.Column("user_relation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserRelation.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGagaUserRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGagaUserRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGagaUserRelation = new TableInfo("gaga_user_relation", _columnsGagaUserRelation, _foreignKeysGagaUserRelation, _indicesGagaUserRelation);
        final TableInfo _existingGagaUserRelation = TableInfo.read(_db, "gaga_user_relation");
        if (! _infoGagaUserRelation.equals(_existingGagaUserRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_user_relation(com.dalvotor.gaga.base.sys.data.local.db.table.UserRelationTable).\n"
                  + " Expected:\n" + _infoGagaUserRelation + "\n"
                  + " Found:\n" + _existingGagaUserRelation);
        }
        // Same two-part key check as the relation table, but `created_at` is expected as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsGagaUserShield = new HashMap<String, TableInfo.Column>(4);
        _columnsGagaUserShield.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserShield.put("other_user_id", new TableInfo.Column("other_user_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserShield.put("shield_relation", new TableInfo.Column("shield_relation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserShield.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGagaUserShield = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGagaUserShield = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGagaUserShield = new TableInfo("gaga_user_shield", _columnsGagaUserShield, _foreignKeysGagaUserShield, _indicesGagaUserShield);
        final TableInfo _existingGagaUserShield = TableInfo.read(_db, "gaga_user_shield");
        if (! _infoGagaUserShield.equals(_existingGagaUserShield)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_user_shield(com.dalvotor.gaga.base.sys.data.local.db.table.UserShieldTable).\n"
                  + " Expected:\n" + _infoGagaUserShield + "\n"
                  + " Found:\n" + _existingGagaUserShield);
        }
        // Eighteen columns. notNull true on the flag and group columns must stay in step with the
        // NOT NULL clauses in the CREATE statement, or a freshly created file fails validation.
        final HashMap<String, TableInfo.Column> _columnsGagaUserPower = new HashMap<String, TableInfo.Column>(18);
        _columnsGagaUserPower.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserPower.put("user_level", new TableInfo.Column("user_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserPower.put("user_surplus_msg_count", new TableInfo.Column("user_surplus_msg_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserPower.put("user_surplus_trans_msg_count", new TableInfo.Column("user_surplus_trans_msg_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserPower.put("user_surplus_char_count", new TableInfo.Column("user_surplus_char_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserPower.put("user_surplus_gold_count", new TableInfo.Column("user_surplus_gold_count", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserPower.put("user_free_trans_time", new TableInfo.Column("user_free_trans_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserPower.put("use_coin_trans", new TableInfo.Column("use_coin_trans", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserPower.put("is_card_user", new TableInfo.Column("is_card_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserPower.put("give_chars_group", new TableInfo.Column("give_chars_group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserPower.put("give_chars_vip", new TableInfo.Column("give_chars_vip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserPower.put("buy_chars", new TableInfo.Column("buy_chars", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserPower.put("group_create_free_count", new TableInfo.Column("group_create_free_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserPower.put("max_group_member", new TableInfo.Column("max_group_member", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // `group_create_gold` is the only NOT NULL REAL column here; `user_surplus_gold_count` is
        // REAL but nullable.
        _columnsGagaUserPower.put("group_create_gold", new TableInfo.Column("group_create_gold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserPower.put("use_gold_group_translate", new TableInfo.Column("use_gold_group_translate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserPower.put("server_time", new TableInfo.Column("server_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserPower.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGagaUserPower = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGagaUserPower = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGagaUserPower = new TableInfo("gaga_user_power", _columnsGagaUserPower, _foreignKeysGagaUserPower, _indicesGagaUserPower);
        final TableInfo _existingGagaUserPower = TableInfo.read(_db, "gaga_user_power");
        if (! _infoGagaUserPower.equals(_existingGagaUserPower)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_user_power(com.dalvotor.gaga.base.sys.data.local.db.table.UserPowerTable).\n"
                  + " Expected:\n" + _infoGagaUserPower + "\n"
                  + " Found:\n" + _existingGagaUserPower);
        }
        // Checks `uid` as the only key column; `user_id` is expected to be NOT NULL but outside
        // the key.
        final HashMap<String, TableInfo.Column> _columnsGagaUserInterpreter = new HashMap<String, TableInfo.Column>(9);
        _columnsGagaUserInterpreter.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInterpreter.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInterpreter.put("source_voice", new TableInfo.Column("source_voice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInterpreter.put("source_text", new TableInfo.Column("source_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInterpreter.put("source_lang", new TableInfo.Column("source_lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInterpreter.put("target_lang", new TableInfo.Column("target_lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInterpreter.put("target_text", new TableInfo.Column("target_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInterpreter.put("target_voice", new TableInfo.Column("target_voice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInterpreter.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGagaUserInterpreter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGagaUserInterpreter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGagaUserInterpreter = new TableInfo("gaga_user_interpreter", _columnsGagaUserInterpreter, _foreignKeysGagaUserInterpreter, _indicesGagaUserInterpreter);
        final TableInfo _existingGagaUserInterpreter = TableInfo.read(_db, "gaga_user_interpreter");
        if (! _infoGagaUserInterpreter.equals(_existingGagaUserInterpreter)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_user_interpreter(com.dalvotor.gaga.base.sys.data.local.db.table.InterpreterTable).\n"
                  + " Expected:\n" + _infoGagaUserInterpreter + "\n"
                  + " Found:\n" + _existingGagaUserInterpreter);
        }
        // Ten columns. `id` is nullable at key position 1 because AUTOINCREMENT assigns it; six
        // other columns are expected to be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsGagaNetworkError = new HashMap<String, TableInfo.Column>(10);
        _columnsGagaNetworkError.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaNetworkError.put("unique_key", new TableInfo.Column("unique_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaNetworkError.put("request_url", new TableInfo.Column("request_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaNetworkError.put("request_method", new TableInfo.Column("request_method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaNetworkError.put("request_header", new TableInfo.Column("request_header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaNetworkError.put("request_body", new TableInfo.Column("request_body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaNetworkError.put("response_body", new TableInfo.Column("response_body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaNetworkError.put("try_num", new TableInfo.Column("try_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaNetworkError.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaNetworkError.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGagaNetworkError = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGagaNetworkError = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGagaNetworkError = new TableInfo("gaga_network_error", _columnsGagaNetworkError, _foreignKeysGagaNetworkError, _indicesGagaNetworkError);
        final TableInfo _existingGagaNetworkError = TableInfo.read(_db, "gaga_network_error");
        if (! _infoGagaNetworkError.equals(_existingGagaNetworkError)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_network_error(com.dalvotor.gaga.base.sys.data.local.db.table.NetWorkErrorTable).\n"
                  + " Expected:\n" + _infoGagaNetworkError + "\n"
                  + " Found:\n" + _existingGagaNetworkError);
        }
        // Its entity class lives in the datacollector package rather than the table package, as
        // the error message shows.
        final HashMap<String, TableInfo.Column> _columnsGagaDataCollectModel = new HashMap<String, TableInfo.Column>(7);
        _columnsGagaDataCollectModel.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaDataCollectModel.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaDataCollectModel.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaDataCollectModel.put("eventAliasName", new TableInfo.Column("eventAliasName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaDataCollectModel.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaDataCollectModel.put("businessType", new TableInfo.Column("businessType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaDataCollectModel.put("activeId", new TableInfo.Column("activeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGagaDataCollectModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGagaDataCollectModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGagaDataCollectModel = new TableInfo("gaga_data_collect_model", _columnsGagaDataCollectModel, _foreignKeysGagaDataCollectModel, _indicesGagaDataCollectModel);
        final TableInfo _existingGagaDataCollectModel = TableInfo.read(_db, "gaga_data_collect_model");
        if (! _infoGagaDataCollectModel.equals(_existingGagaDataCollectModel)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_data_collect_model(com.dalvotor.gaga.base.datacollector.model.DataCollectModel).\n"
                  + " Expected:\n" + _infoGagaDataCollectModel + "\n"
                  + " Found:\n" + _existingGagaDataCollectModel);
        }
        // The TEXT `id` is both NOT NULL and key position 1, matching the caller-supplied key in
        // the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsGagaBackPack = new HashMap<String, TableInfo.Column>(5);
        _columnsGagaBackPack.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaBackPack.put("originId", new TableInfo.Column("originId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaBackPack.put("goodType", new TableInfo.Column("goodType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaBackPack.put("goodDetail", new TableInfo.Column("goodDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaBackPack.put("expiredTime", new TableInfo.Column("expiredTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGagaBackPack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGagaBackPack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGagaBackPack = new TableInfo("gaga_back_pack", _columnsGagaBackPack, _foreignKeysGagaBackPack, _indicesGagaBackPack);
        final TableInfo _existingGagaBackPack = TableInfo.read(_db, "gaga_back_pack");
        if (! _infoGagaBackPack.equals(_existingGagaBackPack)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_back_pack(com.dalvotor.gaga.base.sys.data.local.db.table.backpack.BackPackTable).\n"
                  + " Expected:\n" + _infoGagaBackPack + "\n"
                  + " Found:\n" + _existingGagaBackPack);
        }
        // Eleven columns, plus one unique index on `orderId`, checked as a set together with the
        // columns.
        final HashMap<String, TableInfo.Column> _columnsGagaPayOrder = new HashMap<String, TableInfo.Column>(11);
        _columnsGagaPayOrder.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaPayOrder.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaPayOrder.put("originalJson", new TableInfo.Column("originalJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaPayOrder.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaPayOrder.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaPayOrder.put("isFinished", new TableInfo.Column("isFinished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaPayOrder.put("gagaId", new TableInfo.Column("gagaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaPayOrder.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaPayOrder.put("gagaNumber", new TableInfo.Column("gagaNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaPayOrder.put("googlePayType", new TableInfo.Column("googlePayType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaPayOrder.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGagaPayOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGagaPayOrder = new HashSet<TableInfo.Index>(1);
        // The expected index name, uniqueness flag and single column must match the CREATE UNIQUE
        // INDEX in `createAllTables` exactly.
        _indicesGagaPayOrder.add(new TableInfo.Index("index_gaga_pay_order_orderId", true, Arrays.asList("orderId")));
        final TableInfo _infoGagaPayOrder = new TableInfo("gaga_pay_order", _columnsGagaPayOrder, _foreignKeysGagaPayOrder, _indicesGagaPayOrder);
        final TableInfo _existingGagaPayOrder = TableInfo.read(_db, "gaga_pay_order");
        if (! _infoGagaPayOrder.equals(_existingGagaPayOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_pay_order(com.dalvotor.gaga.base.sys.data.local.db.table.PayOrder).\n"
                  + " Expected:\n" + _infoGagaPayOrder + "\n"
                  + " Found:\n" + _existingGagaPayOrder);
        }
        // Reached only when all ten tables matched; the null message is unused on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "20379de5f24e0b545bd19639ec0724db", "b6759e9715e1d4cc22914cfa371a5230");
    // The file name comes from the database configuration. In SupportSQLite, a null name means an
    // in-memory database with no file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen when the database was built creates the helper. From then on, the helper
    // sends create, upgrade and open events to the callback built above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * There are no FTS shadow tables and no views, so both maps are empty. The tracker watches
   * exactly the ten names listed. A new table that is not added here never triggers observer
   * notifications.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "gaga_login_info","gaga_user_info","gaga_user_relation","gaga_user_shield","gaga_user_power","gaga_user_interpreter","gaga_network_error","gaga_data_collect_model","gaga_back_pack","gaga_pay_order");
  }

  /**
   * Deletes every row of all ten tables. `assertNotMainThread` throws when called on the main
   * thread unless main-thread queries were allowed. If any DELETE throws,
   * `setTransactionSuccessful` is skipped and `endTransaction` rolls back every earlier delete,
   * leaving all tables unchanged.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE without WHERE does not reset the AUTOINCREMENT counters kept in `sqlite_sequence`.
      // For example, if the highest login `id` was 5, the next insert after clearing gets 6.
      _db.execSQL("DELETE FROM `gaga_login_info`");
      _db.execSQL("DELETE FROM `gaga_user_info`");
      _db.execSQL("DELETE FROM `gaga_user_relation`");
      _db.execSQL("DELETE FROM `gaga_user_shield`");
      _db.execSQL("DELETE FROM `gaga_user_power`");
      _db.execSQL("DELETE FROM `gaga_user_interpreter`");
      _db.execSQL("DELETE FROM `gaga_network_error`");
      _db.execSQL("DELETE FROM `gaga_data_collect_model`");
      _db.execSQL("DELETE FROM `gaga_back_pack`");
      _db.execSQL("DELETE FROM `gaga_pay_order`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs on both success and failure, so the checkpoint and VACUUM are
      // attempted even after a rolled-back clear.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file before VACUUM rewrites it.
      // The cursor is closed right away because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If a caller wrapped this call in an outer
      // transaction, that transaction is still open here and VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking. Suppose two threads call this at once while the field is null. Both
   * miss the fast path, the first to get the lock creates the DAO, and the second then finds it
   * non-null and returns the same instance. The return inside the block reads the field again so
   * it always returns what is stored.
   */
  @Override
  public LoginInfoDao loginInfoDao() {
    if (_loginInfoDao != null) {
      return _loginInfoDao;
    } else {
      synchronized(this) {
        if(_loginInfoDao == null) {
          _loginInfoDao = new LoginInfoDao_Impl(this);
        }
        return _loginInfoDao;
      }
    }
  }

  /**
   * Same once-only creation as `loginInfoDao`. The lock is this database object, shared by all ten
   * accessors, so a first call here can wait briefly on another DAO's first creation.
   */
  @Override
  public UserInfoDao userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  /**
   * After the first call, later calls return from the unlocked fast path without taking the lock.
   */
  @Override
  public UserRelationDao userRelationDao() {
    if (_userRelationDao != null) {
      return _userRelationDao;
    } else {
      synchronized(this) {
        if(_userRelationDao == null) {
          _userRelationDao = new UserRelationDao_Impl(this);
        }
        return _userRelationDao;
      }
    }
  }

  /**
   * The DAO is built with this database, so it uses the same open helper and invalidation tracker
   * as every other DAO.
   */
  @Override
  public UserShieldDao userShieldDao() {
    if (_userShieldDao != null) {
      return _userShieldDao;
    } else {
      synchronized(this) {
        if(_userShieldDao == null) {
          _userShieldDao = new UserShieldDao_Impl(this);
        }
        return _userShieldDao;
      }
    }
  }

  /**
   * Same pattern: check without the lock, then check and create under the lock, so only one
   * `UserPowerDao_Impl` ever exists per database instance.
   */
  @Override
  public UserPowerDao userPowerDao() {
    if (_userPowerDao != null) {
      return _userPowerDao;
    } else {
      synchronized(this) {
        if(_userPowerDao == null) {
          _userPowerDao = new UserPowerDao_Impl(this);
        }
        return _userPowerDao;
      }
    }
  }

  /**
   * The inner null check is what prevents two instances. Without it, a thread waiting on the lock
   * would overwrite the DAO another thread had just created.
   */
  @Override
  public InterpreterDao interpreterDao() {
    if (_interpreterDao != null) {
      return _interpreterDao;
    } else {
      synchronized(this) {
        if(_interpreterDao == null) {
          _interpreterDao = new InterpreterDao_Impl(this);
        }
        return _interpreterDao;
      }
    }
  }

  /**
   * The cached instance is never cleared, including by `clearAllTables`, which only removes rows.
   */
  @Override
  public NetworkErrorDao networkErrorDao() {
    if (_networkErrorDao != null) {
      return _networkErrorDao;
    } else {
      synchronized(this) {
        if(_networkErrorDao == null) {
          _networkErrorDao = new NetworkErrorDao_Impl(this);
        }
        return _networkErrorDao;
      }
    }
  }

  /**
   * The DAO comes from the datacollector package but works through this same database instance,
   * like the rest.
   */
  @Override
  public DataCollectorDao dataCollectorDao() {
    if (_dataCollectorDao != null) {
      return _dataCollectorDao;
    } else {
      synchronized(this) {
        if(_dataCollectorDao == null) {
          _dataCollectorDao = new DataCollectorDao_Impl(this);
        }
        return _dataCollectorDao;
      }
    }
  }

  /**
   * Returns the single `BackPackDao_Impl` for this database, creating it under the shared lock on
   * first use.
   */
  @Override
  public BackPackDao backPackDao() {
    if (_backPackDao != null) {
      return _backPackDao;
    } else {
      synchronized(this) {
        if(_backPackDao == null) {
          _backPackDao = new BackPackDao_Impl(this);
        }
        return _backPackDao;
      }
    }
  }

  /**
   * Last accessor; it follows the same volatile-field, double-checked creation as the other nine.
   */
  @Override
  public PayOrderDao payOrderDao() {
    if (_payOrderDao != null) {
      return _payOrderDao;
    } else {
      synchronized(this) {
        if(_payOrderDao == null) {
          _payOrderDao = new PayOrderDao_Impl(this);
        }
        return _payOrderDao;
      }
    }
  }
}
