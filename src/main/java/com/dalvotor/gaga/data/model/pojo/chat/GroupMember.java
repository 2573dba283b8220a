/*
 * Represents one group member with profile strings, join time, role, status and int values, and
 * implements BaseEntity and Serializable. String getters return an empty string for null, but the
 * fields are public, so code that reads them directly can still see null. getIndexField supplies
 * the BaseEntity key from the group nickname, with a fixed fallback when that nickname is missing.
 */
package com.dalvotor.gaga.data.model.pojo.chat;

import android.text.TextUtils;

import com.dalvotor.lib.res.modle.BaseEntity;

import java.io.Serializable;

/**
 * 群成员
 */

public class GroupMember implements BaseEntity, Serializable {
    /**
     * Public fields can be read or written without the getters, which skips the null-to-empty
     * conversion the getters apply.
     */
    public String avatar;
    public String countryId;
    public String gagaId;
    public String genderId;
    public String groupNickName;
    public String imUser;
    public int isBlock;
    public String joinTime;
    public String langId;

    /**
     * memberRole and memberStatus are ints stored as given, and nothing here limits their values.
     */
    public int memberRole;

    public int memberStatus;
    public String nickName;

    public int shield;

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getCountryId() {
        return countryId == null ? "" : countryId;
    }

    public String getGagaId() {
        return gagaId == null ? "" : gagaId;
    }

    public String getGenderId() {
        return genderId == null ? "" : genderId;
    }

    public String getGroupNickName() {
        return groupNickName == null ? "" : groupNickName;
    }

    public String getImUser() {
        return imUser == null ? "" : imUser;
    }

    /**
     * TextUtils.isEmpty treats both null and an empty string as missing, so either one yields the
     * literal "123". Any other value, even one made only of spaces, is returned unchanged. It
     * reads groupNickName, not nickName, so a member without a group nickname gets the fallback
     * even when nickName is set.
     */
    @Override
    public String getIndexField() {
        return TextUtils.isEmpty(groupNickName) ? "123" : groupNickName;
    }

    public int getIsBlock() {
        return isBlock;
    }

    public String getJoinTime() {
        return joinTime == null ? "" : joinTime;
    }

    public String getLangId() {
        return langId == null ? "" : langId;
    }

    public int getMemberRole() {
        return memberRole;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public int getShield() {
        return shield;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public void setGenderId(String genderId) {
        this.genderId = genderId;
    }

    public void setGroupNickName(String groupNickName) {
        this.groupNickName = groupNickName;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public void setIsBlock(int isBlock) {
        this.isBlock = isBlock;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    public void setMemberRole(int memberRole) {
        this.memberRole = memberRole;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setShield(int shield) {
        this.shield = shield;
    }
}
