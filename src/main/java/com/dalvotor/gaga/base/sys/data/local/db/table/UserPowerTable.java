/*
 * Describes a Room table with one row of quotas and pricing per user. It holds remaining message,
 * translation, character and coin counts, group size and creation limits and costs, translation
 * billing settings, a card-user flag and timestamps. user_id is the only primary key, so the table
 * keeps at most one such row per user.
 */
package com.dalvotor.gaga.base.sys.data.local.db.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;

@Entity(tableName = "gaga_user_power", primaryKeys = {"user_id"})
public class UserPowerTable {
    /**
     * 用户id
     */
    @NonNull
    @ColumnInfo(name = "user_id")
    public String userId;

    /**
     * 用户等级
     */
    @Expose
    @ColumnInfo(name = "user_level")
    public String userLevel;

    /**
     * 剩余消息条数
     */
    @Expose
    @ColumnInfo(name = "user_surplus_msg_count")
    public Long userSurplusMsgCount;

    /**
     * 消息翻译条数
     */
    @Expose
    @ColumnInfo(name = "user_surplus_trans_msg_count")
    public Long userSurplusTransMsgCount;

    /**
     * 服务器时间
     */
    @Expose
    @ColumnInfo(name = "server_time")
    public String serverTime;

    /**
     * 用户免费翻译时间戳
     */
    @Expose
    @ColumnInfo(name = "user_free_trans_time")
    public Long userFreeTransTime;

    /**
     * 群最大人数
     */
    @Expose
    @ColumnInfo(name = "max_group_member")
    public int maxGroupMember;

    /**
     * 普通用户赠送字符数
     */
    @Expose
    @ColumnInfo(name = "give_chars_group")
    public int giveCharsGroup;

    /**
     * vip用户赠送字符数
     */
    @Expose
    @ColumnInfo(name = "give_chars_vip")
    public int giveCharsVip;

    /**
     * 创建群的金币数量
     */
    @Expose
    @ColumnInfo(name = "group_create_gold")
    public double groupCreateGold;

    /**
     * 创建群免费次数
     */
    @Expose
    @ColumnInfo(name = "group_create_free_count")
    public int groupCreatFreeCount;

    /**
     * 用户翻译用金币还是收费
     */
    @Expose
    @ColumnInfo(name = "use_gold_group_translate")
    public int useGoldGroupTranslate;

    /**
     * 一次翻译消耗多少金币
     */
    @Expose
    @ColumnInfo(name = "use_coin_trans")
    public int useCoinTranslate;

    /**
     * 购买字符数
     */
    @Expose
    @ColumnInfo(name = "buy_chars")
    public int buyChars;

    /**
     * card用户标识
     */
    @Expose
    @ColumnInfo(name = "is_card_user")
    public int isCardUser;

    /**
     * 用户剩余字符数
     */
    @Expose
    @ColumnInfo(name = "user_surplus_char_count")
    public Long userSurplusCharCount;

    /**
     * 用户剩余金币数
     */
    @Expose
    @ColumnInfo(name = "user_surplus_gold_count")
    public Double userSurplusGoldCount;

    /**
     * 更新时间
     */
    @Expose
    @ColumnInfo(name = "created_at")
    public Long createdAt;
}
