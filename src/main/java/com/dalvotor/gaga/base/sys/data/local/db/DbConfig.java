/*
 * String constants for the app's local database: table names plus column names grouped per table.
 * Each group is a nested annotation type, so every String member is implicitly public static final
 * and a compile-time constant. Code can therefore use these names in annotation attributes, and
 * the compiler inlines them into any class that reads them. The string value, not the Java member
 * name, is the identifier the database sees. Changing a value renames that table or column for
 * every user of the constant, so it must still match the tables already on the device.
 */
package com.dalvotor.gaga.base.sys.data.local.db;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 数据库表名及字段名配置
 */
public class DbConfig {

    /**
     * Table names only; the column groups below are separate types. CLASS retention keeps this
     * annotation in the class file but hides it from runtime reflection, which does not matter
     * here because only the constants are read.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface TableName {
        /**
         * 用户登录信息表
         */
        String loginInfoTable = "gaga_login_info";
        /**
         * 翻译表
         */
        String interpreterTable = "gaga_user_interpreter";
        String userInfoTable = "gaga_user_info";
        String userRelationTable = "gaga_user_relation";

        /**
         * Holds a table name like its neighbours even though it lacks the Table suffix; its
         * columns are in DataCollectModel below.
         */
        String dataCollectModel = "gaga_data_collect_model";

        String networkErrorTable = "gaga_network_error";

        String userShieldTable = "gaga_user_shield";

        String userPowerTable = "gaga_user_power";

