/*
 * Holds one entry of a recent-contacts list as read from JSON by Gson, with plain getters and
 * setters and no logic of its own. Each @SerializedName sets the JSON key, and several keys differ
 * from their Java names. Keys absent from the JSON leave the int and long fields at 0 and the
 * strings at null.
 */
package com.dalvotor.gaga.data.model.pojo.chat;

import com.google.gson.annotations.SerializedName;

public class RecentContactsResponse {
    @SerializedName("blur_img")
    private String blurImg;
    @SerializedName("ext")
    private String ext;
    @SerializedName("filepath")
    private String filePath;
    /**
     * The key form_user_id fills imUser, and to_user_id fills targetImUser below. Renaming these
     * Java fields keeps the mapping, but changing the key strings stops them from being read.
     */
    @SerializedName("form_user_id")
    private String imUser;
    @SerializedName("is_delete")
    private int isDelete;
    @SerializedName("isread")
    private int isRead;
    @SerializedName("message")
    private String message;
    @SerializedName("message_type")
    private String messageType;
    /**
     * hx_msg_id is read into msgId, and callers reach it only through getMsgId.
     */
    @SerializedName("hx_msg_id")
    private String msgId;
    /**
     * This is a long, so values beyond the int range still parse; nothing here fixes a unit for
     * the value.
     */
    @SerializedName("send_time")
    private long sendTime;
    @SerializedName("to_user_id")
    private String targetImUser;
    @SerializedName("target_message")
    private String targetMessage;
    /**
     * Unlike the snake_case keys above, this key matches the Java name exactly.
     */
    @SerializedName("unReadNum")
    private int unReadNum;

    public String getBlurImg() {
        return blurImg;
    }

    public String getExt() {
        return ext;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getImUser() {
        return imUser;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getSendTime() {
        return sendTime;
    }

    public String getTargetImUser() {
        return targetImUser;
    }

    public String getTargetMessage() {
        return targetMessage;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setBlurImg(String blurImg) {
        this.blurImg = blurImg;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setTargetImUser(String targetImUser) {
        this.targetImUser = targetImUser;
    }

    public void setTargetMessage(String targetMessage) {
        this.targetMessage = targetMessage;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}
