/*
 * Text chat message: a CustomMessage plus an integer barrage value, delivered through
 * onRecvRoomTextMsg.
 */
package com.dalvotor.live.liveroom.message;

/**
 * 自定义消息体类
 */

//文本消息
public class LiveTextMessage extends CustomMessage {
    public int barrage;

    public LiveTextMessage(LiveBaseUserInfo liveBaseUserInfo, String cmd, int barrage) {
        super(liveBaseUserInfo, cmd);
        this.barrage = barrage;
    }
}
