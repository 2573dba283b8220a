/*
 * Room entry message: a CustomMessage carrying the entering user plus a numeric score.
 */
package com.dalvotor.live.liveroom.message;

//进入直播间
public class LiveEnterMessage extends CustomMessage {

    public double score;

    public LiveEnterMessage(LiveBaseUserInfo liveBaseUserInfo, String cmd, double score) {
        super(liveBaseUserInfo, cmd);
        this.score = score;
    }

}
