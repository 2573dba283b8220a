/*
 * Carries a user's account snapshot under a data field: character counts, message and
 * free-translation counters, a gold balance, membership and card values, two timestamps and a
 * GroupConfig. The nested DataBean is also embedded in SaveMessageResponse, so both responses
 * share this shape. All members are plain accessors with no checks. Numeric fields default to 0
 * and object fields to null when absent.
 */
package com.dalvotor.gaga.data.model.pojo.user;

import com.dalvotor.gaga.data.model.base.BasePojo;
import com.dalvotor.gaga.data.model.pojo.chat.GroupConfig;

public class UserFinanceInfoResponse extends BasePojo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * buyChars and the two give-chars fields are ints, while sumChars and the counters are
         * longs. A value such as 3000000000 therefore fits only in the long fields, because int
         * tops out at 2147483647.
         */
        private int buyChars;
        /**
         * A long counter, so it holds values beyond the int range; it reads 0 when unset.
         */
        private long msgRemain;
        /**
         * isCardUser, useCoinTranslate and useGoldGroupTranslate are int codes with no meaning
         * defined in this class; each reads 0 when unset.
         */
        private int isCardUser;
        private long freeTranslationCounts;
        /**
         * Held as a double, so fractional amounts are kept, but sums of such values are subject to
         * binary rounding.
         */
        private double gold;
        private int giveCharsGroup;
        /**
         * Kept as a String, unlike translationExpireTimestamp, which is a long; nothing in this
         * class parses it.
         */
        private String timeStamp;
        private int giveCharsVip;
        private long sumChars;
        /**
         * Stored as text rather than a number, so it is null when absent instead of 0.
         */
        private String memberLevel;
        /**
         * A long whose unit the class does not state; it is 0 when unset.
         */
        private long translationExpireTimestamp;
        private int useCoinTranslate;
        private int useGoldGroupTranslate;
        /**
         * Nested config object; getGroupConfig returns null when the field is absent, so callers
         * must check before using it.
         */
        private GroupConfig groupConfig;

        public int getBuyChars() {
            return buyChars;
        }

        public long getFreeTranslationCounts() {
            return freeTranslationCounts;
        }

        public int getGiveCharsGroup() {
            return giveCharsGroup;
        }

        public int getGiveCharsVip() {
            return giveCharsVip;
        }

        public double getGold() {
            return gold;
        }

        public GroupConfig getGroupConfig() {
            return groupConfig;
        }

        public int getIsCardUser() {
            return isCardUser;
        }

        public String getMemberLevel() {
            return memberLevel;
        }

        public long getMsgRemain() {
            return msgRemain;
        }

        public long getSumChars() {
            return sumChars;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public long getTranslationExpireTimestamp() {
            return translationExpireTimestamp;
        }

        public int getUseCoinTranslate() {
            return useCoinTranslate;
        }

        public int getUseGoldGroupTranslate() {
            return useGoldGroupTranslate;
        }

        public void setBuyChars(int buyChars) {
            this.buyChars = buyChars;
        }

        public void setFreeTranslationCounts(long freeTranslationCounts) {
            this.freeTranslationCounts = freeTranslationCounts;
        }

        public void setGiveCharsGroup(int giveCharsGroup) {
            this.giveCharsGroup = giveCharsGroup;
        }

        public void setGiveCharsVip(int giveCharsVip) {
            this.giveCharsVip = giveCharsVip;
        }

        public void setGold(double gold) {
            this.gold = gold;
        }

        public void setGroupConfig(GroupConfig groupConfig) {
            this.groupConfig = groupConfig;
        }

        public void setIsCardUser(int isCardUser) {
            this.isCardUser = isCardUser;
        }

        public void setMemberLevel(String memberLevel) {
            this.memberLevel = memberLevel;
        }

        public void setMsgRemain(long msgRemain) {
            this.msgRemain = msgRemain;
        }

        public void setSumChars(long sumChars) {
            this.sumChars = sumChars;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public void setTranslationExpireTimestamp(long translationExpireTimestamp) {
            this.translationExpireTimestamp = translationExpireTimestamp;
        }

        public void setUseCoinTranslate(int useCoinTranslate) {
            this.useCoinTranslate = useCoinTranslate;
        }

        public void setUseGoldGroupTranslate(int useGoldGroupTranslate) {
            this.useGoldGroupTranslate = useGoldGroupTranslate;
        }
    }
}
