/*
 * Holds the details of one group: ids, names, avatar, notice, owner data, counts and several int
 * values. Every String getter turns null into an empty string, so callers can use the result
 * without a null check, while int fields read 0 when never set. The class implements
 * MultiItemEntity, whose getItemType returns the same type value as getType, so a multi-type list
 * adapter can choose a layout per group. It is Serializable, so instances can pass through Java
 * serialization.
 */
package com.dalvotor.gaga.data.model.pojo.chat;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 *         群信息
 */

public class Group implements Serializable,MultiItemEntity {

    private String channelId;
    private String createTime;
    private String groupAvatar;

    private String groupId;
    private String groupName;

    /**
     * groupNickName is a separate field from groupName, and each has its own getter and setter.
     */
    private String groupNickName;
    private String groupNumber;
    private String introduce;

    /**
     * The int fields below are stored as given with no range check, and an unset one reads 0.
     */
    private int isBlock;
    private int isJoin;

    private int joinStatus;
    /**
     * maxGroupMember and memberCount are independent, and nothing here keeps memberCount at or
     * below the maximum.
     */
    private int maxGroupMember;

    private int memberCount;
    private int needOwnerAgree;
    private String notice;

    private String ownerAvatar;
    private String ownerGagaId;
    private String ownerHXId;
    private String ownerNickName;
    private int shield;
    private int status;
    private int type;
    /**
     * Returns an empty string when unset, though the stored field stays null. Every String getter
     * in this class follows the same rule.
     */
    public String getChannelId() {
        return channelId==null?"":channelId;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public String getGroupAvatar() {
        return groupAvatar==null?"":groupAvatar;
    }

    public String getGroupId() {
        return groupId==null?"":groupId;
    }

    public String getGroupName() {
        return groupName==null?"":groupName;
    }

    public String getGroupNickName() {
        return groupNickName==null?"":groupNickName;
    }

    public String getGroupNumber() {
        return groupNumber==null?"":groupNumber;
    }

    public String getIntroduce() {
        return introduce==null?"":introduce;
    }

    public int getIsBlock() {
        return isBlock;
    }

    public int getIsJoin() {
        return isJoin;
    }

    /**
     * Returns type, the same field getType returns, so setType also changes the item type the
     * adapter sees. For example, after setType(2) both getType and getItemType give 2.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public int getMaxGroupMember() {
        return maxGroupMember;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getNeedOwnerAgree() {
        return needOwnerAgree;
    }

    public String getNotice() {
        return notice==null?"":notice;
    }

    public String getOwnerAvatar() {
        return ownerAvatar==null?"":ownerAvatar;
    }

    public String getOwnerGagaId() {
        return ownerGagaId==null?"":ownerGagaId;
    }

    public String getOwnerHXId() {
        return ownerHXId==null?"":ownerHXId;
    }

    public String getOwnerNickName() {
        return ownerNickName==null?"":ownerNickName;
    }

    public int getShield() {
        return shield;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    /**
     * Setters store values as given, null included. The String getters hide a null only when it is
     * read.
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupNickName(String groupNickName) {
        this.groupNickName = groupNickName;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsBlock(int isBlock) {
        this.isBlock = isBlock;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }

    public void setMaxGroupMember(int maxGroupMember) {
        this.maxGroupMember = maxGroupMember;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setNeedOwnerAgree(int needOwnerAgree) {
        this.needOwnerAgree = needOwnerAgree;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setOwnerAvatar(String ownerAvatar) {
        this.ownerAvatar = ownerAvatar;
    }

    public void setOwnerGagaId(String ownerGagaId) {
        this.ownerGagaId = ownerGagaId;
    }

    public void setOwnerHXId(String ownerHXId) {
        this.ownerHXId = ownerHXId;
    }

    public void setOwnerNickName(String ownerNickName) {
        this.ownerNickName = ownerNickName;
    }

    public void setShield(int shield) {
        this.shield = shield;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
