/*
 * Stores and reads this app's local SQLite data through the shared GagaDBHelper: group system
 * messages, translated chat text keyed by message id, news notices per user, face-name lookups and
 * a word list. Every public method is synchronized on the singleton and opens a database from
 * dbHelper. Most of them run their work inside a transaction and close the database before
 * returning, so no connection is kept between calls. Both saveGroupSystemMessage overloads delete
 * the row matching sender, group number, message type and recipient before inserting, so saving
 * one of these repeatedly leaves a single row for it. saveNewsMessage first calls
 * getNewsMessages(String) to skip a mid that is already stored.
 */
package com.dalvotor.gaga.base.sys.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.ui.bean.TranslateResultBean;
import com.dalvotor.gaga.base.ui.bean.TranslateStateType;
import com.dalvotor.gaga.data.model.pojo.Word;
import com.dalvotor.gaga.data.model.pojo.ZoneMessage;
import com.dalvotor.gaga.data.model.pojo.chat.GroupMessage;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing DBField supplies the column-name arrays (T_GROUP_MSG, T_NEWS_MESSAGE,
 * T_CHAT_RECORD, T_WORD_MSGs), which the code uses unqualified; the SQL below picks columns by
 * position in these arrays, so their order must match the reads and binds in each method.
 */
public class GaGaDBManager implements DBField {

    /**
     * Created lazily by getInstance under the class lock; after that every caller shares this one
     * object and its monitor.
     */
    private static GaGaDBManager instance = null;
    /**
     * Reassigned from GagaDBHelper.getInstance() on every getInstance call, and every method reads
     * it. An object built with the implicit public constructor sees null here until getInstance
     * has run once.
     */
    private static GagaDBHelper dbHelper;

    private String logTag = "GaGaDBManager";


    /**
     * The whole body runs under the class lock, so only one thread at a time checks and creates
     * the instance. The first call constructs it and later calls return the same object, but each
     * call still refreshes dbHelper first.
     */
    public static GaGaDBManager getInstance() {
        synchronized (GaGaDBManager.class) {
            dbHelper = GagaDBHelper.getInstance();
            if (null == instance) {
                synchronized (GaGaDBManager.class) {
                    if (null == instance) {
                        instance = new GaGaDBManager();
                    }
                }
            }
            return instance;
        }
    }


    /**
     * 删除群消息
     */
    public synchronized void deleteGroupMessage(String toim) {
        // Removes every group row addressed to toim, read or unread. No transaction is opened
        // because it is a single statement.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.delete("T_GROUP_MSG", "toim = ?", new String[]{toim});
        db.close();
    }


