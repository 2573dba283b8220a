/*
 * Defines and versions the local SQLite store gagahi.db through one shared SQLiteOpenHelper.
 * getInstance builds the helper lazily from the application context held by BaseManager. closeDB
 * closes the database and clears that shared instance, so the next getInstance call builds a new
 * one. The framework calls onCreate when no database exists and onUpgrade when the stored version
 * is below 17; in onUpgrade the old version decides which tables are dropped, rebuilt or altered.
 * Every table statement uses IF NOT EXISTS, so running one again keeps an existing table and its
 * rows.
 */
package com.dalvotor.gaga.base.sys.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.util.L;

/**
 * Description：GagaDB的帮助类
 *			   创建OpenHelper实例
 *             打开数据库
 *             判断是否需要创建或升级数据库表
 */

public class GagaDBHelper extends SQLiteOpenHelper implements DBField {
    private static final String TAG = "GagaDBHelper";

    /**
     * Shared singleton, set by getInstance and reset to null by closeDB; being public, it can also
     * be read or replaced from outside this class.
     */
    public static GagaDBHelper instance;

    /**
     * onUpgrade rebuilds T_USER only for old versions below 16, so a column added here reaches
     * devices upgrading from below 16 but not those already on version 16.
     */
    private static final String USER_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_USER (id INTEGER PRIMARY KEY AUTOINCREMENT,gagaid TEXT, mobilenumber TEXT, email TEXT, username TEXT, gagapassword TEXT, thirdid TEXT, thirdtype TEXT, autologin INTEGER, iscurrent INTEGER, loginmethod INTEGER, imUser TEXT, imPwd TEXT, pushCid TEXT, token TEXT, tokenTime TEXT, pid TEXT, genderId TEXT, countryId TEXT, birthday TEXT, locationCode TEXT, qq TEXT, wechat TEXT, facebook TEXT, twitter TEXT, microblog TEXT, enabled INTEGER, isMsg INTEGER, isVoice INTEGER, isVibrate INTEGER, nickname TEXT, avatarUrl TEXT, bgUrl TEXT, avatarChecked INTEGER, isOpenAge  INTEGER, height TEXT, weight   TEXT, langId  TEXT, interest  TEXT, job  TEXT, signature  TEXT, integral TEXT, isPassword INTEGER, isUpload  INTEGER, logonTime TEXT, isThirdUrl TEXT);";
    private static final String CONTACTS_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_CONTACTS(_id INTEGER PRIMARY KEY AUTOINCREMENT, who TEXT, gagaid TEXT, nickname TEXT, avatar TEXT, countryid TEXT, sort_key TEXT, notename TEXT, imuser TEXT );";
    private static final String CHAT_RECORD_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_CHAT_RECORD(id INTEGER PRIMARY KEY AUTOINCREMENT, sender TEXT, receiver TEXT, msgid TEXT, trcontent TEXT, state INTEGER);";
    private static final String ZONES_CACHE_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_ZONES_CACHE(id INTEGER PRIMARY KEY AUTOINCREMENT, who TEXT, zones TEXT, type INTEGER);";
    private static final String FACEPACKAGE_CACHE_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_FACEPACKAGE_CACHE(id INTEGER PRIMARY KEY AUTOINCREMENT, who TEXT, facepackage TEXT, facecount INTEGER, faceid TEXT, faceaddress TEXT, isbuy INTEGER,enname INTEGER,imageurl TEXT);";
    private static final String TRANS_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_TRANS(id INTEGER PRIMARY KEY AUTOINCREMENT, who TEXT, gagaid TEXT, istrans INTEGER);";
    private static final String FACE_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_FACE(id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT, enname TEXT, cnname INTEGER);";
    private static final String NEWS_MESSAGE_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_NEWS_MESSAGE(id INTEGER PRIMARY KEY AUTOINCREMENT, who TEXT, mid TEXT, gagaid TEXT, nickname TEXT, avatar TEXT, zoneid TEXT, zcontent TEXT, zimage TEXT, ccontent TEXT, ispraise INTEGER, time TEXT,isread INTEGER);";
    private static final String VIDEO_MESSAGE_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_VIDEO_MESSAGE(id INTEGER PRIMARY KEY AUTOINCREMENT, who TEXT, vid TEXT, title TEXT, filePath TEXT, duration TEXT, size TEXT);";
    private static final String GROUPS_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_GROUPS(id INTEGER PRIMARY KEY AUTOINCREMENT, who TEXT, groupname TEXT, groupno TEXT, grouphxid TEXT, groupavatar TEXT, gagaid TEXT, nickname TEXT, gmhxid TEXT, groupmembers INTEGER, groupstate INTEGER, isjoin TEXT, isblock TEXT, time TEXT, jointime TEXT, type INTEGER, groupdes TEXT);";
    private static final String GROUP_MEMBERS_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_GROUP_MEMBERS(id INTEGER PRIMARY KEY AUTOINCREMENT,groupno TEXT, gagaid TEXT, nickname TEXT, groupnickname TEXT, avatar TEXT, countryid TEXT, hxid TEXT, isowner INTEGER, jointime TEXT, sortkey TEXT);";
    /**
     * Already holds groupId, groupHXId and needOwnerAgree, which onUpgrade appends by ALTER for
     * old versions 12 to 16 instead of rebuilding the table.
     */
    private static final String GROUP_MSG_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_GROUP_MSG(id INTEGER PRIMARY KEY AUTOINCREMENT,nickname TEXT, invitetype TEXT, avatar TEXT, groupname TEXT, groupno TEXT, messagetype TEXT, groupavatar TEXT, gagaid TEXT, fromim TEXT, messagestate INTEGER, owner TEXT, inviter TEXT, toim TEXT, msgid TEXT, isread INTEGER, time INTEGER, groupId TEXT, groupHXId TEXT, needOwnerAgree TEXT);";
    //同义词表
    public static final String WORD_MESSAGE_TABLE_CREATE = "CREATE TABLE IF NOT EXISTS T_WORD_MSGs(id INTEGER PRIMARY KEY AUTOINCREMENT,wordId TEXT, word TEXT, uses TEXT, saveDate TEXT,isMatching INTEGER);";
    /**
     * Private, so instances come only from getInstance. SQLiteOpenHelper compares version 17 with
     * the version stored in the file when the database is first opened, and picks onCreate or
     * onUpgrade; the log runs at construction, before any file is opened.
     */
    private GagaDBHelper(Context context) {
        super(context, "gagahi.db", null, 17);
        L.d(TAG, "create gagahi.db ok");
    }

