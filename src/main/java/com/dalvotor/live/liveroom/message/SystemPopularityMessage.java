/*
 * Popularity update: it copies a LiveBaseUserInfo's sender fields and adds a cmd string and an
 * integer popularity; like SystemMessage, it is not a CustomMessage subtype.
 */
package com.dalvotor.live.liveroom.message;

public class SystemPopularityMessage extends LiveBaseUserInfo {

    public String cmd;
    public int popularity;

    public SystemPopularityMessage(LiveBaseUserInfo liveBaseUserInfo, String cmd, int popularity) {
        super(liveBaseUserInfo.userId, liveBaseUserInfo.getAudienceId()
                , liveBaseUserInfo.getUserName(), liveBaseUserInfo.getUserAvatar(),
                liveBaseUserInfo.imUser, liveBaseUserInfo.versionCode, liveBaseUserInfo.guardLevel);
        this.cmd = cmd;
        this.popularity = popularity;
    }
}
