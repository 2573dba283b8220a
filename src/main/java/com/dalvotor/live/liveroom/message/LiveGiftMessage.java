/*
 * Gift message: the sender's fields and cmd plus the gift's record id, name, type, effect URL,
 * content mode and score.
 */
package com.dalvotor.live.liveroom.message;

public class LiveGiftMessage extends CustomMessage {

    public String recordId;
    public String giftSpecialUrl;
    public String giftName;
    public String giftType;
    public String contentMode  = "0";
    /**
     * Private, with no accessor in this class; the constructor fills it with the gift name.
     */
    private String msg;
    public double score;

    public LiveGiftMessage(LiveBaseUserInfo liveBaseUserInfo, String cmd, String recordId, String giftSpecialUrl, String giftName, String giftType, String contentMode, double score) {
        super(liveBaseUserInfo, cmd);
        this.recordId = recordId;
        this.giftSpecialUrl = giftSpecialUrl;
        this.giftName = giftName;
        this.giftType = giftType;
        this.msg = giftName;
        this.contentMode = contentMode;
        this.score = score;
    }

}
