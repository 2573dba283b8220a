/*
 * Carries the fields of group-related messages: sender, group identity, invitation data, message
 * type and state, id, owner and a long time. Most String getters turn null into an empty string,
 * but getGroupHXId, getGroupId, getGroupNo and getNeedOwnerAgree return the field as stored and
 * can give null. setGroupNo and setNeedOwnerAgree return this, so those two can be chained; the
 * other setters return void.
 */
package com.dalvotor.gaga.data.model.pojo.chat;

import java.io.Serializable;

/**
 * 各种群消息Model
 */

public class GroupMessage implements Serializable {
    private String avatar;//头像
    private String from;
    private String gagaid;
    private String groupHXId;
    private String groupId;
    /**
     * groupNo and groupno are two separate fields. setGroupNo fills only groupNo, and the
     * deprecated setGroupno fills only groupno, so a value set through one is not seen by the
     * other getter.
     */
    private String groupNo;//群号
    private String groupavatar;
    private String groupname;
    private String groupno;
    private String inviter;
    private String invitetype;
    /**
     * This int reads 0 until set, and no range is enforced here.
     */
    private int messagestate;
    private String messagetype;
    private String msgid;
    /**
     * Kept as a String, unlike Group, where needOwnerAgree is an int. It is returned without null
     * replacement.
     */
    private String needOwnerAgree;
    private String nickname;
    private String owner;
    /**
     * time is a long kept as given, with no unit conversion here.
     */
    private long time;

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getFrom() {
        return from == null ? "" : from;
    }

    public String getGagaid() {
        return gagaid == null ? "" : gagaid;
    }

    public String getGroupHXId() {
        return groupHXId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public String getGroupavatar() {
        return groupavatar == null ? "" : groupavatar;
    }

    public String getGroupname() {
        return groupname == null ? "" : groupname;
    }

    public String getGroupno() {
        return groupno == null ? "" : groupno;
    }

    public String getInviter() {
        return inviter == null ? "" : inviter;
    }

    public String getInvitetype() {
        return invitetype == null ? "" : invitetype;
    }

    public int getMessagestate() {
        return messagestate;
    }

    public String getMessagetype() {
        return messagetype == null ? "" : messagetype;
    }

    public String getMsgid() {
        return msgid == null ? "" : msgid;
    }

    public String getNeedOwnerAgree() {
        return needOwnerAgree;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getOwner() {
        return owner == null ? "" : owner;
    }

    public long getTime() {
        return time;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGagaid(String gagaid) {
        this.gagaid = gagaid;
    }

    public void setGroupHXId(String groupHXId) {
        this.groupHXId = groupHXId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Returns this so it can be chained, e.g. new
     * GroupMessage().setGroupNo(x).setNeedOwnerAgree(y). A chain cannot continue through the void
     * setters.
     */
    public GroupMessage setGroupNo(String groupNo) {
        this.groupNo = groupNo;
        return this;
    }

    public void setGroupavatar(String groupavatar) {
        this.groupavatar = groupavatar;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    /**
     * Writes only groupno, so getGroupNo does not see this value.
     */
    @Deprecated
    public void setGroupno(String groupno) {
        this.groupno = groupno;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public void setInvitetype(String invitetype) {
        this.invitetype = invitetype;
    }

    public void setMessagestate(int messagestate) {
        this.messagestate = messagestate;
    }

    public void setMessagetype(String messagetype) {
        this.messagetype = messagetype;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public GroupMessage setNeedOwnerAgree(String needOwnerAgree) {
        this.needOwnerAgree = needOwnerAgree;
        return this;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