        /**
         * Columns for this table are in PayOrder below and use camelCase strings, unlike the
         * snake_case of most other groups.
         */
        String payOrder = "gaga_pay_order";
    }

    /**
     * Column names for the pay order table; each value repeats its member name exactly, so the
     * Java name and the database name are the same here.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface PayOrder {
        String id = "id";
        String gagaId = "gagaId";
        String nickName = "nickName";
        String gagaNumber = "gagaNumber";
        String originalJson = "originalJson";
        String signature = "signature";
        String orderId = "orderId";
        String sku = "sku";
        String price = "price";
        String googlePayType = "googlePayType";
        String isFinished = "isFinished";
    }

    /**
     * 用户权益表
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface UserPowerTable {
        /**
         * Column names for the user power table, all snake_case strings; the Chinese comments on
         * some members describe the counts and rights each column stores.
         */
        static final String userId = "user_id";
        //会员等级
        static final String userLevel = "user_level";
        //文字对话次数
        static final String userSurplusCharCount = "user_surplus_char_count";
        //主动消息次数
        static final String userSurplusMsgCount = "user_surplus_msg_count";
        //主动翻译次数
        static final String userSurplusTransMsgCount = "user_surplus_trans_msg_count";
        //国际群钻石数量
        static final String groupCreateGold = "group_create_gold";
        /**
         * The member is spelled creat while its value uses create; code refers to the member, and
         * the database only ever sees the string.
         */
        static final String groupCreatFreeCount = "group_create_free_count";
        static final String serverTime = "server_time";
        //聊天记录翻译次数
        static final String userFreeTransTime = "user_free_trans_time";
        static final String createdAt = "created_at";
        static final String maxGroupMember = "max_group_member";
        //是否开通了开通国际群的非群主使用翻译的权限
        static final String useGoldGroupTranslate = "use_gold_group_translate";
        static final String buyChars = "buy_chars";
        static final String giveCharsVip = "give_chars_vip";
        static final String giveCharsGroup = "give_chars_group";
        static final String isCardUser = "is_card_user";
        //是否开通了使用金币聊天翻译的权限
        static final String useCoinTranslate = "use_coin_trans";

        static final String userSurplusGoldCount = "user_surplus_gold_count";
    }

    /**
     * Column names for the shield table; they use the same user_id, other_user_id and created_at
     * strings as UserRelationTable, with shield_relation as the one different column.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface UserShieldTable {
        static final String userId = "user_id";

        static final String otherUserId = "other_user_id";

        static final String shieldRelation = "shield_relation";

        static final String createdAt = "created_at";
    }

    /**
     * 用户其他关系表
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface UserRelationTable {
        /**
         * Same column strings as in UserShieldTable; the two groups are separate types, so equal
         * names do not clash.
         */
        static final String userId = "user_id";

        static final String otherUserId = "other_user_id";

        static final String userRelation = "user_relation";

        static final String createdAt = "created_at";
    }

    /**
     * 用户信息表
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface UserInfoTable {
        static final String id = "id";

        static final String countryId = "country_id";

        static final String langId = "lang_id";

        static final String nickName = "nick_name";

        static final String gagaId = "gaga_id";

        static final String avatarUrl = "avatar_url";

        static final String birthday = "birthday";

        static final String createdAt = "created_at";

        static final String backgroundUrl = "background_url";

        static final String noteName = "note_name";

        static final String email = "email";

        static final String mobileNumber = "mobile_mumber";

        static final String locationcode = "location_code";

        static final String countryName = "country_name";

        /**
         * A camelCase column inside an otherwise snake_case group; queries must use this exact
         * spelling.
         */
        static final String imUser = "imUser";
    }

    /**
     * Column names for a table that stores one HTTP exchange per row, with its url, method,
     * header, request and response bodies, a unique key, timestamps and a try count.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface NetworkErrorTable {
        static final String id = "id";

        static final String uniqueKey = "unique_key";

        static final String requestHeader = "request_header";

        static final String requestUrl = "request_url";

        static final String requestBody = "request_body";

        static final String requestMethod = "request_method";

        static final String responseBody = "response_body";

        static final String createdAt = "created_at";

        static final String updatedAt = "updated_at";

        static final String tryNum = "try_num";
    }

    public @interface DataCollectModel {
        static final String id = "id";
        static final String event = "event";
        static final String eventAliasName = "eventAliasName";
        static final String businessType = "businessType";
        static final String properties = "properties";
        static final String activeId = "activeId";
        static final String time = "time";
    }

    /**
     * 用户登录信息表
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface LoginInfoTable {

        /**
         * Alongside account and password, a row can also hold a token and a third_id and
         * third_type pair.
         */
        static final String id = "id";
        /**
         * 账号
         */
        static final String account = "account";
        /**
         * 密码
         */
        static final String password = "password";

        static final String token = "token";
        static final String updatedAt = "updated_at";

        static final String createdAt = "created_at";

        static final String userId = "user_id";

        static final String thirdId = "third_id";

        static final String thirdType = "third_type";
    }

    /**
     * 用户翻译表表
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface InterpreterTable {
        /**
         * Holds both a uid and a user_id column, which are separate columns with distinct strings.
         */
        static final String createdAt = "created_at";

        static final String uid = "uid";

        static final String sourceText = "source_text";

        static final String targetText = "target_text";

        static final String sourceVoice = "source_voice";

        static final String targetVoice = "target_voice";

        static final String sourceLang = "source_lang";

        static final String targetLang = "target_lang";

        static final String userId = "user_id";
    }


    public @interface GroupInfoTable {
        static final String id = "id";
        static final String groupName = "groupName";
        static final String groupAvatar = "groupAvatar";
        static final String groupId = "groupId";
        static final String introduce = "introduce";
        static final String groupNumber = "groupNumber";
        static final String createTime = "createTime";
        static final String status = "status";
        static final String isBlock = "isBlock";
        static final String needOwnerAgree = "needOwnerAgree";
        static final String joinStatus = "joinStatus";
        static final String ownerGagaId = "ownerGagaId";
        static final String ownerNickName = "ownerNickName";
        static final String ownerAvatar = "ownerAvatar";
        static final String ownerHXId = "ownerHXId";
        static final String memberCount = "memberCount";
        static final String channel = "channel";
        static final String notice = "notice";
        static final String isJoin = "isJoin";
        static final String channelId = "channelId";

    }

    /**
     * memberCount also appears in GroupInfoTable; each constant is reached through its own type,
     * such as GroupMemberTable.memberCount, so the two do not collide.
     */
    public @interface GroupMemberTable {
        static final String id = "id";
        static final String gagaId = "gagaId";
        static final String imUser = "imUser";
        static final String nickName = "nickName";
        static final String countryId = "countryId";
        static final String langId = "langId";
        static final String genderId = "genderId";
        static final String memberStatus = "memberStatus";
        static final String groupNickName = "groupNickName";
        static final String memberRole = "memberRole";
        static final String joinTime = "joinTime";
        static final String memberCount = "memberCount";
        static final String avatar = "avatar";
    }

}
