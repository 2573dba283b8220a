/*
 * Mute message: besides the sender, it names the audience member acted upon by
 * operationAuidenceId, nickname and operationAuidenceGagaId.
 */
package com.dalvotor.live.liveroom.message;

//禁言
public class LiveSpeakMessage extends CustomMessage {
    public String operationAuidenceGagaId;
    public String operationAuidenceId;
    public String operationAuidenceNickName;


    /**
     * The constructor takes the nickname and the two ids in a different order from the field
     * declarations.
     */
    public LiveSpeakMessage(LiveBaseUserInfo liveBaseUserInfo, String cmd, String operationAuidenceId, String operationAuidenceNickname, String operationAuidenceGagaId) {
        super(liveBaseUserInfo, cmd);
        this.operationAuidenceId = operationAuidenceId;
        this.operationAuidenceNickName = operationAuidenceNickname;
        this.operationAuidenceGagaId = operationAuidenceGagaId;
    }

}
