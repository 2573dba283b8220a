/*
 * Base for room messages: it copies a LiveBaseUserInfo's sender fields, reading userId raw but the
 * audience id through its getter (null becomes ""), and adds the cmd string.
 */
package com.dalvotor.live.liveroom.message;

/**
 * 自定义消息体类
 */
public class CustomMessage extends LiveBaseUserInfo {


    public String cmd;

    public CustomMessage(LiveBaseUserInfo liveBaseUserInfo, String cmd) {
        super(liveBaseUserInfo.userId, liveBaseUserInfo.getAudienceId()
                , liveBaseUserInfo.getUserName(), liveBaseUserInfo.getUserAvatar(),
                liveBaseUserInfo.imUser, liveBaseUserInfo.versionCode, liveBaseUserInfo.guardLevel);
        this.cmd = cmd;
    }

}