    /**
     * 根据消息id删除一条消息的翻译记录
     */
    public synchronized int deleteTrMessage(String msgid) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Returns the number of rows deleted, which is 0 when msgid has no stored translation.
        int count = db.delete("T_CHAT_RECORD", "msgid = ?", new String[]{msgid});
        db.close();
        return count;
    }


    /**
     * 删除一个人的全部消息的翻译记录
     */
    public synchronized int deleteTrMessages(String userIM) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Matches the user on either side, so a row with sender A and receiver B is removed for
        // userIM A or for userIM B.
        int count = db.delete("T_CHAT_RECORD", "receiver = ? or sender = ?", new String[]{userIM,userIM});
        db.close();
        return count;
    }


    public synchronized List<GroupMessage> getAllGroupMessage(String toim) {

        L.e(logTag, "---getAllGroupMessage");
        /**
         * 查询数据库的全部数据
         */
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The transaction only wraps a read; setTransactionSuccessful and then endTransaction
        // below close it before the database is closed.
        db.beginTransaction();

        // The projection skips T_GROUP_MSG[14] and [16], so cursor positions do not equal array
        // indices: positions 0 to 12 are [1] to [13], 13 is [15], 14 is [17], 15 is [18] and 16 is
        // [19]. Any change here means shifting the getX indices in the loop below.
        Cursor cursor = db.query("T_GROUP_MSG",
                new String[]{
                        T_GROUP_MSG[1],//nickname
                        T_GROUP_MSG[2],//invitetype
                        T_GROUP_MSG[3],//avatar
                        T_GROUP_MSG[4],//groupname
                        T_GROUP_MSG[5],//groupno
                        T_GROUP_MSG[6],//messagetype
                        T_GROUP_MSG[7],//groupavatar
                        T_GROUP_MSG[8],//gagaid
                        T_GROUP_MSG[9],//from
                        T_GROUP_MSG[10],//messagestate
                        T_GROUP_MSG[11],//owner
                        T_GROUP_MSG[12],//inviter
                        T_GROUP_MSG[13],//time
                        T_GROUP_MSG[15],//msgid
                        T_GROUP_MSG[17],//groupId
                        T_GROUP_MSG[18],//groupHXId
                        T_GROUP_MSG[19]//needOwnerAgree
                },
                "toim = ?", new String[]{toim}, null, null, "time DESC");
        // 遍历出table中的数据
        List<GroupMessage> messages = new ArrayList<>();

        // Rows arrive newest first because of "time DESC", so the list keeps that order.
        while (cursor.moveToNext()) {
            GroupMessage message = new GroupMessage();
            message.setNickname(cursor.getString(0));
            message.setInvitetype(cursor.getString(1));
            message.setAvatar(cursor.getString(2));
            message.setGroupname(cursor.getString(3));
            message.setGroupno(cursor.getString(4));
            message.setMessagetype(cursor.getString(5));
            message.setGroupavatar(cursor.getString(6));
            message.setGagaid(cursor.getString(7));
            message.setFrom(cursor.getString(8));
            // Position 9 is T_GROUP_MSG[10], the slot both save methods bind to 0. It is read as
            // an int, while time at position 12 is read as a long.
            message.setMessagestate(cursor.getInt(9));
            message.setOwner(cursor.getString(10));
            message.setInviter(cursor.getString(11));
            message.setTime(cursor.getLong(12));
            message.setMsgid(cursor.getString(13));
            message.setGroupId(cursor.getString(14));
            message.setGroupHXId(cursor.getString(15));
            message.setNeedOwnerAgree(cursor.getString(16));
            messages.add(message);
        }
        // The cursor is closed before the transaction ends and before the database is closed.
        cursor.close();
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return messages;
    }

    /**
     * 从翻译队列中筛选出已经翻译好的内容
     */
    public synchronized LinkedHashMap<String, TranslateResultBean> getAllTrContent() {

        // LinkedHashMap keeps the order the cursor returns, and with no ORDER BY that order is
        // whatever SQLite produces.
        final LinkedHashMap<String, TranslateResultBean> map = new LinkedHashMap<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        // 表名
        final String TABLE = "T_CHAT_RECORD";

        // 查询数据库的全部数据
        Cursor cursor = db.query(TABLE, new String[]{
                "sender",
                "receiver",
                "msgid",
                "trcontent",
                "state",
        }, null, null, null, null, null, null);
        // 遍历出table中的数据
        while (cursor.moveToNext()) {
            // Keyed by msgid, and each row gets status SUCCESS whatever its state column holds. If
            // two rows share a msgid, the later trcontent replaces the earlier value, but the
            // entry keeps its first position in the map.
            map.put(cursor.getString(2), new TranslateResultBean(
                            cursor.getString(2),
                            cursor.getString(3),
                            TranslateStateType.SUCCESS
                    )
            );
        }
        cursor.close();// 很重要 关闭掉连接
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return map;
    }

    public synchronized String getFaceName(String key) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        // 查询数据库的全部数据
        Cursor cursor = db.rawQuery("select * from T_FACE where `key`= ? ", new String[]{key});
        // 遍历出table中的数据
        if (cursor.moveToFirst()) {
            String name = cursor.getString(cursor.getColumnIndex("cnname"));
            String enname = cursor.getString(cursor.getColumnIndex("enname"));
            cursor.close();// 很重要 关闭掉连接
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            // The result joins the cnname and enname columns with "_", so names "a" and "b" give
            // "a_b". For an unknown key k the else branch returns "k_k", and callers get the same
            // two-part shape either way.
            return name + "_" + enname;
        } else {
            cursor.close();// 很重要 关闭掉连接
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return key + "_" + key;
        }
    }

    /**
     * 最新群消息
     */
    public synchronized IMMessage getLastGroupMessage(String toim) {
        // Stays null when toim has no group rows, so callers get null both when there are no rows
        // and when an exception occurs.
        IMMessage imMessage = null;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getReadableDatabase();
            db.beginTransaction();

            // 查询数据库的全部数据
            Cursor cursor = db.query("T_GROUP_MSG", new String[]{"messagetype,nickname,groupname,time"},
                    "toim = ?", new String[]{toim}, null, null, "time DESC");
            // 遍历出table中的数据
            if (cursor.moveToFirst()) {
                // The message is created only when a row exists: a GROUP TEXT message to toim from
                // the fixed "group_system" sender, carrying the newest row's type, nickname, group
                // name and time.
                imMessage = IMChatManager.getInstance().createIMMessage(IMChatType.GROUP, IMMessageType.TEXT, toim, "group_system");
                String messagetype = cursor.getString(cursor.getColumnIndex("messagetype"));
                String nickname = cursor.getString(cursor.getColumnIndex("nickname"));
                String groupname = cursor.getString(cursor.getColumnIndex("groupname"));
                long time = cursor.getLong(cursor.getColumnIndex("time"));
                imMessage.setAttribute("messagetype", messagetype);
                imMessage.setAttribute("nickname", nickname);
                imMessage.setAttribute("groupname", groupname);
                imMessage.setDate(time);
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
            // the transaction begun above ends too: left open, it kept every later use of the database waiting
            if (db != null && db.inTransaction()) db.endTransaction();
            return null;
        }
        return imMessage;
    }

    /**
     * 最新
     */
    public synchronized List<ZoneMessage> getNewsMessages(boolean more,String who, int from, int size) {

        // A null who returns an empty list without opening the database.
        List<ZoneMessage> list = new ArrayList<ZoneMessage>();
        if (who == null)
            return list;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        // Without more, only rows whose T_NEWS_MESSAGE[12] equals "0" are returned;
        // saveNewsMessage stores getIsread there, and 0 means unread. With more, every row for who
        // is returned. The limit "from,size" is offset then count, so from 20 and size 10 gives
        // the 21st to 30th rows in time-descending order.
        if (!more)
            cursor = db.query("T_NEWS_MESSAGE", null, " who = ? and " + T_NEWS_MESSAGE[12]
                + " =? ", new String[]{who,"0"}, null, null, " time desc ", from + "," + size);
        else
            cursor = db.query("T_NEWS_MESSAGE", null, " who = ? ", new String[]{who}, null, null, " time desc ", from + "," + size);

        // Every column is selected (null projection), so each value is looked up by name and the
        // table's column order does not matter here.
        while (cursor.moveToNext()) {
            ZoneMessage bean = new ZoneMessage();
            bean.setMid(cursor.getString(cursor.getColumnIndex("mid")));
            bean.setGagaId(cursor.getString(cursor.getColumnIndex("gagaid")));
            bean.setNickName(cursor.getString(cursor.getColumnIndex("nickname")));
            bean.setAvatar(cursor.getString(cursor.getColumnIndex("avatar")));
            bean.setZoneId(cursor.getString(cursor.getColumnIndex("zoneid")));
            bean.setzContent(cursor.getString(cursor.getColumnIndex("zcontent")));
            bean.setZimage(cursor.getString(cursor.getColumnIndex("zimage")));
            bean.setcContent(cursor.getString(cursor.getColumnIndex("ccontent")));
            bean.setIsPraise(cursor.getInt(cursor.getColumnIndex("ispraise")));
            bean.setIsread(cursor.getInt(cursor.getColumnIndex("isread")));
            // time is read back as a string, matching how saveNewsMessage stores getTime.
            bean.setTime(cursor.getString(cursor.getColumnIndex("time")));
            list.add(bean);
        }
        cursor.close();// 很重要 关闭掉连接
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return list;
    }


    /**
     * 根据消息id拿内容
     */
    public synchronized Map<String, Object> getTrContent(String msgid) {

        // A null or empty msgid returns null. Otherwise the map may be empty when no row matches,
        // so callers must handle both outcomes.
        if (TextUtils.isEmpty(msgid))
            return null;

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        Map<String, Object> map = new HashMap<>();
        // 查询数据库的全部数据
        Cursor cursor = db.query("T_CHAT_RECORD", new String[]{
                "sender",
                "receiver",
                "msgid",
                "trcontent",
                "state",
        }, "msgid = ?", new String[]{msgid}, null, null, null, null);
        // 遍历出table中的数据
        if (cursor.moveToFirst()) {
            // Only the first matching row is used. "trstate" holds the state column as text;
            // saveTrContent writes "1" there.
            map.put("trcontent", cursor.getString(3));
            map.put("trstate", cursor.getString(4));
        }
        cursor.close();// 很重要 关闭掉连接
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return map;
    }

    /**
     * Counts rows for toim with isread = 0. updateUnreadGroupMessage sets isread to 1 for every
     * row of toim, which brings this count to 0.
     */
    public synchronized int getUnReadGroupMessageCount(String toim) {
        int count = 0;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        // 查询数据库的全部数据
        Cursor cursor = db.rawQuery("select count(*) from T_GROUP_MSG where toim = ? and isread = 0",
                new String[]{String.valueOf(toim)});
        // 遍历出table中的数据
        if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
        }
        // The count has already been copied out, so ending the transaction before closing the
        // cursor does not affect the result.
        db.setTransactionSuccessful();
        db.endTransaction();
        cursor.close();// 很重要 关闭掉连接
        db.close();
        return count;
    }


    public synchronized int getUnreadNewsCount(String who) {
        int count = 0;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try { // 查询数据库的全部数据
            // Only gagaid is selected because just the row count is used. If the query throws, the
            // exception is dropped and count stays 0.
            cursor = db.query("T_NEWS_MESSAGE", new String[]{"gagaid"}, " who = ? and isread = ? ",
                    new String[]{who, "0"}, null, null, null);
            // 遍历出table中的数据
            count = cursor.getCount();
        } catch (Exception e) {

        } finally {
            if (cursor != null)
                cursor.close();// 很重要 关闭掉连接
        }
        // The commit runs after the finally block, so the transaction ends whether or not the
        // query succeeded.
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return count;
    }


    public synchronized List<Word> getWord() {

        List<Word> list = new ArrayList<Word>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        // Array positions 1 to 5 become cursor positions 0 to 4. saveWork writes the same
        // positions and creates the table with columns wordId, word, uses, saveDate and
        // isMatching, so these entries must name those columns.
        Cursor cursor = db.query("T_WORD_MSGs", new String[]{T_WORD_MSGs[1], T_WORD_MSGs[2], T_WORD_MSGs[3], T_WORD_MSGs[4], T_WORD_MSGs[5]},
                null, null, null, null, null);
        while (cursor.moveToNext()) {
            Word bean = new Word();
            bean.setId(cursor.getString(0));
            bean.setWord(cursor.getString(1));
            // saveWork joins uses with "_", and split reverses that: "a_b_c" gives {"a","b","c"}.
            // Java's split drops trailing empty parts, so a saved list {"a",""} is stored as "a_"
            // and comes back as {"a"}.
            String tmp = cursor.getString(2);
            String[] uses = tmp.split("_");
            bean.setUses(uses);
            bean.setSaveDate(cursor.getString(3));
            bean.setMatching(cursor.getInt(4));
            list.add(bean);
        }
        cursor.close();// 很重要 关闭掉连接
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return list;
    }

    /**
     * Every attribute defaults to "" when absent. from, to, date and msgid come straight from the
     * message, and bindString rejects null, so those fields must be set before calling.
     */
    public synchronized void saveGroupSystemMessage(IMMessage message) {

        String nickname = message.getAttribute("nickname", "");
        String invitetype = message.getAttribute("invitetype", "");
        String avatar = message.getAttribute("avatar", "");
        String groupname = message.getAttribute("groupname", "");
        String groupno = message.getAttribute("groupno", "");
        String groupId = message.getAttribute("groupId", "");
        String groupHXId = message.getAttribute("groupHXId", "");
        String needOwnerAgree = message.getAttribute("needOwnerAgree", "");
        String messagetype = message.getAttribute("messagetype", "");
        String groupavatar = message.getAttribute("groupavatar", "");
        String gagaid = message.getAttribute("gagaid", "");
        String owner = message.getAttribute("owner", "");
        String inviter = message.getAttribute("inviter", "");
        String from = message.getFrom();
        String toim = message.getTo();
        long time = message.getDate();
        String msgid = message.getMsgId();

        // The delete and the insert share one transaction, so the old row for the same sender,
        // group number, type and recipient is replaced in one step.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        db.delete("T_GROUP_MSG",
                "fromim = ? and groupno = ? and messagetype = ? and toim = ?",
                new String[]{from, groupno, messagetype, toim});
        // The 19 placeholders map one to one onto T_GROUP_MSG[1] to [19], so bind index n fills
        // column T_GROUP_MSG[n].
        SQLiteStatement statement = db.compileStatement("insert into T_GROUP_MSG("
                + T_GROUP_MSG[1] + "," + T_GROUP_MSG[2] + "," + T_GROUP_MSG[3] + "," + T_GROUP_MSG[4] + "," + T_GROUP_MSG[5] + ","
                + T_GROUP_MSG[6] + "," + T_GROUP_MSG[7] + "," + T_GROUP_MSG[8] + "," + T_GROUP_MSG[9] + "," + T_GROUP_MSG[10] + ","
                + T_GROUP_MSG[11] + "," + T_GROUP_MSG[12] + "," + T_GROUP_MSG[13] + "," + T_GROUP_MSG[14] + "," + T_GROUP_MSG[15] + ","
                + T_GROUP_MSG[16] + "," + T_GROUP_MSG[17] + "," + T_GROUP_MSG[18] + "," + T_GROUP_MSG[19] + ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        statement.bindString(1, nickname);
        statement.bindString(2, invitetype);
        statement.bindString(3, avatar);
        statement.bindString(4, groupname);
        statement.bindString(5, groupno);
        statement.bindString(6, messagetype);
        statement.bindString(7, groupavatar);
        statement.bindString(8, gagaid);
        statement.bindString(9, from);
        // T_GROUP_MSG[10] is read back as messagestate and always starts at 0.
        // updateGroupMessageState changes it later by msgid.
        statement.bindLong(10, 0);
        statement.bindString(11, owner);
        statement.bindString(12, inviter);
        statement.bindLong(13, time);
        statement.bindString(14, toim);
        statement.bindString(15, msgid);
        // T_GROUP_MSG[16] is always written as 0 here, and getAllGroupMessage does not read it
        // back.
        statement.bindLong(16, 0);
        statement.bindString(17, groupId);
        statement.bindString(18, groupHXId);
        statement.bindString(19, needOwnerAgree);
        // Bindings are cleared after the single insert, and the transaction then commits the
        // delete and the insert together.
        statement.executeInsert();
        statement.clearBindings();
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Records one news notice for who unless its mid already exists for any owner. If it exists,
     * the method returns without writing.
     */
    public synchronized void saveNewsMessage(String who, ZoneMessage message) {

        L.e(logTag, "---saveNewsMessage");
        // The nested getNewsMessages call takes the same monitor again (Java locks are reentrant).
        // It opens and closes its own database before this method opens the writable one.
        if (getNewsMessages(message.getoldMid()).size() > 0) {
            return;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        // 向表中插入数据
        ContentValues contentValues = new ContentValues();
        contentValues.put(T_NEWS_MESSAGE[1], who);
        // The mid column is filled from getoldMid, the same value used for the duplicate check
        // above.
        contentValues.put(T_NEWS_MESSAGE[2], message.getoldMid());
        contentValues.put(T_NEWS_MESSAGE[3], message.getGagaId());
        contentValues.put(T_NEWS_MESSAGE[4], message.getNickName());
        contentValues.put(T_NEWS_MESSAGE[5], message.getAvatar());
        contentValues.put(T_NEWS_MESSAGE[6], message.getZoneId());
        contentValues.put(T_NEWS_MESSAGE[7], message.getzContent());
        contentValues.put(T_NEWS_MESSAGE[8], message.getZimage());
        contentValues.put(T_NEWS_MESSAGE[9], message.getcContent());
        contentValues.put(T_NEWS_MESSAGE[10], message.getIsPraise());
        contentValues.put(T_NEWS_MESSAGE[11],message.getTime());
        contentValues.put(T_NEWS_MESSAGE[12],message.getIsread());// 1为已读状态
        db.insert("T_NEWS_MESSAGE", null, contentValues);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }


    /**
     * 保存翻译后的结果
     */
    public synchronized void saveTrContent(String msgid, String trcontent) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        // 向表中插入数据
        ContentValues contentValues = new ContentValues();
        contentValues.put(T_CHAT_RECORD[3], msgid);
        contentValues.put(T_CHAT_RECORD[4], trcontent);
        contentValues.put(T_CHAT_RECORD[5], "1");
        int count = db.update("T_CHAT_RECORD", contentValues, T_CHAT_RECORD[3] + " = ?",
                new String[]{String.valueOf(msgid)});

        // An insert happens only when the update touched no row, so the first save for a msgid
        // creates the row.
        if (count == 0)
            db.insert("T_CHAT_RECORD", null, contentValues);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Replaces the whole word table. The drop, create and inserts run in one transaction and
     * commit together at endTransaction, and a failed drop or create is only printed.
     */
    public synchronized void saveWork(List<Word> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.execSQL("DROP TABLE IF EXISTS T_WORD_MSGs");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS T_WORD_MSGs(id INTEGER PRIMARY KEY AUTOINCREMENT,wordId TEXT, word TEXT, uses TEXT, saveDate TEXT,isMatching INTEGER);");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each word's uses are joined with "_": {"x","y","z"} becomes "x_y_z" and an empty array
        // becomes "". getWord splits on "_", so a use that contains "_" comes back as several
        // entries.
        for (int i = 0; i < list.size(); i++) {
            Word bean = list.get(i);
            ContentValues contentValues = new ContentValues();
            contentValues.put(T_WORD_MSGs[1], bean.getId());
            contentValues.put(T_WORD_MSGs[2], bean.getWord());
            String tmp = "";
            for (int j = 0; j < bean.getUses().length; j++) {
                if (j < bean.getUses().length - 1) {
                    tmp += bean.getUses()[j] + "_";
                } else {
                    tmp += bean.getUses()[j];
                }
            }
            contentValues.put(T_WORD_MSGs[3], tmp);
            contentValues.put(T_WORD_MSGs[4], bean.getSaveDate());
            contentValues.put(T_WORD_MSGs[5], bean.getMatching());
            db.insert("T_WORD_MSGs", null, contentValues);

        }

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }


    /**
     * Marks one notice read for who and mid. It returns true when at least one row matched, even
     * if it was already read, and false when none matched.
     */
    public synchronized boolean setNewsMessageRead(String mid,String who) {
        boolean flag = false;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();
        contentValues.put("isread", 1);// 0为未读,1为已读
        int count = db.update("T_NEWS_MESSAGE", contentValues, " who= ? and mid = ? ", new String[]{who,mid});
        if (count != 0) {
            flag = true;
        } else {
            flag = false;
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return flag;
    }

    /**
     * Sets messagestate on every group row with this msgid, and reports nothing back when no row
     * matches.
     */
    public synchronized void updateGroupMessageState(String msgid, int state) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();
        contentValues.put("messagestate", state);

        db.update("T_GROUP_MSG", contentValues, "msgid = ? ", new String[]{msgid});
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Marks all group rows for toim read, which makes getUnReadGroupMessageCount return 0 for that
     * recipient.
     */
    public synchronized void updateUnreadGroupMessage(String toim) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();
        contentValues.put("isread", 1);
        db.update("T_GROUP_MSG", contentValues, "toim = ?", new String[]{toim});
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Marks every notice of who read, returning true when any row exists for who and false
     * otherwise.
     */
    public synchronized boolean setNewsMessageRead(String who) {
        boolean flag = false;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues contentValues = new ContentValues();
        contentValues.put("isread", 1);// 0为未读,1为已读
        int count = db.update("T_NEWS_MESSAGE", contentValues, " who= ? ", new String[]{who});
        if (count != 0) {
            flag = true;
        } else {
            flag = false;
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return flag;
    }

    /**
     * Looks up notices by mid across all owners. saveNewsMessage relies on it to detect
     * duplicates, and a null mid returns an empty list without touching the database.
     */
    public synchronized List<ZoneMessage> getNewsMessages(String oldMid) {

        List<ZoneMessage> list = new ArrayList<ZoneMessage>();

        if (oldMid == null)
            return list;


        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();

        Cursor cursor = null;
        cursor = db.query("T_NEWS_MESSAGE", null, " mid = ? ", new String[]{oldMid}, null, null, null,null);
        while (cursor.moveToNext()) {
            ZoneMessage bean = new ZoneMessage();
            bean.setMid(cursor.getString(cursor.getColumnIndex("mid")));
            bean.setGagaId(cursor.getString(cursor.getColumnIndex("gagaid")));
            bean.setNickName(cursor.getString(cursor.getColumnIndex("nickname")));
            bean.setAvatar(cursor.getString(cursor.getColumnIndex("avatar")));
            bean.setZoneId(cursor.getString(cursor.getColumnIndex("zoneid")));
            bean.setzContent(cursor.getString(cursor.getColumnIndex("zcontent")));
            bean.setZimage(cursor.getString(cursor.getColumnIndex("zimage")));
            bean.setcContent(cursor.getString(cursor.getColumnIndex("ccontent")));
            bean.setIsPraise(cursor.getInt(cursor.getColumnIndex("ispraise")));
            bean.setIsread(cursor.getInt(cursor.getColumnIndex("isread")));
            bean.setTime(cursor.getString(cursor.getColumnIndex("time")));
            list.add(bean);
        }
        cursor.close();// 很重要 关闭掉连接
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return list;
    }

    /**
     * Same delete-then-insert as the IMMessage overload, with the same column order, but it starts
     * from a GroupMessage.
     */
    public synchronized void saveGroupSystemMessage(GroupMessage message) {

        L.e(logTag, "---saveGroupSystemMessage");

        String nickname = message.getNickname();
        String invitetype = message.getInvitetype();
        String avatar = message.getAvatar();
        String groupname = message.getGroupname();
        String groupno = message.getGroupno();
        String messagetype = message.getMessagetype();
        String groupavatar = message.getGroupavatar();
        String gagaid = message.getGagaid();
        String owner = message.getOwner();
        String inviter = message.getInviter();
        String from = message.getFrom();
        // The recipient is always the current user from BaseManager rather than a field of the
        // message, so both the delete match and the stored toim use that user.
        String toim = BaseManager.INSTANCE.getCurrentGagaInfo().getImUser();
        long time = message.getTime();
        String msgid = message.getMsgid();
        String groupId = message.getGroupId();
        String groupHXId = message.getGroupHXId();
        String needOwnerAgree = message.getNeedOwnerAgree();

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.beginTransaction();
        db.delete("T_GROUP_MSG",
                "fromim = ? and groupno = ? and messagetype = ? and toim = ?",
                new String[]{from, groupno, messagetype, toim});
        SQLiteStatement statement = db.compileStatement("insert into T_GROUP_MSG"
                + "(" + T_GROUP_MSG[1] + "," + T_GROUP_MSG[2]
                + "," + T_GROUP_MSG[3] + "," + T_GROUP_MSG[4]
                + "," + T_GROUP_MSG[5] + "," + T_GROUP_MSG[6]
                + "," + T_GROUP_MSG[7] + "," + T_GROUP_MSG[8]
                + "," + T_GROUP_MSG[9] + "," + T_GROUP_MSG[10]
                + "," + T_GROUP_MSG[11] + "," + T_GROUP_MSG[12]
                + "," + T_GROUP_MSG[13] + "," + T_GROUP_MSG[14]
                + "," + T_GROUP_MSG[15] + "," + T_GROUP_MSG[16]
                + "," + T_GROUP_MSG[17] + "," + T_GROUP_MSG[18]
                + "," + T_GROUP_MSG[19] + ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // TextUtils.isEmpty is true for null as well as "", so every nullable field is stored as
        // "" and bindString never receives null; a null nickname, for example, is saved as "".
        statement.bindString(1, TextUtils.isEmpty(nickname) ? "" : nickname);
        statement.bindString(2, TextUtils.isEmpty(invitetype) ? "" : invitetype);
        statement.bindString(3, TextUtils.isEmpty(avatar) ? "" : avatar);
        statement.bindString(4, TextUtils.isEmpty(groupname) ? "" : groupname);
        statement.bindString(5, TextUtils.isEmpty(groupno) ? "" : groupno);
        statement.bindString(6, TextUtils.isEmpty(messagetype) ? "" : messagetype);
        statement.bindString(7, TextUtils.isEmpty(groupavatar) ? "" : groupavatar);
        statement.bindString(8, TextUtils.isEmpty(gagaid) ? "" : gagaid);
        statement.bindString(9, TextUtils.isEmpty(from) ? "" : from);
        statement.bindLong(10, 0);
        statement.bindString(11, TextUtils.isEmpty(owner) ? "" : owner);
        statement.bindString(12, TextUtils.isEmpty(inviter) ? "" : inviter);
        statement.bindLong(13, time);
        statement.bindString(14, TextUtils.isEmpty(toim) ? "" : toim);
        statement.bindString(15, TextUtils.isEmpty(msgid) ? "" : msgid);
        statement.bindLong(16, 0);
        statement.bindString(17, TextUtils.isEmpty(groupId) ? "" : groupId);
        statement.bindString(18, TextUtils.isEmpty(groupHXId) ? "" : groupHXId);
        statement.bindString(19, TextUtils.isEmpty(needOwnerAgree) ? "" : needOwnerAgree);
        statement.executeInsert();
        statement.clearBindings();
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }


}
