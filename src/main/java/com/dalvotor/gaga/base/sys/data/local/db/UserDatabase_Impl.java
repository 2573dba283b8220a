/*
 * Builds and maintains the on-device SQLite store for user profile, relation, shield, power,
 * backpack and pay order records through the Room framework. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, validates and opens six tables, then hands that
 * callback to the configured SQLite open helper factory. createInvalidationTracker registers the
 * same six table names so observers hear of writes, clearAllTables empties them in one
 * transaction, and six lazily created DAO objects share this database instance. The table list has
 * to agree across creation, dropping, validation, tracking and clearing, or those steps will
 * disagree about what exists.
 */
package com.dalvotor.gaga.base.sys.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind UserDatabase, supplying the schema, validation, change tracking, bulk
 * clearing and DAO accessors that the Room runtime calls.
 */
public final class UserDatabase_Impl extends UserDatabase {
  /**
   * Each DAO field is volatile so the unlocked first read in its accessor sees a fully built
   * object published by another thread; each stays null until its accessor is first called.
   */
  private volatile UserInfoDao _userInfoDao;

  private volatile UserRelationDao _userRelationDao;

  private volatile UserShieldDao _userShieldDao;

  private volatile UserPowerDao _userPowerDao;

  private volatile BackPackDao _backPackDao;

  private volatile PayOrderDao _payOrderDao;