    /**
     * 单例获得OpenHelper实例
     *
     * @return GagaDBHelper实例
     */
    public synchronized static GagaDBHelper getInstance() {
        // The method is static synchronized and so already holds the class lock; concurrent first
        // callers still end up sharing one helper.
        if (instance == null) {
            synchronized (GagaDBHelper.class) {
                if (instance == null) instance = new GagaDBHelper(BaseManager.INSTANCE.getContext());
            }
        }
        return instance;
    }

    /**
     * Acts on the static instance rather than on this object. Any exception from opening or
     * closing is printed and swallowed, and instance is cleared either way, so a later getInstance
     * creates a fresh helper.
     */
    public void closeDB() {
        if (instance != null) {
            try {
                instance.getWritableDatabase().close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            instance = null;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only for a database with no stored version and executes all thirteen table
        // definitions in this order.
        db.execSQL(USER_TABLE_CREATE);
        db.execSQL(CONTACTS_TABLE_CREATE);
        db.execSQL(CHAT_RECORD_TABLE_CREATE);
        db.execSQL(ZONES_CACHE_TABLE_CREATE);
        db.execSQL(FACEPACKAGE_CACHE_TABLE_CREATE);
        db.execSQL(TRANS_TABLE_CREATE);
        db.execSQL(FACE_TABLE_CREATE);
        db.execSQL(NEWS_MESSAGE_TABLE_CREATE);
        db.execSQL(GROUPS_TABLE_CREATE);
        db.execSQL(GROUP_MEMBERS_TABLE_CREATE);
        db.execSQL(GROUP_MSG_TABLE_CREATE);
        db.execSQL(VIDEO_MESSAGE_TABLE_CREATE);
        db.execSQL(WORD_MESSAGE_TABLE_CREATE);
        L.d(TAG, " CREATE T_USER success");
    }

	/**
	 * oi is the stored old version; ni is not read. Worked case oi = 10: the oi < 11 branch
	 * rebuilds T_CONTACTS and creates the video, group, member and group-message tables if
	 * missing. Then T_USER is rebuilt empty, the ALTER block is skipped because 10 < 12, and the
	 * word table is created.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oi, int ni) {
        /*注意升级数据库的时候，需要先将需要保留的数据保存下来*/
        if (oi < 9) {
            // The first branches form an else-if chain, so one of them runs per upgrade, chosen by
            // the old version. The T_USER rebuild and T_GROUP_MSG column additions below then run
            // when the old version needs them. Dropping T_CONTACTS discards every stored
            // contact before the table is rebuilt empty.
            db.execSQL("DROP TABLE T_CONTACTS");
            db.execSQL(CONTACTS_TABLE_CREATE);
            db.execSQL(FACE_TABLE_CREATE);
            db.execSQL(NEWS_MESSAGE_TABLE_CREATE);
            db.execSQL(VIDEO_MESSAGE_TABLE_CREATE);
            db.execSQL(GROUPS_TABLE_CREATE);
            db.execSQL(GROUP_MEMBERS_TABLE_CREATE);
            db.execSQL(GROUP_MSG_TABLE_CREATE);
        } else if (oi < 10) {
            db.execSQL("DROP TABLE T_CONTACTS");
            db.execSQL(CONTACTS_TABLE_CREATE);
            db.execSQL(NEWS_MESSAGE_TABLE_CREATE);
            db.execSQL(VIDEO_MESSAGE_TABLE_CREATE);
            db.execSQL(GROUPS_TABLE_CREATE);
            db.execSQL(GROUP_MEMBERS_TABLE_CREATE);
            db.execSQL(GROUP_MSG_TABLE_CREATE);

        } else if (oi < 11) {
            db.execSQL("DROP TABLE T_CONTACTS");
            db.execSQL(CONTACTS_TABLE_CREATE);
            db.execSQL(VIDEO_MESSAGE_TABLE_CREATE);
            db.execSQL(GROUPS_TABLE_CREATE);
            db.execSQL(GROUP_MEMBERS_TABLE_CREATE);
            db.execSQL(GROUP_MSG_TABLE_CREATE);
        } else if (oi < 12) {
            db.execSQL("DROP TABLE T_CONTACTS");
            db.execSQL(CONTACTS_TABLE_CREATE);
            db.execSQL(GROUPS_TABLE_CREATE);
            db.execSQL(GROUP_MEMBERS_TABLE_CREATE);
            db.execSQL(GROUP_MSG_TABLE_CREATE);
        }
        if (oi < 16) {
            // Any install older than 16 loses every stored T_USER row here; IF EXISTS lets the
            // drop pass when the table is absent.
            db.execSQL("DROP TABLE IF EXISTS T_USER");
            db.execSQL(USER_TABLE_CREATE);
        }
        // Worked case oi = 13: no chain branch runs, T_USER is rebuilt, and these columns are
        // appended in place, keeping T_GROUP_MSG rows. oi = 16 reaches only this block and the
        // word table.
        if (oi >= 12 && oi < 17) {
            db.execSQL("ALTER TABLE T_GROUP_MSG ADD groupId TEXT");
            db.execSQL("ALTER TABLE T_GROUP_MSG ADD groupHXId TEXT");
            db.execSQL("ALTER TABLE T_GROUP_MSG ADD needOwnerAgree TEXT");
        }
        // Reached on every upgrade path; where T_WORD_MSGs already exists, IF NOT EXISTS makes
        // this a no-op.
        db.execSQL(WORD_MESSAGE_TABLE_CREATE);
    }

}
