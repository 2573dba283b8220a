/*
 * System message: it copies the sender fields the same way CustomMessage does and adds cmd, but it
 * extends LiveBaseUserInfo directly, so it is not a CustomMessage.
 */
package com.dalvotor.live.liveroom.message;

public class SystemMessage extends LiveBaseUserInfo {

    public String cmd;

    public SystemMessage(LiveBaseUserInfo liveBaseUserInfo, String cmd) {
        super(liveBaseUserInfo.userId, liveBaseUserInfo.getAudienceId()
                , liveBaseUserInfo.getUserName(), liveBaseUserInfo.getUserAvatar(),
                liveBaseUserInfo.imUser, liveBaseUserInfo.versionCode, liveBaseUserInfo.guardLevel);
        this.cmd = cmd;
    }
}