  /**
   * Returns the helper that opens the database file named by configuration.name, using the factory
   * from the configuration and the RoomOpenHelper callback assembled here.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 10 is the schema version; RoomOpenHelper compares it with the version stored in the file
    // to choose between creating tables, running migrations or, when the builder allows it,
    // dropping and recreating everything.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is a nullable INTEGER primary key, which SQLite treats as the rowid, so inserting a
        // row with a null id gets a fresh rowid assigned.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_user_info` (`id` INTEGER, `gaga_id` TEXT, `nick_name` TEXT, `note_name` TEXT, `avatar_url` TEXT, `country_id` TEXT, `country_name` TEXT, `lang_id` TEXT, `birthday` TEXT, `location_code` TEXT, `mobile_mumber` TEXT, `email` TEXT, `imUser` TEXT, `background_url` TEXT, `created_at` INTEGER, PRIMARY KEY(`id`))");
        // The composite key allows one row per ordered (user_id, other_user_id) pair, so a second
        // insert of the same pair conflicts unless the DAO replaces or ignores it; created_at is
        // TEXT here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_user_relation` (`user_id` TEXT NOT NULL, `other_user_id` TEXT NOT NULL, `user_relation` INTEGER NOT NULL, `created_at` TEXT, PRIMARY KEY(`user_id`, `other_user_id`))");
        // Same key shape as the relation table, but created_at is INTEGER here, and validation
        // expects exactly these types per table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_user_shield` (`user_id` TEXT NOT NULL, `other_user_id` TEXT NOT NULL, `shield_relation` INTEGER NOT NULL, `created_at` INTEGER, PRIMARY KEY(`user_id`, `other_user_id`))");
        // Every NOT NULL column here must also carry a true notNull flag in onValidateSchema, or a
        // freshly created file would fail its own validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_user_power` (`user_id` TEXT NOT NULL, `user_level` TEXT, `user_surplus_msg_count` INTEGER, `user_surplus_trans_msg_count` INTEGER, `user_surplus_char_count` INTEGER, `user_surplus_gold_count` REAL, `user_free_trans_time` INTEGER, `use_coin_trans` INTEGER NOT NULL, `is_card_user` INTEGER NOT NULL, `give_chars_group` INTEGER NOT NULL, `give_chars_vip` INTEGER NOT NULL, `buy_chars` INTEGER NOT NULL, `group_create_free_count` INTEGER NOT NULL, `max_group_member` INTEGER NOT NULL, `group_create_gold` REAL NOT NULL, `use_gold_group_translate` INTEGER NOT NULL, `server_time` TEXT, `created_at` INTEGER, PRIMARY KEY(`user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_back_pack` (`id` TEXT NOT NULL, `originId` TEXT, `goodType` TEXT, `goodDetail` TEXT, `expiredTime` INTEGER, PRIMARY KEY(`id`))");
        // AUTOINCREMENT keeps ids from being reused even after rows are deleted, because SQLite
        // tracks the highest id handed out in its sequence table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gaga_pay_order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `orderId` TEXT, `originalJson` TEXT, `signature` TEXT, `sku` TEXT, `isFinished` INTEGER NOT NULL, `gagaId` TEXT, `nickName` TEXT, `gagaNumber` TEXT, `googlePayType` INTEGER NOT NULL, `price` TEXT)");
        // The unique index rejects a second row with the same orderId, although SQLite lets
        // several rows hold a null orderId, since nulls never compare equal.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_gaga_pay_order_orderId` ON `gaga_pay_order` (`orderId`)");
        // room_master_table holds the schema identity hash, which RoomOpenHelper reads on every
        // open and compares with the hash passed at the end of this delegate to detect a schema
        // drift.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must stay identical to the identity hash argument given to RoomOpenHelper
        // below; INSERT OR REPLACE keeps a single row however many times tables are created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ebaa7c19406ce28f9ea24ce08230ee6a')");
      }

      // Used for destructive recreation: drops all six tables, whose indices go with them, after
      // which RoomOpenHelper builds them again through createAllTables; room_master_table is left
      // in place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `gaga_user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `gaga_user_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `gaga_user_shield`");
        _db.execSQL("DROP TABLE IF EXISTS `gaga_user_power`");
        _db.execSQL("DROP TABLE IF EXISTS `gaga_back_pack`");
        _db.execSQL("DROP TABLE IF EXISTS `gaga_pay_order`");
        // mCallbacks may be null when no callbacks were registered, so each callback loop is
        // guarded; callbacks run after the drops, so they see an empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only for a newly created file, after createAllTables, and merely forwards the event
      // to registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Order matters: mDatabase is set before the invalidation tracker is initialised on this
      // connection, and callbacks run last so they find a tracker that is already watching the
      // tables.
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

      // Runs before any migration; DBUtil.dropFtsSyncTriggers removes triggers carrying Room's FTS
      // sync naming, so they cannot fire while tables are being altered.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing extra happens after migrating; onValidateSchema still checks the result against
      // the expected schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table in turn, builds the expected TableInfo, reads the real one from the file
      // with TableInfo.read and compares them; the first mismatch is returned with an
      // Expected/Found description, which makes RoomOpenHelper fail the open, so later tables are
      // not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity equals the column count; Column arguments are name, declared type, notNull,
        // 1-based primary key position (0 means not in the key), default value and creation
        // source, so id is nullable and the first and only key column.
        final HashMap<String, TableInfo.Column> _columnsGagaUserInfo = new HashMap<String, TableInfo.Column>(15);
        _columnsGagaUserInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInfo.put("gaga_id", new TableInfo.Column("gaga_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInfo.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserInfo.put("note_name", new TableInfo.Column("note_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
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
        // Equality covers table name, columns, foreign keys and indices, so if an existing file
        // held created_at as TEXT instead of INTEGER this branch returns false and names the table
        // and entity class in the message.
        if (!_infoGagaUserInfo.equals(_existingGagaUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_user_info(com.dalvotor.gaga.base.sys.data.local.db.table.UserInfoTable).\n"
                  + " Expected:\n" + _infoGagaUserInfo + "\n"
                  + " Found:\n" + _existingGagaUserInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsGagaUserRelation = new HashMap<String, TableInfo.Column>(4);
        // Key positions 1 and 2 fix the key order as (user_id, other_user_id), matching the
        // PRIMARY KEY clause in createAllTables; swapping them would fail validation.
        _columnsGagaUserRelation.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserRelation.put("other_user_id", new TableInfo.Column("other_user_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserRelation.put("user_relation", new TableInfo.Column("user_relation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserRelation.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGagaUserRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGagaUserRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGagaUserRelation = new TableInfo("gaga_user_relation", _columnsGagaUserRelation, _foreignKeysGagaUserRelation, _indicesGagaUserRelation);
        final TableInfo _existingGagaUserRelation = TableInfo.read(_db, "gaga_user_relation");
        if (!_infoGagaUserRelation.equals(_existingGagaUserRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_user_relation(com.dalvotor.gaga.base.sys.data.local.db.table.UserRelationTable).\n"
                  + " Expected:\n" + _infoGagaUserRelation + "\n"
                  + " Found:\n" + _existingGagaUserRelation);
        }
        // Four columns with the same two-part key as the relation table; only shield_relation and
        // the created_at type differ.
        final HashMap<String, TableInfo.Column> _columnsGagaUserShield = new HashMap<String, TableInfo.Column>(4);
        _columnsGagaUserShield.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserShield.put("other_user_id", new TableInfo.Column("other_user_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserShield.put("shield_relation", new TableInfo.Column("shield_relation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // INTEGER, unlike the TEXT created_at of the relation table, matching the CREATE statement
        // for this table.
        _columnsGagaUserShield.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGagaUserShield = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGagaUserShield = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGagaUserShield = new TableInfo("gaga_user_shield", _columnsGagaUserShield, _foreignKeysGagaUserShield, _indicesGagaUserShield);
        final TableInfo _existingGagaUserShield = TableInfo.read(_db, "gaga_user_shield");
        if (!_infoGagaUserShield.equals(_existingGagaUserShield)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_user_shield(com.dalvotor.gaga.base.sys.data.local.db.table.UserShieldTable).\n"
                  + " Expected:\n" + _infoGagaUserShield + "\n"
                  + " Found:\n" + _existingGagaUserShield);
        }
        // Capacity 18 matches the column count; only user_id is in the key, and the notNull flags
        // mirror the NOT NULL markers in the CREATE statement.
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
        _columnsGagaUserPower.put("group_create_gold", new TableInfo.Column("group_create_gold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserPower.put("use_gold_group_translate", new TableInfo.Column("use_gold_group_translate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserPower.put("server_time", new TableInfo.Column("server_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGagaUserPower.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGagaUserPower = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGagaUserPower = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGagaUserPower = new TableInfo("gaga_user_power", _columnsGagaUserPower, _foreignKeysGagaUserPower, _indicesGagaUserPower);
        final TableInfo _existingGagaUserPower = TableInfo.read(_db, "gaga_user_power");
        if (!_infoGagaUserPower.equals(_existingGagaUserPower)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_user_power(com.dalvotor.gaga.base.sys.data.local.db.table.UserPowerTable).\n"
                  + " Expected:\n" + _infoGagaUserPower + "\n"
                  + " Found:\n" + _existingGagaUserPower);
        }
        // Backpack rows are keyed by a non-null TEXT id, so callers must supply the id themselves
        // instead of getting a rowid.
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
        if (!_infoGagaBackPack.equals(_existingGagaBackPack)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_back_pack(com.dalvotor.gaga.base.sys.data.local.db.table.backpack.BackPackTable).\n"
                  + " Expected:\n" + _infoGagaBackPack + "\n"
                  + " Found:\n" + _existingGagaBackPack);
        }
        final HashMap<String, TableInfo.Column> _columnsGagaPayOrder = new HashMap<String, TableInfo.Column>(11);
        // id is expected nullable with key position 1, matching the AUTOINCREMENT column, which is
        // declared without NOT NULL.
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
        // The expected index is named, unique, and covers orderId ascending, so its name,
        // uniqueness and column must match the CREATE UNIQUE INDEX statement exactly.
        final HashSet<TableInfo.Index> _indicesGagaPayOrder = new HashSet<TableInfo.Index>(1);
        _indicesGagaPayOrder.add(new TableInfo.Index("index_gaga_pay_order_orderId", true, Arrays.asList("orderId"), Arrays.asList("ASC")));
        final TableInfo _infoGagaPayOrder = new TableInfo("gaga_pay_order", _columnsGagaPayOrder, _foreignKeysGagaPayOrder, _indicesGagaPayOrder);
        final TableInfo _existingGagaPayOrder = TableInfo.read(_db, "gaga_pay_order");
        if (!_infoGagaPayOrder.equals(_existingGagaPayOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "gaga_pay_order(com.dalvotor.gaga.base.sys.data.local.db.table.PayOrder).\n"
                  + " Expected:\n" + _infoGagaPayOrder + "\n"
                  + " Found:\n" + _existingGagaPayOrder);
        }
        // Reached only when all six tables matched, letting the open proceed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ebaa7c19406ce28f9ea24ce08230ee6a", "121c86843eca32e1a4a0929c4a1a5c23");
    // Combines the app context, the file name and the callback; with a null name the SQLite helper
    // opens an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite helper implementation is used; the
    // database is not opened until the helper is first asked for a connection.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tracks writes to the six tables so observers of queries on them are notified; no FTS shadow
   * tables or views exist, so both maps are empty, and the names must match the created tables.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "gaga_user_info","gaga_user_relation","gaga_user_shield","gaga_user_power","gaga_back_pack","gaga_pay_order");
  }

  /**
   * Empties every table without dropping it; assertNotMainThread rejects a call on the main thread
   * unless the builder allowed main thread queries.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six DELETEs share one transaction, so either every table is emptied or, on a failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `gaga_user_info`");
      _db.execSQL("DELETE FROM `gaga_user_relation`");
      _db.execSQL("DELETE FROM `gaga_user_shield`");
      _db.execSQL("DELETE FROM `gaga_user_power`");
      _db.execSQL("DELETE FROM `gaga_back_pack`");
      // Plain DELETE leaves the pay order sequence counter alone, so ids after a clear continue
      // from the last one handed out.
      _db.execSQL("DELETE FROM `gaga_pay_order`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is closed even if a DELETE threw; the
      // cleanup below runs in that case too.
      super.endTransaction();
      // A FULL checkpoint writes the write-ahead log back into the main file, so the freed pages
      // are in the file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while an outer transaction is still open, because SQLite refuses to
      // VACUUM inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation needs, so Room can
   * check them against the converters given to the builder.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserRelationDao.class, UserRelationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserShieldDao.class, UserShieldDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserPowerDao.class, UserPowerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BackPackDao.class, BackPackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PayOrderDao.class, PayOrderDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are declared, so the returned set is empty.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list, so any version upgrade must come from migrations added to the builder
   * or from a destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation: the unlocked read returns the cached DAO quickly, and the second
   * check under the lock on this object stops two threads from each building an instance; the DAO
   * is built with this database.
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
   * Same lazy pattern; all accessors lock on this one object, so first-time creation of different
   * DAOs happens one at a time.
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
   * Same lazy pattern, returning one shared shield DAO for this database instance.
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
   * Same lazy pattern, returning one shared power DAO for this database instance.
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
   * Same lazy pattern, returning one shared backpack DAO for this database instance.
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
   * Same lazy pattern; every caller gets the same pay order DAO once it exists.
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
