/*
 * String keys naming which message property changed, plus a nested MessageStatus enum with the
 * same four values as IMMessageStatusType.
 */
package com.dalvotor.lib.chat.type;

public interface IMUpdateType {

    //消息发送状态修改
    String STATUS = "status";
    //消息远程地址修改(图片、语音、文件、视频)
    String REMOTEURL = "remoteUrl";
    //消息是否已读
    String IS_ACKED = "isAcked";
    //消息是否已送达
    String IS_DELIVERED = "isDelivered";
    //消息是否已听
    String IS_LISTENED = "isListened";

    enum MessageStatus{
        SUCCESS, FAIL, INPROGRESS, CREATE
    }
}
