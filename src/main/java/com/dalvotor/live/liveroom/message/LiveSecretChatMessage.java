/*
 * Private-room message that adds nothing beyond CustomMessage's sender fields and cmd.
 */
package com.dalvotor.live.liveroom.message;

//私密直播间
public class LiveSecretChatMessage extends CustomMessage {

    public LiveSecretChatMessage(LiveBaseUserInfo liveBaseUserInfo, String cmd) {
        super(liveBaseUserInfo, cmd);
    }

}
