/*
 * Message for going online or offline, carrying the stream's play URL, cover image, title and a
 * secretChat flag.
 */
package com.dalvotor.live.liveroom.message;

//上线下线
public class LiveOnOffLineMessage extends CustomMessage {

    public String playUrl;
    public String coverImg;
    public String title;
    /**
     * The constructor always replaces the initial value 0 with its argument.
     */
    public int secretChat = 0;

    public LiveOnOffLineMessage(LiveBaseUserInfo liveBaseUserInfo, String cmd, String playUrl, String coverImg, String title, int secretChat) {
        super(liveBaseUserInfo, cmd);
        this.playUrl = playUrl;
        this.coverImg = coverImg;
        this.title = title;
        this.secretChat = secretChat;
    }

}
