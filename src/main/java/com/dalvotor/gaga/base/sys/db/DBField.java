/*
 * Holds the database file name and version, ordered column-name arrays for four tables, and the
 * column names used for contacts.
 */
package com.dalvotor.gaga.base.sys.db;

import android.provider.BaseColumns;

public interface DBField {
    /**
     * Database name
     */
    String DBNAME = "gagahi.db";
    int DBVERSION = 17;

    /**
     * Each array gives one table's column names in order, starting with id.
     */
    String[] T_CHAT_RECORD = {"id", "sender", "receiver", "msgid", "trcontent", "state"};

    String[] T_NEWS_MESSAGE = {"id", "who", "mid", "gagaid", "nickname", "avatar", "zoneid", "zcontent", "zimage",
            "ccontent", "ispraise", "time", "isread"};

    String[] T_GROUP_MSG = {"id", "nickname", "invitetype", "avatar", "groupname", "groupno", "messagetype",
            "groupavatar", "gagaid", "fromim", "messagestate", "owner", "inviter", "time", "toim", "msgid", "isread",
            "groupId", "groupHXId", "needOwnerAgree"};

    String[] T_WORD_MSGs = {"id", "wordId", "word", "uses", "saveDate", "isMatching"};

    /**
     * Extends BaseColumns, so the standard _ID and _COUNT names come along with the contact
     * columns listed here.
     */
    final class ContactConstants implements BaseColumns {
        /**
         * An ORDER BY fragment that sorts contacts by sort_key in ascending order.
         */
        public static final String DEFAULT_SORT_ORDER = "sort_key ASC";

        public static final String WHO = "who";
        public static final String GAGAID = "gagaid";
        public static final String NICKNAME = "nickname";
        public static final String AVATAR = "avatar";
        public static final String SORT_KEY = "sort_key";
        public static final String IMUSER = "imuser";
        public static final String NOTENAME = "notename";
        public static final String COUNTRY = "countryid";
    }


}
